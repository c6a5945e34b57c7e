// Stand-in for the framework.
package research.ch.cern.unicos.plugins.interfaces;

import java.util.List;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import research.ch.cern.unicos.parametershandling.XMLConfig;

public abstract class AGenericPlugin {
  protected String generationTemplatesLocation;
  protected String templatesFolderLocation;
  protected String templatesPrefixLocation;
  private XMLConfig xmlConfig;
  private List<String> unicosProject;

  protected static Object loadSpringAppContext(Class<?> type, String context) {
    return new ClassPathXmlApplicationContext(context).getBean(type);
  }

  public void loadApplication(XMLConfig config, List<String> devices) throws GenerationException {
    xmlConfig = config;
    unicosProject = devices;
    initialize();
    afterInitializeCallback();
  }

  protected void initialize(boolean reload) {}

  protected abstract void initialize() throws GenerationException;

  protected abstract void afterInitializeCallback() throws GenerationException;

  public String getId() {
    return getClass().getSimpleName();
  }

  public XMLConfig getXMLConfig() {
    return xmlConfig;
  }

  protected String getPlcManufacturer() {
    return xmlConfig.getPLCManufacturer();
  }

  protected List<String> getUnicosProject() {
    return unicosProject;
  }
}
