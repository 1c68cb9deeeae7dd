/* Stand-in for the controller's binding-aware broker API. */
package org.taldavo.controller.sal.binding.api;

public interface BindingAwareProvider {
    void onSessionInitiated(AutoCloseable session);
}
