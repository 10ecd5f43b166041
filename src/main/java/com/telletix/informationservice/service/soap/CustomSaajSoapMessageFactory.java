package com.telletix.informationservice.service.soap;

import org.springframework.ws.soap.saaj.SaajSoapMessageFactory;

/**
 * The SAAJ message factory of the information service.
 */
public class CustomSaajSoapMessageFactory extends SaajSoapMessageFactory {
}
