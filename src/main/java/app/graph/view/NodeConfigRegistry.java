/*
 * Keeps named RealizerConfig bundles and applies them to RealizerNode instances. A bundle is built
 * from a map keyed by Class objects, with one slot per known type, and is stored under its name.
 * setConfiguration looks a bundle up and, when the node's bundle changes, runs the configurator
 * and then refreshes shape and labels. Nodes hold the bundle object itself, so replacing or
 * removing a name later leaves nodes already configured with the old bundle as they were.
 */
package app.graph.view;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodeConfigRegistry {
  /**
   * This bundle is not stored in the configs map, so it is not among the configuration names and
   * getConfig cannot find it by its name unless one is added.
   */
  private final RealizerConfig defaultConfig = new RealizerConfig("DEFAULT");
  Map configs;
  Set configNames;

  private NodeConfigRegistry() {
    this.configs = new HashMap();
    // This is a live read-only view of the map's keys: it follows later adds and removals but
    // cannot be used to make them.
    this.configNames = Collections.unmodifiableSet(this.configs.keySet());
  }

  /**
   * Returns an empty map for callers to fill with Class keys, such as NodePainter.class, and pass
   * to addConfiguration.
   */
  public Map createMap() {
    return new HashMap();
  }

  public void addConfiguration(String configuration, Map configurationMap) {
    RealizerConfig config = createConfiguration(configuration, configurationMap);
    // A name already present is replaced by the new bundle.
    this.configs.put(configuration, config);
  }

  /**
   * Types are matched by identity of the Class object, so any key not listed here returns null, as
   * do an unknown configuration name and an empty slot.
   */
  public Object getConfigurationValue(String configuration, Class confType) {
    RealizerConfig config = (RealizerConfig) this.configs.get(configuration);
    if (config == null) {
      return null;
    }

    if (confType == NodePainter.class) {
      return config.painter;
    }
    if (confType == k9.class) {
      return config.k9Config;
    }
    if (confType == nG.class) {
      return config.nGConfig;
    }
    if (confType == RL.class) {
      return config.rlConfig;
    }
    if (confType == yx.class) {
      return config.yxConfig;
    }
    if (confType == cG.class) {
      return config.cGConfig;
    }
    if (confType == oB.class) {
      return config.oBConfig;
    }
    if (confType == c6.class) {
      return config.c6Config;
    }
    if (confType == jA.class) {
      return config.jAConfig;
    }
    if (confType == jw.class) {
      return config.jwConfig;
    }
    if (confType == cx.class) {
      return config.cxConfig;
    }
    if (confType == n.z.y.g.class) {
      return config.gConfig;
    }
    if (confType == cN.class) {
      return config.cNConfig;
    }
    if (confType == NodeConfigurator.class) {
      return config.configurator;
    }
    if (confType == s.class) {
      return config.sConfig;
    }
    if (confType == Rf.class) {
      return config.rfConfig;
    }
    if (confType == Y9.class) {
      return config.y9Config;
    }
    return null;
  }

  RealizerConfig getDefaultConfig() {
    return this.defaultConfig;
  }

  RealizerConfig getConfig(String configuration) {
    RealizerConfig config = (RealizerConfig) this.configs.get(configuration);
    if (config == null) {
      throw new IllegalArgumentException("Given configuration for " + "GenericNodeRealizer does not exist: \"" + configuration + "\"");
    }

    return config;
  }

  /**
   * Bundles are compared by identity: setting the same name again does nothing, but after
   * addConfiguration replaces that name a new bundle exists and the node is reconfigured.
   */
  public void setConfiguration(RealizerNode rn, String configuration) {
    RealizerConfig config = getConfig(configuration);
    if (rn.config != config) {
      rn.config = config;
      applyConfiguration(rn);
    }
  }

  public Set getConfigurationNames() {
    return this.configNames;
  }

  /**
   * Nodes already using the removed bundle keep it; only later lookups by this name fail.
   */
  public void removeConfiguration(String configuration) {
    this.configs.remove(configuration);
  }

  static void applyConfiguration(RealizerNode rn) {
    // The configurator runs before shape and labels are updated, so those updates see its changes.
    NodeConfigurator configurator = rn.config.configurator;
    if (configurator != null)
      configurator.configure(rn);
    rn.updateShape();
    rn.updateLabels();
  }

  static void assignConfiguration(RealizerNode rn, String configuration, Map configurationMap) {
    // The bundle is built for this node alone and never entered in the registry, so it does not
    // show up in the configuration names.
    rn.config = createConfiguration(configuration, configurationMap);
    applyConfiguration(rn);
  }

  private static RealizerConfig createConfiguration(String configuration, Map configurationMap) {
    RealizerConfig rc = new RealizerConfig(configuration);
    // Any key missing from the map leaves its slot null, and a value of the wrong type for its key
    // throws ClassCastException here.
    rc.painter = (NodePainter) configurationMap.get(NodePainter.class);
    rc.k9Config = (k9) configurationMap.get(k9.class);
    rc.nGConfig = (nG) configurationMap.get(nG.class);
    rc.rlConfig = (RL) configurationMap.get(RL.class);
    rc.yxConfig = (yx) configurationMap.get(yx.class);
    rc.cGConfig = (cG) configurationMap.get(cG.class);
    rc.oBConfig = (oB) configurationMap.get(oB.class);
    rc.c6Config = (c6) configurationMap.get(c6.class);
    rc.jAConfig = (jA) configurationMap.get(jA.class);
    rc.jwConfig = (jw) configurationMap.get(jw.class);
    rc.cxConfig = (cx) configurationMap.get(cx.class);
    rc.gConfig = (n.z.y.g) configurationMap.get(n.z.y.g.class);
    rc.cNConfig = (cN) configurationMap.get(cN.class);
    rc.configurator = (NodeConfigurator) configurationMap.get(NodeConfigurator.class);
    rc.sConfig = (s) configurationMap.get(s.class);
    rc.rfConfig = (Rf) configurationMap.get(Rf.class);
    rc.y9Config = (Y9) configurationMap.get(Y9.class);
    return rc;
  }

  // Lets the enclosing code reach the private constructor.
  NodeConfigRegistry(RegistryAccess access) {
    this();
  }
}
