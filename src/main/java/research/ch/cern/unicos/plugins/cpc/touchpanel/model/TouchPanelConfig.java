package research.ch.cern.unicos.plugins.cpc.touchpanel.model;

import javax.inject.Named;

import research.ch.cern.unicos.plugins.interfaces.AGenericPlugin;

/**
 * Settings of the Touch Panel generator: its templates and its target platform.
 */
@Named
public class TouchPanelConfig {

  private String targetPlatform;

  /** @return the location of the generation templates */
  public String getGenerationTemplatesLocation() {
    return "TouchPanel/Templates";
  }

  /** @return the folder of the templates */
  public String getTemplatesFolderLocation() {
    return "TouchPanel";
  }

  /** @return the prefix of the templates */
  public String getTemplatesPrefixLocation() {
    return "TouchPanel_";
  }

  /** @return the path of the general template */
  public String getGeneralTemplatePath() {
    return "TouchPanel/Templates/General.py";
  }

  /** @param plugin the plugin whose TargetPlatform parameter is read from the application */
  public void loadPluginParameters(final AGenericPlugin plugin) {
    this.targetPlatform = plugin.getXMLConfig().getPluginParameter(plugin.getId(), "TargetPlatform");
  }

  /** @return the touch panel's target platform */
  public String getTargetPlatform() {
    return this.targetPlatform;
  }
}
