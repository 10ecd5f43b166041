package com.telletix.informationservice.stub;

import com.telletix.data.addons.IIndicationReporter;
import com.telletix.data.addons.PropertyBag;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the host's indication broker: it logs each indication instead of delivering it to
 * subscribers.
 */
public class LoggingIndicationReporter implements IIndicationReporter {

    private static final Logger logger = LoggerFactory.getLogger(LoggingIndicationReporter.class);

    @Override
    public void reportIndication(String indicationType, PropertyBag indicationProperties, PropertyBag sourceInstanceProperties) {
        logger.info("Indication {}: {} source: {}", indicationType, indicationProperties, sourceInstanceProperties);
    }
}
