/*
 * Builds a Spring context for each test from SwisSoapConfig, StubHostConfig and any beans the test
 * adds, then sends it SOAP requests through MockWebServiceClient without a running server. A test
 * calls start before using call, invoke, client or service, and stop closes the context after
 * every test. call wraps a body in its operation element and declares every namespace prefix.
 * invoke builds the Invoke body for entity Net.Node. item and faultContaining help tests write
 * property bag entries and check faults.
 */
package com.telletix.informationservice.service.soap;

import static org.junit.Assert.assertTrue;
import static org.springframework.ws.test.server.RequestCreators.withPayload;

import com.telletix.data.addons.IInformationService;
import com.telletix.informationservice.stub.StubHostConfig;

import java.util.Map;
import java.util.function.Consumer;

import org.junit.After;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.ws.soap.SoapMessage;
import org.springframework.ws.test.server.MockWebServiceClient;
import org.springframework.ws.test.server.RequestCreator;
import org.springframework.ws.test.server.ResponseActions;
import org.springframework.ws.test.server.ResponseMatcher;
import org.springframework.xml.transform.StringSource;

/**
 * Runs SwisSoapConfig with the stand-in host, as web.xml joins them, and sends it SOAP requests.
 */
public abstract class SwisTestSupport {

    /**
     * Each SOAPAction is this prefix followed by the operation name, for example ACTION_PREFIX +
     * "Read".
     */
    protected static final String ACTION_PREFIX = "http://schemas.telletix.com/2007/08/informationservice/InformationService/";
    /**
     * Both attribute strings begin with a space because item appends them directly after
     * "<pb:value".
     */
    protected static final String XSI_NIL = " xsi:nil=\"true\"";
    protected static final String XS_INT = " xsi:type=\"xs:int\"";
    /**
     * Prefixes for XPath matchers over responses. Only is, pb and xsi are bound here, not all the
     * prefixes that requests declare.
     */
    protected static final Map<String, String> NS = Map.of(
            "is", "http://schemas.telletix.com/2007/08/informationservice",
            "pb", "http://schemas.telletix.com/2007/08/informationservice/propertybag",
            "xsi", "http://www.w3.org/2001/XMLSchema-instance");
    /**
     * call declares these on the operation element, so request bodies can use the is, pb, sx, ar,
     * xs and xsi prefixes without declaring them.
     */
    private static final String XMLNS = "xmlns:is=\"http://schemas.telletix.com/2007/08/informationservice\""
            + " xmlns:pb=\"http://schemas.telletix.com/2007/08/informationservice/propertybag\""
            + " xmlns:sx=\"http://schemas.datacontract.org/2004/07/System.Xml\""
            + " xmlns:ar=\"http://schemas.microsoft.com/2003/10/Serialization/Arrays\""
            + " xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

    /**
     * Set by start. stop closes it after every test, so each test must call start.
     */
    protected AnnotationConfigApplicationContext context;
    protected MockWebServiceClient client;
    protected IInformationService service;

    /**
     * Starts the context, with the beans a test adds to it.
     */
    protected void start(Consumer<AnnotationConfigApplicationContext> beans) {
        context = new AnnotationConfigApplicationContext();
        context.register(SwisSoapConfig.class, StubHostConfig.class);
        // Beans added here are still picked up, because refresh has not run yet.
        beans.accept(context);
        context.refresh();
        // The client hands requests straight to the context's endpoints in memory.
        client = MockWebServiceClient.createClient(context);
        // The host's store, through which tests set up instances and check their state without
        // going through SOAP.
        service = context.getBean(IInformationService.class);
    }

    @After
    public void stop() {
        context.close();
    }

    /**
     * Sends the operation's request, its body given without the operation's element.
     */
    protected ResponseActions call(String operation, String body) {
        // For example, call("Read", B) sends <is:Read xmlns...>B</is:Read>, with the namespace
        // declarations from XMLNS.
        return client.sendRequest(request(operation, "<is:" + operation + " " + XMLNS + ">" + body + "</is:" + operation + ">"));
    }

    /**
     * The request as a client sends it, with its SOAPAction header.
     */
    protected RequestCreator request(String operation, String payload) {
        return factory -> {
            // withPayload builds the envelope around the payload; the SOAPAction header is set
            // afterwards, to the prefix plus the operation name.
            SoapMessage message = (SoapMessage) withPayload(new StringSource(payload)).createRequest(factory);
            message.setSoapAction(ACTION_PREFIX + operation);
            return message;
        };
    }

    /**
     * Each argument is wrapped in its own sx:XmlElement, in the order given. For example,
     * invoke("SetLabel", a, b) sends two elements inside is:parameters.
     */
    protected ResponseActions invoke(String verb, String... arguments) {
        StringBuilder parameters = new StringBuilder();
        for (String argument : arguments) {
            parameters.append("<sx:XmlElement>").append(argument).append("</sx:XmlElement>");
        }
        return call("Invoke", "<is:entity>Net.Node</is:entity><is:verb>" + verb + "</is:verb><is:parameters>" + parameters + "</is:parameters>");
    }

    protected static String item(String key, String valueAttributes, String value, String type) {
        // The value attributes go straight into the value element, so passing XSI_NIL gives
        // <pb:value xsi:nil="true">, and passing "" gives a plain element.
        return "<pb:item><pb:key>" + key + "</pb:key><pb:value" + valueAttributes + ">" + value + "</pb:value><pb:type>" + type + "</pb:type></pb:item>";
    }

    protected static ResponseMatcher faultContaining(String text) {
        return (request, response) -> {
            // The fault string is also the assertion message, so a failing check shows the whole
            // fault text rather than only the fragment it looked for.
            String faultString = ((SoapMessage) response).getSoapBody().getFault().getFaultStringOrReason();
            assertTrue(faultString, faultString.contains(text));
        };
    }
}
