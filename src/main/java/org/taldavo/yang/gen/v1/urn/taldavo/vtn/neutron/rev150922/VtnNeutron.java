/*
 * Holds the interned qualified name that identifies this module type, built from namespace,
 * revision and local name.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922;

import org.taldavo.yang.gen.v1.urn.taldavo.params.xml.ns.yang.controller.config.rev130405.ModuleType;
import org.taldavo.yangtools.yang.common.QName;

public abstract class VtnNeutron extends ModuleType {
    public static final QName QNAME = QName.create("urn:taldavo:vtn:neutron","2015-09-22","vtn-neutron").intern();
}
