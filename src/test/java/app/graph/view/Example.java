/*
 * Builds a three-node graph whose nodes are drawn by one shared JLabel through a registered
 * "label" configuration. The view is painted into a white 380 x 160 image, which is saved as
 * example.png. The node names live in a node map that the NodeCellRenderer reads for each node.
 * Finally it prints the node and edge counts around removing one edge and undoing that removal.
 */
package app.graph.view;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import n.graph.Edge;
import n.graph.Node;
import n.graph.NodeMap;

/**
 * The example: three labelled nodes and two edges shown in a CanvasView and painted into
 * example.png; then an edge is removed and the removal undone.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        Layouter graph = new Layouter();
        NodeMap names = graph.createNodeMap();
        final JLabel label = new JLabel("", SwingConstants.CENTER);
        label.setOpaque(true);
        label.setBackground(new Color(255, 220, 120));
        label.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
        // One label serves every node: its text is reset from the node's data on each call before
        // it is returned.
        CellComponentRenderer renderer = new CellComponentRenderer() {
            public Component getNodeCellRendererComponent(CanvasView view, NodeRealizer realizer, Object data, boolean selected) {
                label.setText(String.valueOf(data));
                return label;
            }
        };
        NodeConfigRegistry registry = RealizerNode.getRegistry();
        Map map = registry.createMap();
        map.put(NodePainter.class, new NodeCellRenderer(renderer, names));
        // The configuration is registered once by name in the shared registry, then selected by
        // name for each realizer in the loop.
        registry.addConfiguration("label", map);

        Node[] nodes = new Node[3];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = graph.createNode();
            names.set(nodes[i], "Node " + (char) ('A' + i));
            RealizerNode realizer = new RealizerNode();
            realizer.setSize(70, 30);
            // Centres run at x 60, 190 and 320, with y 50, 110 and 50, so the 70 x 30 nodes
            // alternate up and down and fit inside the 380 x 160 image.
            realizer.setLayoutPoint(new Point2D.Double(60 + 130 * i, 50 + 60 * (i % 2)));
            graph.setRealizer(nodes[i], realizer);
            registry.setConfiguration(realizer, "label");
        }
        graph.createEdge(nodes[0], nodes[1]);
        Edge arrowEdge = graph.createEdge(nodes[1], nodes[2]);
        graph.getRealizer(arrowEdge).setArrow(new BarArrowPainter());

        CanvasView view = new CanvasView(graph);
        BufferedImage image = new BufferedImage(380, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        view.setSize(image.getWidth(), image.getHeight());
        view.paint(graphics);
        graphics.dispose();
        ImageIO.write(image, "png", new File("example.png"));

        System.out.println("nodes: " + graph.getNodes().size() + ", edges: " + graph.getEdges().size());
        graph.removeEdge(arrowEdge);
        System.out.println("edges after remove: " + graph.getEdges().size());
        // Undoing the removal brings the edge back, so the last edge count equals the first.
        graph.undo();
        System.out.println("edges after undo: " + graph.getEdges().size());
        System.out.println("wrote example.png, " + image.getWidth() + " x " + image.getHeight());
    }
}
