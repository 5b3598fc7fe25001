package app.graph.view;

import n.z.*;

/**
 * A named edge style set: one component of each type, any of them null but the two the registry
 * requires.
 */
final class StyleSet {
    final String name;
    cR nodeRealizerFactory;
    zj edgeRealizerFactory;
    n7 edgeLabelModel;
    zg portLocationModel;
    kG arrowStyle;
    bk pathCalculator;
    zM labelPlacement;
    kM nodeCustomizer;
    bH layoutModel;
    YL selectionModel;
    RE bendHandler;
    Yo viewHints;
    yK viewModel;
    yt nodeStyle;
    c shadowPainter;
    Vb edgeLayoutCalculator;

    StyleSet(String name) {
        this.name = name;
    }
}
