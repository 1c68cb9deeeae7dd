/* Stand-in for the controller's config API. */
package org.taldavo.controller.config.api;

import org.taldavo.controller.config.spi.Module;

/**
 * A running module as the host keeps it: the module and the instance it started.
 */
public interface DynamicMBeanWithInstance {
    Module getModule();

    AutoCloseable getInstance();
}
