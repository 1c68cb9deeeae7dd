/* Stand-in for the controller's config YANG binding types. */
package org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.module;

public interface Configuration {
}
