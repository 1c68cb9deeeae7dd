/*
 * Marks the broker entry as a service reference nested under a module. It carries its own
 * qualified name, with local name broker in the same namespace and revision, and adds no members.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922.modules.module.configuration.vtn.neutron;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ServiceRef;
import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.Module;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.ChildOf;
import org.taldavo.yangtools.yang.common.QName;

public interface Broker
extends
    ChildOf<Module>,
    Augmentable<Broker>,
    ServiceRef
{


    public static final QName QNAME = QName.create("urn:taldavo:vtn:neutron","2015-09-22","broker").intern();

}
