package com.telletix.schemas._2007._08.informationservice;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;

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
    "uris"
})
@XmlRootElement(name = "BulkDelete")
public class BulkDelete implements Serializable {

    private static final long serialVersionUID = 1L;
    // With nillable set, a null uris is written as xsi:nil. On input, both xsi:nil and a missing
    // element leave the field null, so readers must handle null.
    @XmlElement(nillable = true)
    protected ArrayOfstring uris;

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
}
