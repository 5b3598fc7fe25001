/*
 * One step of a walk; ElementCollector keeps calling hasMore until it returns true.
 */
package app.graph.view;

interface ElementIterator {
    boolean hasMore();
}
