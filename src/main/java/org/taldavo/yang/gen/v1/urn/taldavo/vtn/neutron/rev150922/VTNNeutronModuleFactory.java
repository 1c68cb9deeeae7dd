/*
 * Concrete factory that inherits all module creation and reuse behaviour from its abstract parent.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922;

public class VTNNeutronModuleFactory extends org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922.AbstractVTNNeutronModuleFactory   {

}
