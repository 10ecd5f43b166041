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
    "query",
    "parameters"
})
@XmlRootElement(name = "QueryXml")
public class QueryXml implements Serializable {

    private static final long serialVersionUID = 1L;
    // The element is named query after the field and is nillable, so both a missing element and
    // xsi:nil give null.
    @XmlElement(nillable = true)
    protected String query;
    // propOrder writes parameters after query. A null dictionary is written as xsi:nil rather than
    // as an empty dictionary.
    @XmlElement(nillable = true)
    protected Dictionary parameters;

    /**
     * Gets the value of the query property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuery() {
        return query;
    }

    /**
     * Sets the value of the query property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuery(String value) {
        this.query = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return
     *     possible object is
     *     {@link Dictionary }
     *     
     */
    public Dictionary getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link Dictionary }
     *     
     */
    public void setParameters(Dictionary value) {
        this.parameters = value;
    }
}
