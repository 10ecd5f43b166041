/**
 * Binds every class in this package to the informationservice namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://schemas.telletix.com/2007/08/informationservice", elementFormDefault = XmlNsForm.QUALIFIED)
package com.telletix.schemas._2007._08.informationservice;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
