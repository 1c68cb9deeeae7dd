/* Stand-in for the controller's config YANG binding types. */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules;

import org.taldavo.yangtools.yang.binding.DataObject;

public interface Module extends DataObject {
}
