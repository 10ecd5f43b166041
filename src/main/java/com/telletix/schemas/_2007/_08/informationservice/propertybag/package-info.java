/**
 * Sets the default XML namespace for this package's JAXB bindings and makes local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.telletix.com/2007/08/informationservice/propertybag", elementFormDefault = XmlNsForm.QUALIFIED)
package com.telletix.schemas._2007._08.informationservice.propertybag;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
