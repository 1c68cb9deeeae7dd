/* Stand-in for the controller's config API. */
package org.taldavo.controller.config.api;

/**
 * A module's identity: its factory's name and its instance name.
 */
public record ModuleIdentifier(String factoryName, String instanceName) {
}
