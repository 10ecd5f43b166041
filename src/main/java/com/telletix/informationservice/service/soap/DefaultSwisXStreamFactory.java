/*
 * Builds a new XStream on every getInstance call, with default security plus a permission that
 * admits any non-null class annotated with XStreamAlias, and with annotation autodetection so
 * aliases are picked up as types are met.
 */
package com.telletix.informationservice.service.soap;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.security.TypePermission;

public class DefaultSwisXStreamFactory implements SwisXStreamFactory {

    @Override
    public XStream getInstance() {
        XStream xstream = new XStream();
        XStream.setupDefaultSecurity(xstream);
        xstream.addPermission(new TypePermission() {
            @Override
            public boolean allows(Class type) {
                return type != null && type.isAnnotationPresent(XStreamAlias.class);
            }
        });
        xstream.autodetectAnnotations(true);
        return xstream;
    }
}
