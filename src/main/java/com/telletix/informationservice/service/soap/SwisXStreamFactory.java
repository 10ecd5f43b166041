package com.telletix.informationservice.service.soap;

import com.thoughtworks.xstream.XStream;

/**
 * Factory for obtaining the {@link XStream} helper.
 */
public interface SwisXStreamFactory {

    /**
     * Obtain the {@link XStream} instance.
     * @return XStream instance
     */
    XStream getInstance();
}
