/*
 * Getter and setter pairs for the five module attributes. The broker is a management object name,
 * not a resolved broker.
 */
package org.taldavo.yang.gen.v1.urn.taldavo.vtn.neutron.rev150922;

public interface VTNNeutronModuleMXBean {
    String getProtocol();
    void setProtocol(String protocol);

    String getFailMode();
    void setFailMode(String failMode);

    javax.management.ObjectName getBroker();
    void setBroker(javax.management.ObjectName broker);

    String getPortName();
    void setPortName(String portName);

    String getBridgeName();
    void setBridgeName(String bridgeName);

}
