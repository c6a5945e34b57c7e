// Stand-in for the framework.
package research.ch.cern.unicos.parametershandling;

import java.util.List;
import java.util.Map;

public record XMLConfig(String plcManufacturer, Object plcDeclaration,
    Map<String, Map<String, String>> pluginParameters) {

  public String getPLCManufacturer() {
    return this.plcManufacturer;
  }

  public List<Object> getPLCDeclarations() {
    return List.of(this.plcDeclaration);
  }

  public String getPluginParameter(String pluginId, String name) {
    return this.pluginParameters.get(pluginId).get(name);
  }
}
