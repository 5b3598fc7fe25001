/*
 * Supplies an RE, the type StyleSet keeps as its bendHandler, with no members of its own.
 */
package app.graph.view;

import n.z.RE;

final class DefaultBendHandler implements RE {
}
