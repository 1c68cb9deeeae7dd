/* Stand-in for the controller's config API. */
package org.taldavo.controller.config.api;

public interface DependencyResolverFactory {
}
