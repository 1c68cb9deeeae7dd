/* Stand-in for the controller's config API. */
package org.taldavo.controller.config.api;

/**
 * Names a module attribute as JMX shows it.
 */
public record JmxAttribute(String attributeName) {
}
