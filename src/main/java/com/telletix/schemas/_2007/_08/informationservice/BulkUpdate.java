package com.telletix.schemas._2007._08.informationservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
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
    "uris",
    "propertiesToUpdate"
})
@XmlRootElement(name = "BulkUpdate")
public class BulkUpdate implements Serializable {

    private static final long serialVersionUID = 1L;
    // The element name comes from the field name, so renaming the field changes the XML. A null
    // value is written as xsi:nil.
    @XmlElement(nillable = true)
    protected ArrayOfstring uris;
    // propOrder writes this element after uris. It is nillable as well, so both null and a missing
    // element leave the field null.
    @XmlElement(nillable = true)
    protected Dictionary propertiesToUpdate;

    /**
     * Gets the value of the uris property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfstring }
     *     
     */
    public ArrayOfstring getUris() {
        return uris;
    }

    /**
     * Sets the value of the uris property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfstring }
     *     
     */
    public void setUris(ArrayOfstring value) {
        this.uris = value;
    }

    /**
     * Gets the value of the propertiesToUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link Dictionary }
     *     
     */
    public Dictionary getPropertiesToUpdate() {
        return propertiesToUpdate;
    }

    /**
     * Sets the value of the propertiesToUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dictionary }
     *     
     */
    public void setPropertiesToUpdate(Dictionary value) {
        this.propertiesToUpdate = value;
    }
}
