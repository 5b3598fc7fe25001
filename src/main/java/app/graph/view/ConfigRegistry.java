/*
 * Keeps named StyleSet configurations and hands them out by name or applies them to a realizer.
 * register builds each set from a map keyed by Class objects, reading sixteen component slots. The
 * Class keys are cached in ConfigAccessor static fields, and getComponent matches a requested
 * Class against the same keys to return a single slot. createDefaultMap gives callers a starter
 * map holding the two components that register requires, which they can extend and pass back.
 * getNames returns a read-only live view of the registered names, so it follows later register and
 * unregister calls.
 */
package app.graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import n.z.*;

public final class ConfigRegistry {
    /**
     * Built-in set holding only a default bend handler and path calculator. It is never put into
     * configsByName, so getNames does not list it and applyConfig cannot select it by name.
     */
    private final StyleSet defaultConfig;
    /**
     * Maps each registered name to its StyleSet. A later successful register under the same name
     * replaces the earlier entry.
     */
    Map configsByName;
    Set names;

    private ConfigRegistry() {
        defaultConfig = new StyleSet("DEFAULT");
        defaultConfig.bendHandler = new DefaultBendHandler();
        defaultConfig.pathCalculator = new DefaultPathCalculator();
        configsByName = new HashMap();
        // The unmodifiable wrapper sits over the key-set view rather than a copy, so the set
        // reflects every later put and remove without being rebuilt.
        names = Collections.unmodifiableSet(configsByName.keySet());
    }

    // The component classes are resolved by name on first use and cached in ConfigAccessor.
    public Map createDefaultMap() {
        // The map holds just the bend handler and path calculator, the two slots register rejects
        // when null. Every other slot reads as null unless the caller adds it under its Class key.
        Map map = new HashMap();
        map.put(ConfigAccessor.bendHandlerClass == null ? ConfigAccessor.bendHandlerClass = ConfigAccessor.loadClass("n.z.RE") : ConfigAccessor.bendHandlerClass, new DefaultBendHandler());
        map.put(ConfigAccessor.pathCalculatorClass == null ? ConfigAccessor.pathCalculatorClass = ConfigAccessor.loadClass("n.z.bk") : ConfigAccessor.pathCalculatorClass, new DefaultPathCalculator());
        return map;
    }

    public void register(String name, Map components) {
        // Each slot is looked up by its Class key. A missing key leaves that slot null, and a
        // value of the wrong type fails the cast with ClassCastException before anything is
        // stored.
        StyleSet config = new StyleSet(name);
        config.nodeRealizerFactory = (cR)components.get(ConfigAccessor.nodeRealizerFactoryClass == null ? ConfigAccessor.nodeRealizerFactoryClass = ConfigAccessor.loadClass("n.z.cR") : ConfigAccessor.nodeRealizerFactoryClass);
        config.edgeRealizerFactory = (zj)components.get(ConfigAccessor.edgeRealizerFactoryClass == null ? ConfigAccessor.edgeRealizerFactoryClass = ConfigAccessor.loadClass("n.z.zj") : ConfigAccessor.edgeRealizerFactoryClass);
        config.edgeLabelModel = (n7)components.get(ConfigAccessor.edgeLabelModelClass == null ? ConfigAccessor.edgeLabelModelClass = ConfigAccessor.loadClass("n.z.n7") : ConfigAccessor.edgeLabelModelClass);
        config.portLocationModel = (zg)components.get(ConfigAccessor.portLocationModelClass == null ? ConfigAccessor.portLocationModelClass = ConfigAccessor.loadClass("n.z.zg") : ConfigAccessor.portLocationModelClass);
        config.arrowStyle = (kG)components.get(ConfigAccessor.arrowStyleClass == null ? ConfigAccessor.arrowStyleClass = ConfigAccessor.loadClass("n.z.kG") : ConfigAccessor.arrowStyleClass);
        config.pathCalculator = (bk)components.get(ConfigAccessor.pathCalculatorClass == null ? ConfigAccessor.pathCalculatorClass = ConfigAccessor.loadClass("n.z.bk") : ConfigAccessor.pathCalculatorClass);
        config.labelPlacement = (zM)components.get(ConfigAccessor.labelPlacementClass == null ? ConfigAccessor.labelPlacementClass = ConfigAccessor.loadClass("n.z.zM") : ConfigAccessor.labelPlacementClass);
        config.nodeCustomizer = (kM)components.get(ConfigAccessor.nodeCustomizerClass == null ? ConfigAccessor.nodeCustomizerClass = ConfigAccessor.loadClass("n.z.kM") : ConfigAccessor.nodeCustomizerClass);
        config.layoutModel = (bH)components.get(ConfigAccessor.layoutModelClass == null ? ConfigAccessor.layoutModelClass = ConfigAccessor.loadClass("n.z.bH") : ConfigAccessor.layoutModelClass);
        config.selectionModel = (YL)components.get(ConfigAccessor.selectionModelClass == null ? ConfigAccessor.selectionModelClass = ConfigAccessor.loadClass("n.z.YL") : ConfigAccessor.selectionModelClass);
        config.bendHandler = (RE)components.get(ConfigAccessor.bendHandlerClass == null ? ConfigAccessor.bendHandlerClass = ConfigAccessor.loadClass("n.z.RE") : ConfigAccessor.bendHandlerClass);
        config.viewHints = (Yo)components.get(ConfigAccessor.viewHintsClass == null ? ConfigAccessor.viewHintsClass = ConfigAccessor.loadClass("n.z.Yo") : ConfigAccessor.viewHintsClass);
        config.viewModel = (yK)components.get(ConfigAccessor.viewModelClass == null ? ConfigAccessor.viewModelClass = ConfigAccessor.loadClass("n.z.yK") : ConfigAccessor.viewModelClass);
        config.nodeStyle = (yt)components.get(ConfigAccessor.nodeStyleClass == null ? ConfigAccessor.nodeStyleClass = ConfigAccessor.loadClass("n.z.yt") : ConfigAccessor.nodeStyleClass);
        config.shadowPainter = (c)components.get(ConfigAccessor.shadowPainterClass == null ? ConfigAccessor.shadowPainterClass = ConfigAccessor.loadClass("n.z.c") : ConfigAccessor.shadowPainterClass);
        config.edgeLayoutCalculator = (Vb)components.get(ConfigAccessor.edgeLayoutCalculatorClass == null ? ConfigAccessor.edgeLayoutCalculatorClass = ConfigAccessor.loadClass("n.z.Vb") : ConfigAccessor.edgeLayoutCalculatorClass);
        // These checks run after every slot is read but before the put, so a rejected map leaves
        // any existing entry under that name untouched. For example, createDefaultMap() passed
        // unchanged succeeds, but the same map with its path calculator removed throws here.
        if (config.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        } else if (config.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        } else {
            this.configsByName.put(name, config);
        }
    }

    /**
     * Returns null both for an unknown name and for a Class that matches none of the sixteen keys.
     * Matching uses ==, so a subclass or any type other than the exact key class also yields null.
     */
    public Object getComponent(String name, Class type) {
        StyleSet config = (StyleSet)this.configsByName.get(name);
        if (config == null) {
            return null;
        } else if (type == (ConfigAccessor.nodeRealizerFactoryClass == null ? ConfigAccessor.nodeRealizerFactoryClass = ConfigAccessor.loadClass("n.z.cR") : ConfigAccessor.nodeRealizerFactoryClass)) {
            return config.nodeRealizerFactory;
        } else if (type == (ConfigAccessor.edgeRealizerFactoryClass == null ? ConfigAccessor.edgeRealizerFactoryClass = ConfigAccessor.loadClass("n.z.zj") : ConfigAccessor.edgeRealizerFactoryClass)) {
            return config.edgeRealizerFactory;
        } else if (type == (ConfigAccessor.edgeLabelModelClass == null ? ConfigAccessor.edgeLabelModelClass = ConfigAccessor.loadClass("n.z.n7") : ConfigAccessor.edgeLabelModelClass)) {
            return config.edgeLabelModel;
        } else if (type == (ConfigAccessor.portLocationModelClass == null ? ConfigAccessor.portLocationModelClass = ConfigAccessor.loadClass("n.z.zg") : ConfigAccessor.portLocationModelClass)) {
            return config.portLocationModel;
        } else if (type == (ConfigAccessor.arrowStyleClass == null ? ConfigAccessor.arrowStyleClass = ConfigAccessor.loadClass("n.z.kG") : ConfigAccessor.arrowStyleClass)) {
            return config.arrowStyle;
        } else if (type == (ConfigAccessor.pathCalculatorClass == null ? ConfigAccessor.pathCalculatorClass = ConfigAccessor.loadClass("n.z.bk") : ConfigAccessor.pathCalculatorClass)) {
            return config.pathCalculator;
        } else if (type == (ConfigAccessor.labelPlacementClass == null ? ConfigAccessor.labelPlacementClass = ConfigAccessor.loadClass("n.z.zM") : ConfigAccessor.labelPlacementClass)) {
            return config.labelPlacement;
        } else if (type == (ConfigAccessor.nodeCustomizerClass == null ? ConfigAccessor.nodeCustomizerClass = ConfigAccessor.loadClass("n.z.kM") : ConfigAccessor.nodeCustomizerClass)) {
            return config.nodeCustomizer;
        } else if (type == (ConfigAccessor.layoutModelClass == null ? ConfigAccessor.layoutModelClass = ConfigAccessor.loadClass("n.z.bH") : ConfigAccessor.layoutModelClass)) {
            return config.layoutModel;
        } else if (type == (ConfigAccessor.selectionModelClass == null ? ConfigAccessor.selectionModelClass = ConfigAccessor.loadClass("n.z.YL") : ConfigAccessor.selectionModelClass)) {
            return config.selectionModel;
        } else if (type == (ConfigAccessor.bendHandlerClass == null ? ConfigAccessor.bendHandlerClass = ConfigAccessor.loadClass("n.z.RE") : ConfigAccessor.bendHandlerClass)) {
            return config.bendHandler;
        } else if (type == (ConfigAccessor.viewHintsClass == null ? ConfigAccessor.viewHintsClass = ConfigAccessor.loadClass("n.z.Yo") : ConfigAccessor.viewHintsClass)) {
            return config.viewHints;
        } else if (type == (ConfigAccessor.viewModelClass == null ? ConfigAccessor.viewModelClass = ConfigAccessor.loadClass("n.z.yK") : ConfigAccessor.viewModelClass)) {
            return config.viewModel;
        } else if (type == (ConfigAccessor.nodeStyleClass == null ? ConfigAccessor.nodeStyleClass = ConfigAccessor.loadClass("n.z.yt") : ConfigAccessor.nodeStyleClass)) {
            return config.nodeStyle;
        } else if (type == (ConfigAccessor.shadowPainterClass == null ? ConfigAccessor.shadowPainterClass = ConfigAccessor.loadClass("n.z.c") : ConfigAccessor.shadowPainterClass)) {
            return config.shadowPainter;
        } else {
            return type == (ConfigAccessor.edgeLayoutCalculatorClass == null ? ConfigAccessor.edgeLayoutCalculatorClass = ConfigAccessor.loadClass("n.z.Vb") : ConfigAccessor.edgeLayoutCalculatorClass) ? config.edgeLayoutCalculator : null;
        }
    }

    /**
     * Package-level access to the built-in set made in the constructor.
     */
    StyleSet getDefaultConfig() {
        return this.defaultConfig;
    }

    /**
     * Throws for an unregistered name. When the realizer already holds this exact StyleSet,
     * nothing else happens, so applying the same name twice installs the node style and refreshes
     * only once.
     */
    public void applyConfig(ConfigAccessor realizer, String name) {
        StyleSet config = (StyleSet)this.configsByName.get(name);
        if (config == null) {
            throw new IllegalArgumentException();
        }
        if (ConfigAccessor.getStyleSet(realizer) != config) {
            // The new set is stored first, then its node style, if present, is installed on the
            // realizer, and the realizer is refreshed.
            ConfigAccessor.setStyleSet(realizer, config);
            if (ConfigAccessor.getStyleSet(realizer).nodeStyle != null) {
                ConfigAccessor.getStyleSet(realizer).nodeStyle.install(realizer);
            }

            realizer.refresh();
            if (NodeRealizer.debug) {
                throw new IllegalArgumentException();
            }
        }
    }

    public Set getNames() {
        return this.names;
    }

    /**
     * Removing an unknown name does nothing. The removed name drops out of getNames at once,
     * because that set is a view of the map's keys.
     */
    public void unregister(String name) {
        this.configsByName.remove(name);
    }

    // Lets the enclosing code reach the private constructor.
    ConfigRegistry(RegistryAccess access) {
        this();
    }
}
