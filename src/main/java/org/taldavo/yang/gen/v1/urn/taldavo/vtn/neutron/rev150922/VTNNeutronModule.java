/*
 * Adds only createInstance to its base class. The two constructors pass their arguments straight
 * through, and the second is for a module that replaces a running one.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922;

/**
 * Registers a provider with the binding-aware broker. The broker's session is the module's
 * instance, so closing the instance ends the registration.
 */
public class VTNNeutronModule extends org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922.AbstractVTNNeutronModule {

    public VTNNeutronModule(org.taldavo.controller.config.api.ModuleIdentifier identifier, org.taldavo.controller.config.api.DependencyResolver dependencyResolver) {
        super(identifier, dependencyResolver);
    }

    public VTNNeutronModule(org.taldavo.controller.config.api.ModuleIdentifier identifier, org.taldavo.controller.config.api.DependencyResolver dependencyResolver, org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922.VTNNeutronModule oldModule, java.lang.AutoCloseable oldInstance) {
        super(identifier, dependencyResolver, oldModule, oldInstance);
    }

    @Override
    public java.lang.AutoCloseable createInstance() {
        // The values are read once here, so the session logs the values from creation time even if
        // a setter runs later. Their order matches the four placeholders.
        final Object[] settings = {getBridgeName(), getPortName(), getProtocol(), getFailMode()};
        // The lambda is the provider, and its log line runs when the broker starts its session.
        return getBrokerDependency().registerProvider(session -> getLogger().info(
                "VTN Neutron session started: bridge {}, port {}, protocol {}, fail mode {}", settings));
    }
}
