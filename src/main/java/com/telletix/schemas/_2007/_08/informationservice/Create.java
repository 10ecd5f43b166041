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
    "entityType",
    "properties"
})
@XmlRootElement(name = "Create")
public class Create implements Serializable {

    private static final long serialVersionUID = 1L;
    // With no explicit name, the element is called entityType after the field, so renaming the
    // field breaks the wire format. A null value is written as xsi:nil.
    @XmlElement(nillable = true)
    protected String entityType;
    // propOrder writes this element after entityType. An absent element and xsi:nil both unmarshal
    // to null.
    @XmlElement(nillable = true)
    protected Dictionary properties;

    /**
     * Gets the value of the entityType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityType(String value) {
        this.entityType = value;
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
