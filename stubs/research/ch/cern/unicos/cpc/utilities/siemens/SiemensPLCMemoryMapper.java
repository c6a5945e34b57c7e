// Stand-in for the framework.
package research.ch.cern.unicos.cpc.utilities.siemens;

import research.ch.cern.unicos.cpc.utilities.schneider.SchneiderPLCMemoryMapper;

public class SiemensPLCMemoryMapper extends SchneiderPLCMemoryMapper {
  public SiemensPLCMemoryMapper(java.util.List<String> deviceAliases, String pluginId) {
    super(deviceAliases);
  }
}
