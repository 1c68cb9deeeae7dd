/* Stand-in for the controller's config API: the broker's service interface. */
package org.taldavo.controller.config.yang.md.sal.binding;

import org.taldavo.controller.config.api.annotations.AbstractServiceInterface;

public interface BindingAwareBrokerServiceInterface extends AbstractServiceInterface {
}
