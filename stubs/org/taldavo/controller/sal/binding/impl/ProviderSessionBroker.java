/* Stand-in for the controller's binding-aware broker: starts a session for each provider. */
package org.taldavo.controller.sal.binding.impl;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.taldavo.controller.sal.binding.api.BindingAwareBroker;
import org.taldavo.controller.sal.binding.api.BindingAwareProvider;

public class ProviderSessionBroker implements BindingAwareBroker {
    private final Set<BindingAwareProvider> openSessions = new LinkedHashSet<>();

    @Override
    public AutoCloseable registerProvider(BindingAwareProvider provider) {
        openSessions.add(provider);
        AutoCloseable session = () -> openSessions.remove(provider);
        provider.onSessionInitiated(session);
        return session;
    }

    /**
     * Returns the providers whose session is open.
     */
    public Set<BindingAwareProvider> getProvidersInSession() {
        return Collections.unmodifiableSet(openSessions);
    }
}
