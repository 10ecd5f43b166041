package com.telletix.informationservice.service.soap;

/**
 * Marks a SOAP component of the information service.
 */
public @interface SwisSoapComponent {
}
