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
 *         &lt;element name="InvokeResult" minOccurs="0" nillable="true">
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
    "invokeResult"
})
@XmlRootElement(name = "InvokeResponse")
public class InvokeResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    // The capitalised element name matches the schema's InvokeResult. With nillable set, a null
    // result is written as xsi:nil.
    @XmlElement(name = "InvokeResult", nillable = true)
    protected InvokeResult invokeResult;

    /**
     * Gets the value of the invokeResult property.
     * 
     * @return
     *     possible object is
     *     {@link InvokeResult }
     *     
     */
    public InvokeResult getInvokeResult() {
        return invokeResult;
    }

    /**
     * Sets the value of the invokeResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link InvokeResult }
     *     
     */
    public void setInvokeResult(InvokeResult value) {
        this.invokeResult = value;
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
    public static class InvokeResult implements Serializable {

        private static final long serialVersionUID = 1L;
        // With lax set, a child element whose name is bound in the JAXB context is unmarshalled to
        // that class, and any other child is kept as a DOM element. The field holds at most one
        // child, and it stays null when there is none.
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
            // The value passed here must be either a class bound in the JAXB context or a DOM
            // element. Otherwise marshalling cannot write it.
            this.any = value;
        }
    }
}
