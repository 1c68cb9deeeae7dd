/*
 * Exercises the vtn-neutron module through the factory that ServiceLoader finds, using a resolver
 * that has a ProviderSessionBroker registered under brokerName. module() builds a module with
 * every attribute set, and reconfigure() builds its successor from an old module and its instance.
 * Each test covers one part of the lifecycle: factory facts and equality, JMX attributes, the
 * broker session, validation of Broker, and instance reuse.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.util.ServiceLoader;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.junit.Test;
import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.manager.ServiceDependencyResolver;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.controller.config.yang.md.sal.binding.BindingAwareBrokerServiceInterface;
import org.taldavo.controller.sal.binding.impl.ProviderSessionBroker;

public class VTNNeutronModuleTest {
    /**
     * JUnit makes a new test object for each test, so every test has its own factory, resolver and
     * broker, and the count of open sessions starts at zero.
     */
    private final ModuleFactory factory = ServiceLoader.load(ModuleFactory.class).stream().map(ServiceLoader.Provider::get)
            .filter(f -> f.getImplementationName().equals("vtn-neutron")).findFirst().orElseThrow();
    private final ServiceDependencyResolver resolver = new ServiceDependencyResolver();
    private final ProviderSessionBroker broker = new ProviderSessionBroker();
    private final ObjectName brokerName = new ObjectName("test:name=broker");

    /**
     * Needed because new ObjectName in a field initializer throws the checked
     * MalformedObjectNameException.
     */
    public VTNNeutronModuleTest() throws Exception {
    }

    private VTNNeutronModule module() {
        // Registering the same broker object again does not mark the name replaced, so calling
        // module() twice keeps the dependency reusable.
        resolver.register(brokerName, broker);
        VTNNeutronModule module = (VTNNeutronModule) factory.createModule("vtn", resolver, null);
        module.setProtocol("OF13");
        module.setFailMode("secure");
        module.setBroker(brokerName);
        module.setPortName("eth1");
        module.setBridgeName("br-int");
        return module;
    }

    private VTNNeutronModule reconfigure(Module old, AutoCloseable instance) throws Exception {
        return (VTNNeutronModule) factory.createModule("vtn", resolver, new DynamicMBeanWithInstance() {
            public Module getModule() {
                return old;
            }

            public AutoCloseable getInstance() {
                return instance;
            }
        }, null);
    }

    @Test
    public void factoryIsFoundAndModulesAreEqualByInstanceName() {
        assertFalse(factory.isModuleImplementingServiceInterface(BindingAwareBrokerServiceInterface.class));
        assertTrue(factory.getImplementedServiceIntefaces().isEmpty());
        assertTrue(factory.getDefaultModules(null, null).isEmpty());
        // Two separately created modules named a are equal, while a and b are not, so equality
        // follows the instance name.
        assertEquals(factory.createModule("a", resolver, null), factory.createModule("a", resolver, null));
        assertNotEquals(factory.createModule("a", resolver, null), factory.createModule("b", resolver, null));
    }

    @Test
    public void attributesSetOverJmxReadBackThroughTheMXBean() throws Exception {
        VTNNeutronModule module = (VTNNeutronModule) factory.createModule("jmx", resolver, null);
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("test:name=jmx");
        // The true flag registers an MXBean view, so the JMX attribute names are those given by
        // each JmxAttribute constant's attributeName.
        server.registerMBean(new StandardMBean(module, VTNNeutronModuleMXBean.class, true), name);
        try {
            server.setAttribute(name, new Attribute(AbstractVTNNeutronModule.protocolJmxAttribute.attributeName(), "OF10"));
            server.setAttribute(name, new Attribute(AbstractVTNNeutronModule.failModeJmxAttribute.attributeName(), "standalone"));
            server.setAttribute(name, new Attribute(AbstractVTNNeutronModule.brokerJmxAttribute.attributeName(), brokerName));
            server.setAttribute(name, new Attribute(AbstractVTNNeutronModule.portNameJmxAttribute.attributeName(), "eth0"));
            server.setAttribute(name, new Attribute(AbstractVTNNeutronModule.bridgeNameJmxAttribute.attributeName(), "br0"));
        } finally {
            // This runs in finally because the platform MBean server lives for the whole JVM. A
            // leftover test:name=jmx would make the next registration under that name fail.
            server.unregisterMBean(name);
        }
        assertEquals("OF10", module.getProtocol());
        assertEquals("standalone", module.getFailMode());
        assertEquals(brokerName, module.getBroker());
        assertEquals("eth0", module.getPortName());
        assertEquals("br0", module.getBridgeName());
    }

    @Test
    public void moduleStartsASessionThatClosingTheInstanceEnds() throws Exception {
        VTNNeutronModule module = module();
        module.validate();
        AutoCloseable instance = module.getInstance();
        assertEquals(1, broker.getProvidersInSession().size());
        // A second call returns the same instance.
        assertSame(instance, module.getInstance());
        instance.close();
        // Closing the instance closes the session, so the broker has no provider left.
        assertTrue(broker.getProvidersInSession().isEmpty());

        // validate still runs after the module has started. A broker name the resolver does not
        // know makes it fail with a message that names the attribute.
        module.setBroker(new ObjectName("test:name=missing"));
        assertTrue(assertThrows(RuntimeException.class, module::validate).getMessage().contains("Broker"));
    }

    @Test
    public void reconfigureCopiesTheAttributesAndReusesTheInstanceUnlessSomethingChanged() throws Exception {
        VTNNeutronModule old = module();
        AutoCloseable instance = old.getInstance();
        // Reuse needs all five attributes copied from the old module.
        VTNNeutronModule same = reconfigure(old, instance);
        // Nothing changed and the broker was not replaced, so the old instance is reused.
        assertSame(instance, same.getInstance());

        VTNNeutronModule changed = reconfigure(old, instance);
        changed.setPortName("eth2");
        // One changed attribute forces a new instance. The old session stays open, so two
        // providers are in session.
        assertNotSame(instance, changed.getInstance());
        assertEquals(2, broker.getProvidersInSession().size());

        // A different broker object under the same name marks the dependency replaced, so even
        // unchanged attributes get a new instance.
        resolver.register(brokerName, new ProviderSessionBroker());
        assertNotSame(instance, reconfigure(old, instance).getInstance());
        assertThrows(IllegalArgumentException.class, () -> old.isSame(null));
    }

    @Test
    public void reconfigureFromAnotherModuleClassIsUnsupported() {
        Module other = (Module) Proxy.newProxyInstance(Module.class.getClassLoader(), new Class<?>[] {Module.class}, (proxy, method, args) -> null);
        assertThrows(UnsupportedOperationException.class, () -> reconfigure(other, null));
    }
}
