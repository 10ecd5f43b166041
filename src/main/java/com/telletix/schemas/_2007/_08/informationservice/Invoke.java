package com.telletix.schemas._2007._08.informationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.datacontract.schemas._2004._07.system.ArrayOfXmlElement;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "entity",
    "verb",
    "parameters"
})
@XmlRootElement(name = "Invoke")
public class Invoke implements Serializable {

    private static final long serialVersionUID = 1L;
    // The element names entity, verb and parameters come from the field names. propOrder fixes
    // them in that order on output.
    @XmlElement(nillable = true)
    protected String entity;
    // verb is nillable, so a null value is written as xsi:nil, and an absent element unmarshals to
    // null.
    @XmlElement(nillable = true)
    protected String verb;
    // Parameters are carried as ArrayOfXmlElement rather than typed fields. A null value is
    // written as xsi:nil, and an absent element unmarshals to null.
    @XmlElement(nillable = true)
    protected ArrayOfXmlElement parameters;

    /**
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntity(String value) {
        this.entity = value;
    }

    /**
     * Gets the value of the verb property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVerb() {
        return verb;
    }

    /**
     * Sets the value of the verb property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVerb(String value) {
        this.verb = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfXmlElement }
     *     
     */
    public ArrayOfXmlElement getParameters() {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfXmlElement }
     *     
     */
    public void setParameters(ArrayOfXmlElement value) {
        this.parameters = value;
    }
}
