package com.telletix.schemas._2007._08.informationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ReadResult" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "readResult"
})
@XmlRootElement(name = "ReadResponse")
public class ReadResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    // Because the field is typed Object, which maps to anyType, the runtime class of the value
    // must be known to the JAXB context for marshalling to succeed. A null value is written as
    // xsi:nil.
    @XmlElement(name = "ReadResult", nillable = true)
    protected Object readResult;

    /**
     * Gets the value of the readResult property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getReadResult() {
        return readResult;
    }

    /**
     * Sets the value of the readResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setReadResult(Object value) {
        this.readResult = value;
    }
}
