/**
 * Gives this package's JAXB types the System.Xml namespace, so nested XmlElement children are
 * written namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/System.Xml", elementFormDefault = XmlNsForm.QUALIFIED)
package org.datacontract.schemas._2004._07.system;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
