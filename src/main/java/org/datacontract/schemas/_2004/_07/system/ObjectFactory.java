package org.datacontract.schemas._2004._07.system;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the org.datacontract.schemas._2004._07.system
 * package.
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

    private final static QName _ArrayOfXmlElement_QNAME = new QName("http://schemas.datacontract.org/2004/07/System.Xml", "ArrayOfXmlElement");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: org.datacontract.schemas._2004._07.system
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfXmlElement }
     * 
     */
    public ArrayOfXmlElement createArrayOfXmlElement() {
        return new ArrayOfXmlElement();
    }

    /**
     * Create an instance of {@link ArrayOfXmlElement.XmlElement }
     * 
     */
    public ArrayOfXmlElement.XmlElement createArrayOfXmlElementXmlElement() {
        return new ArrayOfXmlElement.XmlElement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfXmlElement }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/System.Xml", name = "ArrayOfXmlElement")
    public JAXBElement<ArrayOfXmlElement> createArrayOfXmlElement(ArrayOfXmlElement value) {
        // The null scope declares this as a global element, so an ArrayOfXmlElement can be
        // marshalled as a root element under this name.
        return new JAXBElement<ArrayOfXmlElement>(_ArrayOfXmlElement_QNAME, ArrayOfXmlElement.class, null, value);
    }

}
