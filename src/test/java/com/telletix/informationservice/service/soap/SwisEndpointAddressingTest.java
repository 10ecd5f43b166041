/*
 * Inherits every test of SwisEndpointTest and changes only how a request is built, so the same
 * checks run again over a differently addressed envelope.
 */
package com.telletix.informationservice.service.soap;

import static org.springframework.ws.test.server.RequestCreators.withSoapEnvelope;

import java.util.UUID;

import org.springframework.ws.test.server.RequestCreator;
import org.springframework.xml.transform.StringSource;

/**
 * Each operation of SwisEndpoint again, reached by a WS-Addressing Action header and no
 * SOAPAction header.
 */
public class SwisEndpointAddressingTest extends SwisEndpointTest {

    @Override
    protected RequestCreator request(String operation, String payload) {
        // The whole envelope is built as text: Action is ACTION_PREFIX plus the operation name,
        // and each request gets a fresh random MessageID. The payload is inserted unescaped, so it
        // must be well-formed XML.
        return withSoapEnvelope(new StringSource("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:wsa=\"http://www.w3.org/2005/08/addressing\"><soapenv:Header>"
                + "<wsa:Action>" + ACTION_PREFIX + operation + "</wsa:Action>"
                + "<wsa:MessageID>urn:uuid:" + UUID.randomUUID() + "</wsa:MessageID>"
                + "</soapenv:Header><soapenv:Body>" + payload + "</soapenv:Body></soapenv:Envelope>"));
    }
}
