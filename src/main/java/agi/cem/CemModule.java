package agi.cem;

import agi.analytics.ReportingModule;
import app.push.PushModule;

import com.google.inject.AbstractModule;
import com.google.inject.Module;

/**
 * Guice module that installs the push and reporting modules; subclasses swap either one by
 * overriding its factory method.
 */
public class CemModule extends AbstractModule
{

    @Override
    protected void configure()
    {
        // Push is installed before reporting. A subclass may return null from either factory to
        // leave that module out.
        Module[] modules = new Module[]{pushModule(), reportingModule()};
        for (Module module : modules) {
            if (module != null) {
                install(module);
            }
        }
    }

    /**
     * Override this to install the appropriate push module
     */
    protected Module pushModule(){
        return new PushModule();
    }

    /**
     * Override this to install the appropriate reporting module
     */
    protected Module reportingModule(){
        return new ReportingModule();
    }

}
