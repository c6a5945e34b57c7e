package research.ch.cern.unicos.plugins.cpc.touchpanel;

import java.util.Arrays;
import java.util.Map;

import research.ch.cern.unicos.parametershandling.TiaPLC;
import research.ch.cern.unicos.parametershandling.XMLConfig;
import research.ch.cern.unicos.utilities.CouldNotGetPLCAddressException;

/**
 * Starts the plugin as the framework would, then prints the address of each device asked for.
 */
public final class TouchPanelExample {

  /** @param args manufacturer, PLC type (TIA or other), platform, devices, devices to address */
  public static void main(final String[] args) throws Exception {
    final TouchPanelGenerator plugin = TouchPanelGenerator.getPluginManager();
    plugin.loadApplication(new XMLConfig(args[0], "TIA".equals(args[1]) ? new TiaPLC() : args[1],
        Map.of(TouchPanelGenerator.PLUGIN_ID, Map.of("TargetPlatform", args[2]))),
        Arrays.asList(args[3].split(",")));
    for (int i = 4; i < args.length; i++) {
      try {
        System.out.println(args[i] + ": " + plugin.computeAddress(args[i]));
      } catch (CouldNotGetPLCAddressException e) {
        System.out.println(args[i] + ": " + e.getMessage());
      }
    }
  }
}
