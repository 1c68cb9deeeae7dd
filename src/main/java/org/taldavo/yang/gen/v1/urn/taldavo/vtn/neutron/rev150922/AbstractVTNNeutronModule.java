/*
 * Holds the five configurable attributes of the neutron module and decides whether a running
 * instance can be kept across a reconfiguration. Setters only store values. validate checks the
 * broker reference against the broker service interface before the customValidation hook, and
 * resolveDependencies turns that reference into a live broker for getBrokerDependency. Reuse goes
 * through canReuseInstance, which asks isSame to compare every attribute, and reuseInstance, which
 * hands back the old instance unchanged. Identity for equals and hashCode is the module identifier
 * alone.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.annotations.Description;
import org.taldavo.yangtools.yang.binding.annotations.ModuleQName;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ModuleQName(namespace = "urn:taldavo:vtn:neutron", name = "vtn-neutron", revision = "2015-09-22")
public abstract class AbstractVTNNeutronModule extends org.taldavo.controller.config.spi.AbstractModule<AbstractVTNNeutronModule> implements VTNNeutronModuleMXBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractVTNNeutronModule.class);

    public AbstractVTNNeutronModule(org.taldavo.controller.config.api.ModuleIdentifier identifier, org.taldavo.controller.config.api.DependencyResolver dependencyResolver) {
        super(identifier, dependencyResolver);
    }

    public AbstractVTNNeutronModule(org.taldavo.controller.config.api.ModuleIdentifier identifier, org.taldavo.controller.config.api.DependencyResolver dependencyResolver, AbstractVTNNeutronModule oldModule, java.lang.AutoCloseable oldInstance) {
        super(identifier, dependencyResolver, oldModule, oldInstance);
    }

    /**
     * customValidation runs after the broker check; subclasses override it to check the string
     * attributes, which nothing in this class validates.
     */
    public void validate() {
        dependencyResolver.validateDependency(org.taldavo.controller.config.yang.md.sal.binding.BindingAwareBrokerServiceInterface.class, broker, brokerJmxAttribute);
        customValidation();
    }

    protected void customValidation(){
        // add custom validation form module attributes here.
    }

    /**
     * Returns null until resolveDependencies has stored the resolved broker.
     */
    protected final org.taldavo.controller.sal.binding.api.BindingAwareBroker getBrokerDependency(){
        return brokerDependency;
    }

    private org.taldavo.controller.sal.binding.api.BindingAwareBroker brokerDependency;

    protected final void resolveDependencies() {
        // The object name stored by setBroker is resolved to a BindingAwareBroker and cached here.
        // A later setBroker does not refresh this field until this method runs again.
        this.brokerDependency = dependencyResolver.resolveInstance(org.taldavo.controller.sal.binding.api.BindingAwareBroker.class, broker, brokerJmxAttribute);
    }

    @Override
    public boolean canReuseInstance(AbstractVTNNeutronModule oldModule){
        // An instance is reusable only when isSame holds against the old module, so any change to
        // any of the five attributes rules out reuse.
        return isSame(oldModule);
    }

    public java.lang.AutoCloseable reuseInstance(java.lang.AutoCloseable oldInstance ){
        return oldInstance;
    }

    /**
     * Throws for a null other. Otherwise any attribute that differs yields false, compared with
     * Objects.deepEquals so two nulls match. Equal broker names are not enough: when broker is
     * set, the resolver must also allow reuse of that dependency. For example, identical protocol,
     * fail mode, port and bridge names with a broker the resolver will not reuse still give false.
     */
    public boolean isSame(AbstractVTNNeutronModule other) {
        if (other == null) {
            throw new IllegalArgumentException("Parameter \'other\' is null");
        }
        if(!java.util.Objects.deepEquals(this.protocol,other.protocol)) {
            return false;
        }
        if(!java.util.Objects.deepEquals(this.failMode,other.failMode)) {
            return false;
        }
        if(!java.util.Objects.deepEquals(this.broker, other.broker)) {
            return false;
        }
        if (broker != null) {
            
            if(!dependencyResolver.canReuseDependency(this.broker, this.brokerJmxAttribute)){
                return false;
            }
        }
        if(!java.util.Objects.deepEquals(this.portName,other.portName)) {
            return false;
        }
        if(!java.util.Objects.deepEquals(this.bridgeName,other.bridgeName)) {
            return false;
        }
        return true;
    }

    /**
     * Only the identifier counts, so two modules of the same class with different attributes but
     * the same identifier are equal; use isSame to compare attributes.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractVTNNeutronModule that = (AbstractVTNNeutronModule) o;
        return this.identifier.equals(that.identifier);
    }

    /**
     * Hashes only the identifier, keeping it consistent with equals.
     */
    public int hashCode() {
        return this.identifier.hashCode();
    }

    public final static JmxAttribute protocolJmxAttribute = new JmxAttribute("Protocol");

    private String protocol;

    @Override
    public java.lang.String getProtocol() {
        return protocol;
    }

    @Description("OpenFlow Protocol 13 or 10.")
    @Override
    public void setProtocol(java.lang.String protocol) {
        this.protocol = protocol;
    }

    public final static JmxAttribute failModeJmxAttribute = new JmxAttribute("FailMode");

    private String failMode;

    @Override
    public java.lang.String getFailMode() {
        return failMode;
    }

    @Description("Failure Mode.")
    @Override
    public void setFailMode(java.lang.String failMode) {
        this.failMode = failMode;
    }

    /**
     * Passed along with broker in every resolver call made in this class: validate,
     * resolveDependencies and isSame.
     */
    public final static JmxAttribute brokerJmxAttribute = new JmxAttribute("Broker");

    private ObjectName broker;

    @Override
    public javax.management.ObjectName getBroker() {
        return broker;
    }

    @org.taldavo.controller.config.api.annotations.RequireInterface(org.taldavo.controller.config.yang.md.sal.binding.BindingAwareBrokerServiceInterface.class)
    @Override
    public void setBroker(javax.management.ObjectName broker) {
        this.broker = broker;
    }

    public final static JmxAttribute portNameJmxAttribute = new JmxAttribute("PortName");

    private String portName;

    @Override
    public java.lang.String getPortName() {
        return portName;
    }

    @Description("Name of the interface to be added as port to the OVS bridge.")
    @Override
    public void setPortName(java.lang.String portName) {
        this.portName = portName;
    }

    public final static JmxAttribute bridgeNameJmxAttribute = new JmxAttribute("BridgeName");

    private String bridgeName;

    @Override
    public java.lang.String getBridgeName() {
        return bridgeName;
    }

    @Description("Name of the bridge to create in OVS.")
    @Override
    public void setBridgeName(java.lang.String bridgeName) {
        this.bridgeName = bridgeName;
    }

    /**
     * <p>
     * Get logger.
     * </p>
     * 
     * @return  logger
     */
    public Logger getLogger()
    {
        // One static logger, shared by every instance and subclass of this module.
        return LOGGER;
    }
}
