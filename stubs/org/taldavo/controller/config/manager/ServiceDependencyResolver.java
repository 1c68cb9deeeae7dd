/* Stand-in for the controller's config manager: resolves dependencies over registered services. */
package org.taldavo.controller.config.manager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.DependencyResolver;
import org.taldavo.controller.config.api.JmxAttribute;
import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

public class ServiceDependencyResolver implements DependencyResolver {
    private final Map<ObjectName, Object> services = new HashMap<>();
    private final Set<ObjectName> replaced = new HashSet<>();

    /**
     * Registers a service; another object under a name already taken replaces the old one.
     */
    public void register(ObjectName name, Object service) {
        Object old = services.put(name, service);
        if (old != null && old != service) {
            replaced.add(name);
        }
    }

    @Override
    public void validateDependency(Class<? extends AbstractServiceInterface> expectedServiceInterface, ObjectName objectName, JmxAttribute jmxAttribute) {
        if (objectName == null || !services.containsKey(objectName)) {
            throw new IllegalArgumentException(jmxAttribute.attributeName() + ": " + objectName
                    + " is not a registered " + expectedServiceInterface.getSimpleName());
        }
    }

    @Override
    public <T> T resolveInstance(Class<T> expectedType, ObjectName objectName, JmxAttribute jmxAttribute) {
        return expectedType.cast(services.get(objectName));
    }

    @Override
    public boolean canReuseDependency(ObjectName objectName, JmxAttribute jmxAttribute) {
        return !replaced.contains(objectName);
    }
}
