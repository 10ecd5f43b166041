/*
 * Checks the SOAP beans that SwisTestSupport starts. The WSDL bean named "InformationService" must
 * name a SOAPAction for each of the eight operations. Whichever XStream factory a test registers
 * must let the Invoke operation bind a label element to the stub Label argument. Each test starts
 * its own context through start, and the inherited stop closes it afterwards.
 */
package com.telletix.informationservice.service.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.ws.test.server.ResponseMatchers.xpath;

import com.telletix.informationservice.stub.Label;

import java.util.Map;
import java.util.function.Supplier;

import javax.xml.transform.TransformerFactory;

import org.junit.Test;
import org.springframework.ws.wsdl.WsdlDefinition;
import org.springframework.xml.transform.StringResult;

/**
 * The beans around SwisEndpoint: the published WSDL and a factory the host chooses.
 */
public class SwisSoapConfigTest extends SwisTestSupport {

    @Test
    public void theWsdlDescribesEachOperationWithItsSoapAction() throws Exception {
        start(context -> { });
        StringResult wsdl = new StringResult();
        // Turns the WSDL source into text so that whole attribute strings can be matched; getBean
        // looks the definition up by this bean name.
        TransformerFactory.newInstance().newTransformer().transform(context.getBean("InformationService", WsdlDefinition.class).getSource(), wsdl);

        for (String operation : new String[]{"QueryXml", "Invoke", "Create", "Read", "Update", "Delete", "BulkUpdate", "BulkDelete"}) {
            // The operation is the assertion message, so a failure names the operation that lacks
            // its action.
            assertTrue(operation, wsdl.toString().contains("soapAction=\"" + ACTION_PREFIX + operation + "\""));
        }
    }

    @Test
    public void aStaticFactoryBeanBindsTheStandInClassFromItsAlias() {
        assertInvokeBindsLabelAlias(() -> new StaticSwisXStreamFactory(Label.class));
    }

    @Test
    public void anAutodetectingFactoryBeanBindsTheStandInClassFromItsAlias() {
        assertInvokeBindsLabelAlias(() -> new AutodetectingSwisXStreamFactory("com.telletix.informationservice.stub"));
    }

    private void assertInvokeBindsLabelAlias(Supplier<SwisXStreamFactory> factory) {
        // The consumer runs between register and refresh in start, so this factory bean joins the
        // context before it is built.
        start(context -> context.registerBean(SwisXStreamFactory.class, factory));
        String uri = service.create("Net.Node", Map.of("Caption", "r1"));

        // The stub's SetLabel stores the new value and returns the value it replaced. So the
        // result carries r1 while Caption afterwards reads core.
        invoke("SetLabel", "<s>" + uri + "</s>", "<label><name>Caption</name><value>core</value></label>")
                .andExpect(xpath("//is:InvokeResult/label/value", NS).evaluatesTo("r1"));
        assertEquals("core", service.read(uri).get("Caption"));
    }
}
