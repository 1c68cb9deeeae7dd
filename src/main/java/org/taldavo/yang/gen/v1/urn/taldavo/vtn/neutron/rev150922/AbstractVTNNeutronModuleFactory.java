/*
 * Builds neutron module objects for the configuration framework, either fresh or from a previous
 * module whose settings are carried over. Each module gets an identifier made of NAME and the
 * caller's instance name. The reconfiguration path recovers the old module and passes it and its
 * running instance to the new module's constructor, so the instance can be reused. It then copies
 * all five attributes across. The factory implements no service interfaces and offers no default
 * modules.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;

@ModuleQName(namespace = "urn:taldavo:vtn:neutron", name = "vtn-neutron", revision = "2015-09-22")
public abstract class AbstractVTNNeutronModuleFactory implements org.taldavo.controller.config.spi.ModuleFactory {

    /**
     * Module name.
     *
     */
    public static final String NAME = "vtn-neutron";

    @Override
    public final String getImplementationName() {
        return NAME;
    }

    /**
     * Empty, so isModuleImplementingServiceInterface always returns false and
     * getImplementedServiceIntefaces returns this same empty set.
     */
    private static final Set<Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface>> serviceIfcs = Collections.emptySet();

    @Override
    public final boolean isModuleImplementingServiceInterface(Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface> serviceInterface) {
        for (Class<?> ifc : serviceIfcs) {
            if (serviceInterface.isAssignableFrom(ifc))
                return true;
        }
        return false;
    }

    @Override
    public Set<Class<? extends org.taldavo.controller.config.api.annotations.AbstractServiceInterface>> getImplementedServiceIntefaces() {
        return serviceIfcs;
    }

    @Override
    public org.taldavo.controller.config.spi.Module createModule(String instanceName, org.taldavo.controller.config.api.DependencyResolver dependencyResolver, org.osgi.framework.BundleContext bundleContext) {
        return instantiateModule(instanceName, dependencyResolver, bundleContext);
    }

    @Override
    public org.taldavo.controller.config.spi.Module createModule(String instanceName, org.taldavo.controller.config.api.DependencyResolver dependencyResolver, org.taldavo.controller.config.api.DynamicMBeanWithInstance old, org.osgi.framework.BundleContext bundleContext) throws Exception {
        VTNNeutronModule oldModule;
        // If fetching or casting the old module throws, for instance because it is of another
        // class, handleChangedClass is used. Unless overridden, it always throws
        // UnsupportedOperationException.
        try {
            oldModule = (VTNNeutronModule) old.getModule();
        } catch (Exception e) {
            return handleChangedClass(old);
        }
        VTNNeutronModule module = instantiateModule(instanceName, dependencyResolver, oldModule, old.getInstance(), bundleContext);
        // Attributes are copied after construction, so the new module starts with the old settings
        // and isSame can match them when reuse is decided.
        module.setProtocol(oldModule.getProtocol());
        module.setFailMode(oldModule.getFailMode());
        module.setBroker(oldModule.getBroker());
        module.setPortName(oldModule.getPortName());
        module.setBridgeName(oldModule.getBridgeName());
        return module;
    }

    public VTNNeutronModule instantiateModule(String instanceName, org.taldavo.controller.config.api.DependencyResolver dependencyResolver, VTNNeutronModule oldModule, java.lang.AutoCloseable oldInstance, org.osgi.framework.BundleContext bundleContext) {
        return new VTNNeutronModule(new org.taldavo.controller.config.api.ModuleIdentifier(NAME ,instanceName), dependencyResolver, oldModule, oldInstance);
    }

    public VTNNeutronModule instantiateModule(String instanceName, org.taldavo.controller.config.api.DependencyResolver dependencyResolver, org.osgi.framework.BundleContext bundleContext) {
        return new VTNNeutronModule( new org.taldavo.controller.config.api.ModuleIdentifier(NAME ,instanceName), dependencyResolver);
    }

    public VTNNeutronModule handleChangedClass(org.taldavo.controller.config.api.DynamicMBeanWithInstance old) throws Exception {
        throw new UnsupportedOperationException("Class reloading is not supported");
    }

    @Override
    public Set<VTNNeutronModule> getDefaultModules(org.taldavo.controller.config.api.DependencyResolverFactory dependencyResolverFactory, org.osgi.framework.BundleContext bundleContext) {
        // A new empty set on each call; callers get no default modules.
        return new HashSet<>();
    }
}
