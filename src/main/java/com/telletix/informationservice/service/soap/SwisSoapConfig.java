/*
 * Registers the Spring-WS infrastructure beans for the SOAP endpoint: two endpoint mappings that
 * route requests by SOAPAction header or WS-Addressing action, an adapter that converts payloads
 * to and from objects, a message factory, and the JAXB marshaller the adapter uses. The class also
 * scans the soap package for components and pulls in an XML context from the classpath.
 */
package com.telletix.informationservice.service.soap;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.server.endpoint.adapter.GenericMarshallingMethodEndpointAdapter;
import org.springframework.ws.soap.SoapMessageFactory;
import org.springframework.ws.soap.addressing.server.AnnotationActionEndpointMapping;
import org.springframework.ws.soap.server.endpoint.mapping.SoapActionAnnotationMethodEndpointMapping;

/**
 * Spring configuration for the SOAP API endpoint.
 * <ul>
 * <li>{@link #messageFactory()} provides a {@link CustomSaajSoapMessageFactory}</li>
 * <li>{@link #genericMarshallingMethodEndpointAdapter()} marshals endpoint
 * payloads by means of the shared {@link Jaxb2Marshaller}</li>
 * <li>{@link #soapActionAnnotationMethodEndpointMapping()} maps SOAPAction
 * headers to endpoint methods</li>
 * <li>{@link #annotationActionEndpointMapping()} maps WS-Addressing actions
 * to endpoint methods</li>
 * </ul>
 *
 * @see SwisSoapComponent
 */
@Configuration
@ComponentScan({"com.telletix.informationservice.service.soap"})
@ImportResource({"classpath:/jswis-soap-wsdl-context.xml"})
@SwisSoapComponent
public class SwisSoapConfig {

    private static final Logger logger = LoggerFactory.getLogger(SwisSoapConfig.class);

    // Runs once after the configuration bean is built, and only writes a debug log line.
    @PostConstruct
    protected void initialize() {
        logger.debug("SwisSoapConfig.initialize");
    }

    @Bean
    public AnnotationActionEndpointMapping annotationActionEndpointMapping() {
        return new AnnotationActionEndpointMapping();
    }

    @Bean
    public SoapActionAnnotationMethodEndpointMapping soapActionAnnotationMethodEndpointMapping() {
        return new SoapActionAnnotationMethodEndpointMapping();
    }

    @Bean
    public GenericMarshallingMethodEndpointAdapter genericMarshallingMethodEndpointAdapter() {
        // Because the class is a @Configuration, Spring intercepts this call and returns the
        // singleton marshaller bean instead of building a second one.
        return new GenericMarshallingMethodEndpointAdapter(jSwisJaxbMarshaller());
    }

    @Bean
    public SoapMessageFactory messageFactory() {
        // Spring-WS's dispatcher looks up a bean named messageFactory by default.
        return new CustomSaajSoapMessageFactory();
    }

    @Bean
    public Jaxb2Marshaller jSwisJaxbMarshaller() {
        final Jaxb2Marshaller jaxb2Marshaller = new Jaxb2Marshaller();
        // Each entry is a package that JAXB binds, and the colon in the third entry separates two
        // packages within one entry. Classes from a schema package left out of this list cannot be
        // marshalled.
        jaxb2Marshaller.setContextPaths(new String[]{
                    "com.telletix.schemas._2007._08.informationservice",
                    "com.telletix.schemas._2007._08.informationservice.propertybag",
                    "org.datacontract.schemas._2004._07.system:com.microsoft.schemas._2003._10.serialization.arrays",
                    "com.microsoft.schemas._2003._10.serialization"});
        return jaxb2Marshaller;
    }
}
