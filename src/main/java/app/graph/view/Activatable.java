/*
 * Lets an object be switched on and off through activate and deactivate.
 */
package app.graph.view;

interface Activatable {
    void activate();

    void deactivate();
}
