/* Stand-in for the controller's config SPI. */
package org.taldavo.controller.config.spi;

import org.taldavo.controller.config.api.ModuleIdentifier;

public interface Module {
    ModuleIdentifier getIdentifier();

    void validate();

    AutoCloseable getInstance();
}
