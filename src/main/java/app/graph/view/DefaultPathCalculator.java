/*
 * Supplies a bk, the type StyleSet keeps as its pathCalculator, with no members of its own.
 */
package app.graph.view;

import n.z.bk;

final class DefaultPathCalculator implements bk {
}
