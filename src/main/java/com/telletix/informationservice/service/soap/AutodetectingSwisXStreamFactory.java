/*
 * Builds one XStream when constructed by scanning each given base package on the classpath for
 * classes annotated with XStreamAlias, loading them, registering their aliases and allowing
 * exactly those types on top of XStream's default security. getInstance then returns that same
 * configured instance to every caller.
 */
package com.telletix.informationservice.service.soap;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * This XStream factory scans the given base packages for classes annotated
 * with {@link XStreamAlias} and registers their annotations with a shared
 * XStream instance.
 */

public class AutodetectingSwisXStreamFactory implements SwisXStreamFactory {

    private static final Logger logger = LoggerFactory.getLogger(AutodetectingSwisXStreamFactory.class);

    private final XStream xstream;

    public AutodetectingSwisXStreamFactory(String... basePackages) {
        xstream = new XStream();

        ClassLoader classLoader = ClassUtils.getDefaultClassLoader();
        // Passing false drops Spring's default stereotype filters, so the XStreamAlias filter
        // added next is the only include rule.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(XStreamAlias.class));

        List<Class<?>> annotatedClasses = new ArrayList<>();
        for (String basePackage : basePackages) {
            for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
                try {
                    Class<?> annotatedClass = ClassUtils.resolveClassName(candidate.getBeanClassName(), classLoader);
                    annotatedClasses.add(annotatedClass);
                } catch (Exception ex) {
                    // A class that cannot be loaded is logged and skipped, so one bad candidate
                    // does not stop the others from being registered.
                    logger.error("Failed to resolve class: {}", candidate.getBeanClassName());
                }
            }
        }

        logger.trace("Autodetected XStream classes: {}", annotatedClasses);

        Class<?>[] types = annotatedClasses.toArray(new Class[annotatedClasses.size()]);
        xstream.processAnnotations(types);
        // Default security is applied after processAnnotations and before allowTypes, so the
        // scanned types are permitted on top of the restricted defaults.
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypes(types);
    }

    @Override
    public XStream getInstance() {
        return xstream;
    }
}
