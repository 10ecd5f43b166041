package com.telletix.schemas._2007._08.informationservice;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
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
 *         &lt;element name="QueryXmlResult" minOccurs="0" nillable="true">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;any processContents='lax' minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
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
    "queryXmlResult"
})
@XmlRootElement(name = "QueryXmlResponse")
public class QueryXmlResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    // The capitalised element name matches the schema's QueryXmlResult. With nillable set, a null
    // result is written as xsi:nil.
    @XmlElement(name = "QueryXmlResult", nillable = true)
    protected QueryXmlResult queryXmlResult;

    /**
     * Gets the value of the queryXmlResult property.
     * 
     * @return
     *     possible object is
     *     {@link QueryXmlResult }
     *     
     */
    public QueryXmlResult getQueryXmlResult() {
        return queryXmlResult;
    }

    /**
     * Sets the value of the queryXmlResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryXmlResult }
     *     
     */
    public void setQueryXmlResult(QueryXmlResult value) {
        this.queryXmlResult = value;
    }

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
     *         &lt;any processContents='lax' minOccurs="0"/>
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
        "any"
    })
    public static class QueryXmlResult implements Serializable {

        private static final long serialVersionUID = 1L;
        // With lax set, a child element bound in the JAXB context becomes that class, and any
        // other child stays a DOM element. The field holds at most one child, and it is null when
        // the result is empty.
        @XmlAnyElement(lax = true)
        protected Object any;

        /**
         * Gets the value of the any property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     
         */
        public Object getAny() {
            return any;
        }

        /**
         * Sets the value of the any property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     
         */
        public void setAny(Object value) {
            // The value passed here must be a bound class or a DOM element, or marshalling cannot
            // write it.
            this.any = value;
        }
    }
}
