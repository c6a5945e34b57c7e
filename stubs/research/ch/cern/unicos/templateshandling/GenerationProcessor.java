// Stand-in for the framework's template engine: it only logs.
package research.ch.cern.unicos.templateshandling;

import java.util.logging.Logger;

public final class GenerationProcessor {
  public static GenerationProcessor getInstance() {
    return new GenerationProcessor();
  }

  public void processUnicosTemplate(String path, String function, Object[] args) {
    Logger.getLogger(getClass().getName()).info("Running " + function + " of template " + path);
  }
}
