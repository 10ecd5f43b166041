/*
 * Holds one XStream built in the constructor from classes given as varargs or a List; both
 * constructors process those classes' annotations, apply default security and then allow exactly
 * those classes, and getInstance returns the shared instance.
 */
package com.telletix.informationservice.service.soap;

import com.thoughtworks.xstream.XStream;

import java.util.List;

public class StaticSwisXStreamFactory implements SwisXStreamFactory {

    private final XStream xstream;

    public StaticSwisXStreamFactory(Class<?>... annotatedClasses) {
        xstream = new XStream();
        xstream.processAnnotations(annotatedClasses);
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypes(annotatedClasses);
    }

    public StaticSwisXStreamFactory(List<Class<?>> annotatedClasses) {
        xstream = new XStream();
        Class<?>[] types = annotatedClasses.toArray(new Class[annotatedClasses.size()]);
        xstream.processAnnotations(types);
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypes(types);
    }

    @Override
    public XStream getInstance() {
        return xstream;
    }
}
