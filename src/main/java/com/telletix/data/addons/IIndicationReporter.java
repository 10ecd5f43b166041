package com.telletix.data.addons;

/**
 * Receives the indications that the service raises.
 */
public interface IIndicationReporter {

    void reportIndication(String indicationType, PropertyBag indicationProperties, PropertyBag sourceInstanceProperties);
}
