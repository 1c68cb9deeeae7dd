/*
 * Plays the host for one vtn-neutron module: it finds the factory through ServiceLoader, registers
 * a ProviderSessionBroker with a ServiceDependencyResolver, then configures and starts a first
 * module and a second module built from it. configureAndStart keeps each module on the platform
 * MBean server only while it sets and prints that module's attributes, so both modules can use the
 * same JMX name in turn.
 */
package org.taldavo.vtn.neutron.example;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.ServiceLoader;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.taldavo.controller.config.api.DynamicMBeanWithInstance;
import org.taldavo.controller.config.manager.ServiceDependencyResolver;
import org.taldavo.controller.config.spi.Module;
import org.taldavo.controller.config.spi.ModuleFactory;
import org.taldavo.controller.sal.binding.impl.ProviderSessionBroker;
import org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922.VTNNeutronModuleMXBean;

/**
 * Does the config manager's part for vtn-neutron: creates a module, configures it over JMX with
 * the Name=value arguments, validates and starts it, then reconfigures it with the arguments after --.
 */
public final class ConfigManagerExample {
    private static final String INSTANCE_NAME = "vtn-neutron-1";

    public static void main(String[] args) throws Exception {
        // Throws NoSuchElementException when no factory reports the implementation name
        // vtn-neutron.
        ModuleFactory factory = ServiceLoader.load(ModuleFactory.class).stream().map(ServiceLoader.Provider::get)
                .filter(f -> f.getImplementationName().equals("vtn-neutron")).findFirst().orElseThrow();
        ServiceDependencyResolver resolver = new ServiceDependencyResolver();
        ObjectName brokerName = new ObjectName("org.taldavo.controller:type=Module,name=binding-broker");
        resolver.register(brokerName, new ProviderSessionBroker());
        // For args A=1 -- B=2, split is 1, so the first module gets A=1 and the second gets B=2.
        // With no --, split is -1 and the first module gets every argument.
        int split = Arrays.asList(args).indexOf("--");

        Module module = factory.createModule(INSTANCE_NAME, resolver, null);
        AutoCloseable instance = configureAndStart(module, Arrays.copyOfRange(args, 0, split < 0 ? args.length : split), brokerName);
        System.out.println("Started " + module.getIdentifier());

        DynamicMBeanWithInstance old = new DynamicMBeanWithInstance() {
            public Module getModule() {
                return module;
            }

            public AutoCloseable getInstance() {
                return instance;
            }
        };
        Module next = factory.createModule(INSTANCE_NAME, resolver, old, null);
        // A null broker skips setting Broker, which leaves whatever the new module took from the
        // old one.
        AutoCloseable nextInstance = configureAndStart(next, split < 0 ? new String[0] : Arrays.copyOfRange(args, split + 1, args.length), null);
        // If the old session was reused, one close ends it. Otherwise both sessions are open at
        // this point and each one needs its own close.
        if (nextInstance == instance) {
            System.out.println("Reconfigured: old instance reused");
        } else {
            System.out.println("Reconfigured: new instance started, old instance closed");
            instance.close();
        }
        nextInstance.close();
    }

    /**
     * Sets the attributes over JMX, prints them as read back, then validates and starts the module.
     * A validation error ends the program with status 1.
     */
    private static AutoCloseable configureAndStart(Module module, String[] pairs, ObjectName broker) throws Exception {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName("org.taldavo.controller:type=Module,name=" + INSTANCE_NAME);
        server.registerMBean(new StandardMBean((VTNNeutronModuleMXBean) module, VTNNeutronModuleMXBean.class, true), name);
        if (broker != null) {
            server.setAttribute(name, new Attribute("Broker", broker));
        }
        for (String pair : pairs) {
            // The limit of 2 keeps any later = signs in the value. A pair with no = has no
            // nameValue[1] and throws ArrayIndexOutOfBoundsException.
            String[] nameValue = pair.split("=", 2);
            // Only Broker is parsed into an ObjectName. All other values go in as strings.
            server.setAttribute(name, new Attribute(nameValue[0],
                    nameValue[0].equals("Broker") ? new ObjectName(nameValue[1]) : nameValue[1]));
        }
        for (String attribute : new String[] {"Protocol", "FailMode", "BridgeName", "PortName", "Broker"}) {
            System.out.println(attribute + " = " + server.getAttribute(name, attribute));
        }
        // Frees the name so the second call can register it again, because registering a name
        // already taken throws InstanceAlreadyExistsException.
        server.unregisterMBean(name);
        try {
            module.validate();
        } catch (RuntimeException e) {
            System.out.println("Validation failed: " + e.getMessage());
            System.exit(1);
        }
        return module.getInstance();
    }
}
