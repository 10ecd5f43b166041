package com.telletix.schemas._2007._08.informationservice.propertybag;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.telletix.schemas._2007._08.informationservice.propertybag package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Dictionary_QNAME = new QName("http://schemas.telletix.com/2007/08/informationservice/propertybag", "dictionary");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.telletix.schemas._2007._08.informationservice.propertybag
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Dictionary }
     * 
     */
    public Dictionary createDictionary() {
        // No-argument creator used by JAXB. The overload below wraps a Dictionary as the root
        // "dictionary" element.
        return new Dictionary();
    }

    /**
     * Create an instance of {@link Dictionary.Item }
     * 
     */
    public Dictionary.Item createDictionaryItem() {
        return new Dictionary.Item();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Dictionary }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.telletix.com/2007/08/informationservice/propertybag", name = "dictionary")
    public JAXBElement<Dictionary> createDictionary(Dictionary value) {
        // The null scope makes this a global element declaration, not one local to a type.
        // Returning a JAXBElement lets a Dictionary be marshalled as a root element under this
        // name.
        return new JAXBElement<Dictionary>(_Dictionary_QNAME, Dictionary.class, null, value);
    }

}
