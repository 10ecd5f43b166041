/*
 * Runs each endpoint operation against a context started before every test. Tests seed or read
 * instances straight through the service field, send one operation as XML with the inherited call
 * and invoke helpers, then check the answer by XPath and the stored state through the service. A
 * recorder bean collects each indication into a list so tests can check what was raised.
 */
package com.telletix.informationservice.service.soap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.springframework.ws.test.server.ResponseMatchers.noFault;
import static org.springframework.ws.test.server.ResponseMatchers.xpath;

import com.telletix.data.addons.IIndicationReporter;
import com.telletix.data.addons.PropertyBag;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;

/**
 * Each operation of SwisEndpoint, reached by its SOAPAction header.
 */
public class SwisEndpointTest extends SwisTestSupport {

    /**
     * A fixed time in a +01:00 offset zone; ZonedDateTime.equals also compares zones, so a parsed
     * value must come back with that same offset to match.
     */
    private static final ZonedDateTime SEEN = ZonedDateTime.of(2026, 12, 16, 10, 15, 30, 0, ZoneOffset.ofHours(1));

    /**
     * Type and properties of each indication this test instance records; the source instance
     * properties are dropped.
     */
    private final List<Map.Entry<String, PropertyBag>> indications = new ArrayList<>();

    @Before
    public void setUp() {
        IIndicationReporter recorder = (type, properties, source) -> indications.add(new SimpleEntry<>(type, properties));
        // Marking the recorder primary makes it the IIndicationReporter that gets injected even
        // where another bean of that type is defined.
        start(context -> context.registerBean(IIndicationReporter.class, () -> recorder, definition -> definition.setPrimary(true)));
    }

    @Test
    public void queryXmlAnswersTheRowsAndReportsTheQuery() {
        // Only r1 has Port 161, so one row matches. It has no Note, so its third value is nil, and
        // its Tags hold & and < to show escaping.
        service.create("Net.Node", Map.of("Caption", "r1", "Port", 161, "Tags", new String[]{"a&b", "<c>"}));
        service.create("Net.Node", Map.of("Caption", "r2", "Port", 22));
        String query = "SELECT Caption, Port, Note, Tags FROM Net.Node WHERE Port = @port";

        // The port parameter carries XS_INT and System.Int32. The fourth value shows the array as
        // text whose entries are escaped once, as arrayToText produces them.
        call("QueryXml", "<is:query>" + query + "</is:query><is:parameters>" + item("port", XS_INT, "161", "System.Int32") + "</is:parameters>")
                .andExpect(xpath("//columns/column[2]/@type").evaluatesTo("System.Int32"))
                .andExpect(xpath("count(//row)").evaluatesTo(1))
                .andExpect(xpath("//row/value[1]").evaluatesTo("r1"))
                .andExpect(xpath("//row/value[3]/@xsi:nil", NS).evaluatesTo("true"))
                .andExpect(xpath("//row/value[4]").evaluatesTo("<value>a&amp;b</value><value>&lt;c></value>"));

        // One indication in all, so the two direct creates put nothing in the list.
        assertEquals(1, indications.size());
        assertEquals("System.QueryExecuted", indications.get(0).getKey());
        PropertyBag indication = indications.get(0).getValue();
        assertEquals(query, indication.get("QueryText"));
        // The parameter arrives as the Integer 161, not as the text 161.
        assertEquals(Map.of("port", 161), indication.get("Parameters"));
        assertTrue(indication.get("ExecutionTimeMS") instanceof Long);
    }

    @Test
    public void invokeConvertsTextArguments() {
        String uri = service.create("Net.Node", Map.of("Load", 5));

        // Text arguments are converted to the verb's parameter types: Load 5 plus 3 gives 8, which
        // comes back as an int element.
        invoke("Increment", "<s>" + uri + "</s>", "<s>Load</s>", "<i>3</i>").andExpect(xpath("//is:InvokeResult/int", NS).evaluatesTo(8));
        assertEquals(8, service.read(uri).get("Load"));
    }

    @Test
    public void invokeTakesXsiNilAsNull() {
        String uri = service.create("Net.Node", Map.of());

        // A nil second argument becomes null, so the amount lands under the null key: absent plus
        // 2 gives 2. The form wrapped in XmlElement below then adds 3, for 5.
        invoke("Increment", "<s>" + uri + "</s>", "<s" + XSI_NIL + "/>", "<i>2</i>").andExpect(noFault());
        assertEquals(2, service.read(uri).get(null));
        call("Invoke", "<is:entity>Net.Node</is:entity><is:verb>Increment</is:verb><is:parameters><sx:XmlElement><s>" + uri + "</s></sx:XmlElement>"
                + "<sx:XmlElement" + XSI_NIL + "/><sx:XmlElement><i>3</i></sx:XmlElement></is:parameters>").andExpect(noFault());
        assertEquals(5, service.read(uri).get(null));
    }

    @Test
    public void invokeRebuildsAPropertyBag() {
        String uri = service.create("Net.Node", Map.of("Load", 5));

        // The dictionary argument is rebuilt as a property bag, so its Site entry ends up stored.
        invoke("Merge", "<s>" + uri + "</s>", "<pb:dictionary>" + item("Site", "", "HQ", "System.String") + "</pb:dictionary>")
                .andExpect(xpath("//is:InvokeResult/int", NS).evaluatesTo(2));
        assertEquals("HQ", service.read(uri).get("Site"));
    }

    @Test
    public void invokeBindsAnXStreamObjectAndMarshalsTheResult() {
        String uri = service.create("Net.Node", Map.of("Caption", "r1"));

        // An element named after a class binds to that class. The answer holds the old Caption r1,
        // while the stored Caption becomes core.
        invoke("SetLabel", "<s>" + uri + "</s>", "<com.telletix.informationservice.stub.Label><name>Caption</name><value>core</value></com.telletix.informationservice.stub.Label>")
                .andExpect(xpath("//is:InvokeResult/label/value", NS).evaluatesTo("r1"));
        assertEquals("core", service.read(uri).get("Caption"));
    }

    @Test
    public void invokeWithTheWrongNumberOfArgumentsIsAFault() {
        String uri = service.create("Net.Node", Map.of());

        // Increment succeeds above with three arguments, so a single argument is a fault.
        invoke("Increment", "<s>" + uri + "</s>").andExpect(faultContaining("Invalid number of arguments specified."));
    }

    @Test
    public void createAnswersTheNewInstanceUri() {
        // No instance exists before this call, so the new one is numbered 1.
        call("Create", "<is:entityType>Net.Node</is:entityType><is:properties>" + item("Caption", "", "r1", "System.String") + "</is:properties>")
                .andExpect(xpath("//is:CreateResult", NS).evaluatesTo("swis://localhost/Net.Node/1"));
        assertEquals(Map.of("Caption", "r1"), service.read("swis://localhost/Net.Node/1"));
    }

    @Test
    public void propertyBagValuesReachTheServiceAsTheirJavaTypes() {
        // Load carries XS_INT and arrives as that Java value. The others are plain text converted
        // by their .NET type name: Vlans from escaped elements and Note from a nil element.
        call("Create", "<is:entityType>Net.Node</is:entityType><is:properties>"
                + item("Load", XS_INT, "5", "System.Int32")
                + item("Port", "", "161", "System.Int32")
                + item("Seen", "", "2026-12-16T10:15:30+01:00", "System.DateTime")
                + item("Vlans", "", "&lt;a&gt;1&lt;/a&gt;\n  &lt;a&gt;20&lt;/a&gt;", "System.Int32[]")
                + item("Note", XSI_NIL, "", "System.String")
                + "</is:properties>").andExpect(noFault());

        Map<String, Object> stored = service.read("swis://localhost/Net.Node/1");
        assertEquals(5, stored.get("Load"));
        assertEquals(161, stored.get("Port"));
        assertEquals(SEEN, stored.get("Seen"));
        // The array text uses a elements with a newline and spaces between them, and still yields
        // 1 and 20.
        assertArrayEquals(new Integer[]{1, 20}, (Integer[]) stored.get("Vlans"));
        // A nil value keeps its key with a null value, unlike a property that was never sent.
        assertTrue(stored.containsKey("Note"));
        assertNull(stored.get("Note"));
    }

    @Test
    public void concurrentRequestsKeepTheirOwnValues() throws Exception {
        ExecutorService clients = Executors.newFixedThreadPool(8);
        List<Future<?>> creates = new ArrayList<>();
        // 800 creates run on 8 threads; minutes copies port because the lambda needs an
        // effectively final variable.
        for (int port = 0; port < 800; port++) {
            int minutes = port;
            // Port and Seen come from the same number, for example Port 37 with SEEN plus 37
            // minutes, so a value that crosses between concurrent requests shows up as a mismatch.
            creates.add(clients.submit(() -> call("Create", "<is:entityType>Net.Node</is:entityType><is:properties>"
                    + item("Port", "", String.valueOf(minutes), "System.Int32") + item("Seen", "", SEEN.plusMinutes(minutes).toString(), "System.DateTime")
                    + "</is:properties>").andExpect(noFault())));
        }
        for (Future<?> create : creates) {
            // get rethrows an assertion that failed on a worker thread, wrapped in
            // ExecutionException, so it fails this test.
            create.get();
        }
        clients.shutdown();

        // Instance numbers follow the order of creation, not the port order, so each instance is
        // checked against its own Port.
        for (int number = 1; number <= 800; number++) {
            Map<String, Object> stored = service.read("swis://localhost/Net.Node/" + number);
            assertEquals(SEEN.plusMinutes((Integer) stored.get("Port")), stored.get("Seen"));
        }
    }

    @Test
    public void aValueThatCannotBeConvertedIsAFault() {
        // abc is no System.Int32, so the create ends in a fault that names both the value and the
        // type.
        call("Create", "<is:entityType>Net.Node</is:entityType><is:properties>" + item("Port", "", "abc", "System.Int32") + "</is:properties>")
                .andExpect(faultContaining("Cannot convert abc to type System.Int32"));
    }

    @Test
    public void readAnswersEachValueWithItsDotNetTypeName() {
        // Seen is stored as a ZonedDateTime and Vlans as an Integer array, to check how the answer
        // writes each of them.
        String uri = service.create("Net.Node", Map.of("Port", 161, "Seen", SEEN, "Vlans", new Integer[]{1, 20}));

        // Seen comes back in the ISO offset form, and Vlans as value elements written out as text.
        call("Read", "<is:uri>" + uri + "</is:uri>")
                .andExpect(xpath("//pb:item[pb:key='Port']/pb:type", NS).evaluatesTo("System.Int32"))
                .andExpect(xpath("//pb:item[pb:key='Port']/pb:value", NS).evaluatesTo("161"))
                .andExpect(xpath("//pb:item[pb:key='Seen']/pb:type", NS).evaluatesTo("System.DateTime"))
                .andExpect(xpath("//pb:item[pb:key='Seen']/pb:value", NS).evaluatesTo("2026-12-16T10:15:30+01:00"))
                .andExpect(xpath("//pb:item[pb:key='Vlans']/pb:value", NS).evaluatesTo("<value>1</value><value>20</value>"));
    }

    @Test
    public void anUnknownUriIsAFault() {
        // Nothing was created, so instance 9 is unknown.
        call("Read", "<is:uri>swis://localhost/Net.Node/9</is:uri>").andExpect(faultContaining("Unknown URI: swis://localhost/Net.Node/9"));
    }

    @Test
    public void updateMergesTheProperties() {
        String uri = service.create("Net.Node", Map.of("Caption", "r1", "Port", 161));

        call("Update", "<is:uri>" + uri + "</is:uri><is:properties>" + item("Caption", "", "r2", "System.String") + "</is:properties>").andExpect(noFault());
        // Port, which the update did not send, keeps 161.
        assertEquals(Map.of("Caption", "r2", "Port", 161), service.read(uri));
    }

    @Test
    public void deleteRemovesTheInstance() {
        String uri = service.create("Net.Node", Map.of());

        call("Delete", "<is:uri>" + uri + "</is:uri>").andExpect(noFault());
        // The service throws on a deleted URI, just as the endpoint faults on an unknown one.
        assertThrows(IllegalArgumentException.class, () -> service.read(uri));
    }

    @Test
    public void bulkUpdateChangesEachInstance() {
        String first = service.create("Net.Node", Map.of("Caption", "r1"));
        String second = service.create("Net.Node", Map.of("Caption", "r2"));

        // The URIs are sent as string entries of an ArrayOfstring list.
        call("BulkUpdate", "<is:uris><ar:string>" + first + "</ar:string><ar:string>" + second + "</ar:string></is:uris>"
                + "<is:propertiesToUpdate>" + item("Site", "", "HQ", "System.String") + "</is:propertiesToUpdate>").andExpect(noFault());
        assertEquals(Map.of("Caption", "r1", "Site", "HQ"), service.read(first));
        assertEquals(Map.of("Caption", "r2", "Site", "HQ"), service.read(second));
    }

    @Test
    public void bulkDeleteRemovesEachInstance() {
        String first = service.create("Net.Node", Map.of());
        String second = service.create("Net.Node", Map.of());
        String kept = service.create("Net.Node", Map.of());

        call("BulkDelete", "<is:uris><ar:string>" + first + "</ar:string><ar:string>" + second + "</ar:string></is:uris>").andExpect(noFault());
        assertThrows(IllegalArgumentException.class, () -> service.read(first));
        assertThrows(IllegalArgumentException.class, () -> service.read(second));
        // kept must still be readable; it was created without properties, so it has no Caption.
        assertFalse(service.read(kept).containsKey("Caption"));
    }
}
