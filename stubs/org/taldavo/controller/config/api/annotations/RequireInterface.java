/* Stand-in for the controller's config API. */
package org.taldavo.controller.config.api.annotations;

public @interface RequireInterface {
    Class<? extends AbstractServiceInterface> value();
}
