/*
 * Read-only data view of the module's configuration, exposing the same five settings as the
 * management interface. The broker here is a nested service reference rather than an object name.
 * It shares its qualified name with the module type class of the same simple name.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922.modules.module.configuration;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.modules.module.Configuration;
import org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922.modules.module.configuration.vtn.neutron.Broker;
import org.taldavo.yangtools.yang.binding.Augmentable;
import org.taldavo.yangtools.yang.binding.DataObject;
import org.taldavo.yangtools.yang.common.QName;

public interface VtnNeutron
    extends
    DataObject,
    Augmentable<org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922.modules.module.configuration.VtnNeutron>,
    Configuration
{


    public static final QName QNAME = QName.create("urn:taldavo:vtn:neutron","2015-09-22","vtn-neutron").intern();

    Broker getBroker();

    java.lang.String getBridgeName();

    java.lang.String getPortName();

    java.lang.String getProtocol();

    java.lang.String getFailMode();

}
