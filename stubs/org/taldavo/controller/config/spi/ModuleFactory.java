/* Stand-in for the controller's config SPI. */
package org.taldavo.controller.config.spi;

import java.util.Set;

import org.osgi.framework.BundleContext;
import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.DependencyResolverFactory;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

/**
 * What the host finds through ServiceLoader and asks for modules.
 */
public interface ModuleFactory {
    String getImplementationName();

    boolean isModuleImplementingServiceInterface(Class<? extends AbstractServiceInterface> serviceInterface);

    Set<Class<? extends AbstractServiceInterface>> getImplementedServiceIntefaces();

    Module createModule(String instanceName, DependencyResolver dependencyResolver, BundleContext bundleContext);

    /**
     * Creates a module that replaces the running one in old.
     */
    Module createModule(String instanceName, DependencyResolver dependencyResolver, DynamicMBeanWithInstance old, BundleContext bundleContext) throws Exception;

    Set<? extends Module> getDefaultModules(DependencyResolverFactory dependencyResolverFactory, BundleContext bundleContext);
}
