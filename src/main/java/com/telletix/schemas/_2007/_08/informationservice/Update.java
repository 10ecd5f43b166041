package com.telletix.schemas._2007._08.informationservice;

import com.telletix.schemas._2007._08.informationservice.propertybag.Dictionary;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uri",
    "properties"
})
@XmlRootElement(name = "Update")
public class Update implements Serializable {

    private static final long serialVersionUID = 1L;
    // The element is named uri after the field. propOrder writes it before properties, and a null
    // value is written as xsi:nil.
    @XmlElement(nillable = true)
    protected String uri;
    // Both a missing element and xsi:nil unmarshal to null, so a null dictionary cannot be told
    // apart from an omitted one.
    @XmlElement(nillable = true)
    protected Dictionary properties;

    /**
     * Gets the value of the uri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUri() {
        return uri;
    }

    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUri(String value) {
        this.uri = value;
    }

    /**
     * Gets the value of the properties property.
     * 
     * @return
     *     possible object is
     *     {@link Dictionary }
     *     
     */
    public Dictionary getProperties() {
        return properties;
    }

    /**
     * Sets the value of the properties property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dictionary }
     *     
     */
    public void setProperties(Dictionary value) {
        this.properties = value;
    }
}
