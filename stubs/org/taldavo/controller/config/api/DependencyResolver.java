/* Stand-in for the controller's config API. */
package org.taldavo.controller.config.api;

import javax.management.ObjectName;

import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

public interface DependencyResolver {
    void validateDependency(Class<? extends AbstractServiceInterface> expectedServiceInterface, ObjectName objectName, JmxAttribute jmxAttribute);

    <T> T resolveInstance(Class<T> expectedType, ObjectName objectName, JmxAttribute jmxAttribute);

    /**
     * False when the service under this name is being replaced.
     */
    boolean canReuseDependency(ObjectName objectName, JmxAttribute jmxAttribute);
}
