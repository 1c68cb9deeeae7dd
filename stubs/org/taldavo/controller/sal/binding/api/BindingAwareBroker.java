/* Stand-in for the controller's binding-aware broker API. */
package org.taldavo.controller.sal.binding.api;

public interface BindingAwareBroker {
    /**
     * Returns the provider's session; closing it ends the registration.
     */
    AutoCloseable registerProvider(BindingAwareProvider provider);
}
