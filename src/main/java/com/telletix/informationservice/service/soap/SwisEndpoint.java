/*
 * Answers the information service's SOAP operations: each handler unpacks its generated request
 * type, turns property bags or XML parameters into Java values, calls IInformationService and
 * wraps the outcome in the matching response. QueryXml streams the query result through
 * XmlSerializer into a DOM and reports a System.QueryExecuted indication with its timing, while
 * Invoke converts each XML argument to the verb's declared parameter type and marshals the return
 * value with XStream. Property bags are decoded by convertPropertyBagToMap and encoded by
 * convertMapToPropertyBag, and every text-to-type conversion uses the one shared
 * SimpleTypeConverter. initialize must run before any request, since it chooses the XStream
 * factory and registers the ZonedDateTime editor.
 */
package com.telletix.informationservice.service.soap;

import com.telletix.data.InvalidOperationException;
import com.telletix.data.addons.IIndicationReporter;
import com.telletix.data.addons.IInformationService;
import com.telletix.data.addons.PropertyBag;
import com.telletix.data.query.DBNull;
import com.telletix.data.query.IQueryExecutionContext;
import com.telletix.data.query.IQueryResultReader;
import com.telletix.data.query.QueryExecutionContext;
import com.telletix.data.serialization.xml.XmlSerializer;
import com.telletix.data.util.DateTimeHelper;
import com.telletix.data.util.TypeHelper;
import com.telletix.data.util.TypeUtils;
import com.telletix.informationservice.changebroker.ZonedDateTimeEditor;
import com.telletix.schemas._2007._08.informationservice.BulkDelete;
import com.telletix.schemas._2007._08.informationservice.BulkDeleteResponse;
import com.telletix.schemas._2007._08.informationservice.BulkUpdate;
import com.telletix.schemas._2007._08.informationservice.BulkUpdateResponse;
import com.telletix.schemas._2007._08.informationservice.Create;
import com.telletix.schemas._2007._08.informationservice.CreateResponse;
import com.telletix.schemas._2007._08.informationservice.Delete;
import com.telletix.schemas._2007._08.informationservice.DeleteResponse;
import com.telletix.schemas._2007._08.informationservice.Invoke;
import com.telletix.schemas._2007._08.informationservice.InvokeResponse;
import com.telletix.schemas._2007._08.informationservice.QueryXml;
import com.telletix.schemas._2007._08.informationservice.QueryXmlResponse;
import com.telletix.schemas._2007._08.informationservice.Read;
import com.telletix.schemas._2007._08.informationservice.ReadResponse;
import com.telletix.schemas._2007._08.informationservice.Update;
import com.telletix.schemas._2007._08.informationservice.UpdateResponse;
import com.telletix.schemas._2007._08.informationservice.propertybag.Dictionary;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomReader;
import com.thoughtworks.xstream.io.xml.DomWriter;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.PostConstruct;
import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.dom.DOMResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.datacontract.schemas._2004._07.system.ArrayOfXmlElement;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.SimpleTypeConverter;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.util.StopWatch;
import org.springframework.ws.server.endpoint.annotation.Endpoint;
import org.springframework.ws.soap.addressing.server.annotation.Action;
import org.springframework.ws.soap.server.endpoint.annotation.SoapAction;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Spring-WS routes each request to the handler whose Action or SoapAction URI matches, and binds
 * the payload to that handler's request type.
 */
@Endpoint
@SwisSoapComponent
public class SwisEndpoint {

    private static final Logger logger = LoggerFactory.getLogger(SwisEndpoint.class);

    /**
     * Used both to read xsi:nil markers on incoming elements and to bind the xsi prefix on the
     * query result writer.
     */
    private static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";
    /**
     * Namespace of the temporary wrapper element that the query result is serialized under.
     */
    private static final String INFORMATIONSERVICE_NAMESPACE = "http://schemas.telletix.com/2007/08/informationservice";

    @Autowired
    private IInformationService informationService;

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private IIndicationReporter indicationReporter;

    /**
     * Assigned only in initialize, so invoke depends on that step having run.
     */
    private SwisXStreamFactory xstreamFactory;

    // Shared by all requests, but its property editors keep each value they convert, so every use
    // holds its lock.
    private final SimpleTypeConverter converter = new SimpleTypeConverter();

    @PostConstruct
    protected void initialize() {
        // Uses the context's SwisXStreamFactory bean when getBean can resolve one; when none
        // resolves, the NoSuchBeanDefinitionException leads to DefaultSwisXStreamFactory, which
        // builds a new XStream per call.
        try {
            xstreamFactory = applicationContext.getBean(SwisXStreamFactory.class);
        } catch (NoSuchBeanDefinitionException ex) {
            xstreamFactory = new DefaultSwisXStreamFactory();
        }

        // Lets the shared converter build ZonedDateTime values from text wherever a parameter or
        // property bag type maps to ZonedDateTime.
        converter.registerCustomEditor(ZonedDateTime.class, new ZonedDateTimeEditor());
    }

    @Action("http://schemas.telletix.com/2007/08/informationservice/InformationService/QueryXml")
    @SoapAction("http://schemas.telletix.com/2007/08/informationservice/InformationService/QueryXml")
    public QueryXmlResponse queryXml(QueryXml queryXml) throws Throwable {
        String swqlQuery = queryXml.getQuery();
        // A null or empty parameter bag becomes an empty map, so a query without parameters passes
        // an empty map rather than null.
        Map<String, Object> params = convertPropertyBagToMap(queryXml.getParameters());
        logger.debug("jSWIS SOAP Query: {} with params: {}", swqlQuery, params);

        // execute operation
        StopWatch stopwatch = new StopWatch();
        stopwatch.start();

        // The wall-clock start in UTC becomes IndicationTime, while the stopwatch separately
        // measures the duration for ExecutionTimeMS.
        ZonedDateTime startTime = ZonedDateTime.now(ZoneOffset.UTC);

        // get result
        IQueryResultReader queryResultReader = informationService.query(swqlQuery, params);
        IQueryExecutionContext queryContext = QueryExecutionContext.getCurrent();

        // create XML document
        Document tempDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // The serializer needs a parent node to write into; this throwaway root holds the output
        // and is itself never returned.
        Element tempRootEl = tempDocument.createElementNS(INFORMATIONSERVICE_NAMESPACE, "root");
        tempDocument.appendChild(tempRootEl);

        // marshal
        DOMResult domResult = new DOMResult(tempRootEl);
        XMLStreamWriter xmlStreamWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(domResult);
        // Binds xsi to its namespace on the writer so any xsi attributes the serializer emits
        // carry that prefix.
        xmlStreamWriter.setPrefix("xsi", XSI_NAMESPACE);

        XmlSerializer xmlSerializer = new XmlSerializer();
        // Called before onSerialize with the query, the schema of the current execution context
        // and the reader whose rows are written.
        xmlSerializer.prepareSerialize(queryResultReader.getQuery(), queryContext.getSchema(), queryResultReader);
        xmlSerializer.onSerialize(xmlStreamWriter);

        // prepare result
        QueryXmlResponse.QueryXmlResult queryXmlResult = new QueryXmlResponse.QueryXmlResult();
        // Only the first child of the wrapper is returned, so any output beyond the serializer's
        // first top-level node would be dropped.
        queryXmlResult.setAny(tempRootEl.getFirstChild());

        QueryXmlResponse queryXmlResponse = new QueryXmlResponse();
        queryXmlResponse.setQueryXmlResult(queryXmlResult);

        // Stopped after the response is built, so ExecutionTimeMS covers the query, serialization
        // and response assembly but not the indication report.
        stopwatch.stop();

        PropertyBag indicationProperties = new PropertyBag();
        indicationProperties.put("IndicationID", UUID.randomUUID());
        indicationProperties.put("IndicationTime", startTime);
        indicationProperties.put("IndicationSequence", 1);
        indicationProperties.put("QueryText", swqlQuery);
        indicationProperties.put("Parameters", params);
        indicationProperties.put("ExecutionTimeMS", stopwatch.getTotalTimeMillis());
        // The indication is sent before returning; an exception from the reporter propagates and
        // the caller receives a fault instead of the result.
        indicationReporter.reportIndication("System.QueryExecuted", indicationProperties, new PropertyBag());

        return queryXmlResponse;
    }

    @Action("http://schemas.telletix.com/2007/08/informationservice/InformationService/Invoke")
    @SoapAction("http://schemas.telletix.com/2007/08/informationservice/InformationService/Invoke")
    public InvokeResponse invoke(Invoke invoke) throws Throwable {
        String entityName = invoke.getEntity();
        String verbName = invoke.getVerb();
        logger.debug("jSWIS SOAP Invoke: {}.{}", entityName, verbName);

        // validate number of parameters
        Class<?>[] parameterTypes = informationService.getVerbs().getParameters(entityName, verbName);
        int requiredParamCount = parameterTypes.length;
        List<ArrayOfXmlElement.XmlElement> paramXmlElements = invoke.getParameters().getXmlElements();
        int paramCount = paramXmlElements.size();
        // Arguments are positional and all must be present, so three XML elements for a
        // two-parameter verb are rejected before any conversion happens.
        if (paramCount != requiredParamCount) {
            throw new IllegalArgumentException("Invalid number of arguments specified.");
        }

        if (logger.isTraceEnabled()) {
            logger.trace("  parameterTypes: {}", Arrays.asList(parameterTypes));
        }

        // One instance serves both argument unmarshalling and result marshalling within this call;
        // with DefaultSwisXStreamFactory it is new per call, while the scanning and static
        // factories share one across calls.
        XStream xstream = xstreamFactory.getInstance();

        Object[] arguments = new Object[paramCount];
        for (int index = 0; index < paramCount; index++) {
            // A nil XmlElement entry arrives as a null list entry, and stands for a null argument.
            Object rawValue = paramXmlElements.get(index) == null ? null : paramXmlElements.get(index).getAny();
            if (logger.isTraceEnabled())
                logger.trace(" {}. param: {} - {} to {}", index + 1, rawValue, rawValue == null ? null : rawValue.getClass(), parameterTypes[index]);

            Class<?> paramType = parameterTypes[index];

            Object convertedValue = null;
            // Values JAXB already bound are used as they are, except that a PropertyBag parameter
            // gets the dictionary decoded into a map and wrapped.
            if (rawValue instanceof JAXBElement) {
                JAXBElement<?> jaxbElement = (JAXBElement) rawValue;
                if (paramType == PropertyBag.class)
                    convertedValue = new PropertyBag(convertPropertyBagToMap((Dictionary) jaxbElement.getValue()));
                else
                    convertedValue = jaxbElement.getValue();
            } else if (rawValue instanceof Element) {
                Element node = (Element) rawValue;
                // An xsi:nil of "true", in any letter case, makes the argument null whatever the
                // parameter type.
                if ("true".equalsIgnoreCase(node.getAttributeNS(XSI_NAMESPACE, "nil"))) {
                    convertedValue = null;
                } else if (paramType == String.class || TypeUtils.isPrimitiveType(paramType)) {
                    synchronized (converter) {
                        convertedValue = converter.convertIfNecessary(node.getTextContent(), paramType);
                    }
                } else {
                    // Other types are read by XStream from the element itself, so the element name
                    // and content must match a type and alias that this XStream instance knows and
                    // permits.
                    convertedValue = xstream.unmarshal(new DomReader(node));
                }
            } else if (rawValue != null) {
                // A non-null value that is neither a JAXB element nor a DOM element fails the
                // whole call.
                throw new IllegalStateException("Internal error: unexpected param class: " + rawValue.getClass().getName());
            }

            arguments[index] = convertedValue;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("  arguments: {}", arguments);
            for (int index = 0; index < paramCount; index++) {
                Object arg = arguments[index];
                logger.debug("    arg[{}]={}{}", index, arg, arg == null ? "" : " (" + arg.getClass() + ")");
            }
        }

        Object result = informationService.invoke(entityName, verbName, arguments);
        if (logger.isDebugEnabled()) {
            logger.debug("  result: {}", result);
        }

        // The return value is marshalled into an empty document, and that document's root element
        // becomes the response payload.
        Document tempDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        xstream.marshal(result, new DomWriter(tempDocument));

        InvokeResponse.InvokeResult invokeResult = new InvokeResponse.InvokeResult();
        invokeResult.setAny(tempDocument.getDocumentElement());

        InvokeResponse invokeResponse = new InvokeResponse();
        invokeResponse.setInvokeResult(invokeResult);
        return invokeResponse;
    }

    @Action("http://schemas.telletix.com/2007/08/informationservice/InformationService/Create")
    @SoapAction("http://schemas.telletix.com/2007/08/informationservice/InformationService/Create")
    public CreateResponse create(Create request) throws Throwable {
        String entityType = request.getEntityType();
        Map<String, Object> properties = convertPropertyBagToMap(request.getProperties());
        logger.debug("jSWIS SOAP Create: {} with properties: {}", entityType, properties);

        // Returns the URI of the new instance, which is passed back unchanged as CreateResult.
        String newInstanceUri = informationService.create(entityType, properties);
        if (logger.isDebugEnabled()) {
            logger.debug("  result URI: {}", newInstanceUri);
        }

        CreateResponse createResponse = new CreateResponse();
        createResponse.setCreateResult(newInstanceUri);
        return createResponse;
    }

    @Action("http://schemas.telletix.com/2007/08/informationservice/InformationService/Read")
    @SoapAction("http://schemas.telletix.com/2007/08/informationservice/InformationService/Read")
    public ReadResponse read(Read request) throws Throwable {
        String uri = request.getUri();
        logger.debug("jSWIS SOAP Read: {}", uri);

        Map<String, Object> result = informationService.read(uri);

        ReadResponse readResponse = new ReadResponse();
        // Encodes the read properties so that each value travels as text with a .NET type name.
        readResponse.setReadResult(convertMapToPropertyBag(result));
        return readResponse;
    }

    @Action("http://schemas.telletix.com/2007/08/informationservice/InformationService/Update")
    @SoapAction("http://schemas.telletix.com/2007/08/informationservice/InformationService/Update")
    public UpdateResponse update(Update request) throws Throwable {
        String uri = request.getUri();
        Map<String, Object> properties = convertPropertyBagToMap(request.getProperties());
        logger.debug("jSWIS SOAP Update: {} with properties: {}", uri, properties);

        informationService.update(uri, properties);

        // The response carries nothing; a failed update surfaces only as the exception thrown by
        // the service.
        return new UpdateResponse();
    }

    @Action("http://schemas.telletix.com/2007/08/informationservice/InformationService/Delete")
    @SoapAction("http://schemas.telletix.com/2007/08/informationservice/InformationService/Delete")
    public DeleteResponse delete(Delete request) throws Throwable {
        String uri = request.getUri();
        logger.debug("jSWIS SOAP Delete: {}", uri);

        informationService.delete(uri);

        return new DeleteResponse();
    }

    @Action("http://schemas.telletix.com/2007/08/informationservice/InformationService/BulkUpdate")
    @SoapAction("http://schemas.telletix.com/2007/08/informationservice/InformationService/BulkUpdate")
    public BulkUpdateResponse bulkUpdate(BulkUpdate request) throws Throwable {
        List<String> uris = request.getUris().getStrings();
        Map<String, Object> propertiesToUpdate = convertPropertyBagToMap(request.getPropertiesToUpdate());
        logger.debug("jSWIS SOAP BulkUpdate: {} with properties: {}", uris, propertiesToUpdate);

        // The URI list is copied into an array in its original order, and one property map is
        // passed for all of the URIs.
        informationService.bulkUpdate(uris.toArray(new String[uris.size()]), propertiesToUpdate);

        return new BulkUpdateResponse();
    }

    @Action("http://schemas.telletix.com/2007/08/informationservice/InformationService/BulkDelete")
    @SoapAction("http://schemas.telletix.com/2007/08/informationservice/InformationService/BulkDelete")
    public BulkDeleteResponse bulkDelete(BulkDelete request) throws Throwable {
        List<String> uris = request.getUris().getStrings();
        logger.debug("jSWIS SOAP BulkDelete: {}", uris);

        informationService.bulkDelete(uris.toArray(new String[uris.size()]));

        return new BulkDeleteResponse();
    }

    /**
     * Each item becomes a map entry under its key, so a repeated key keeps only the last item's
     * value; the result is a fresh mutable map even for a null or empty bag.
     */
    private Map<String, Object> convertPropertyBagToMap(Dictionary propertyBag) {
        Map<String, Object> params = new HashMap<String, Object>();

        if (propertyBag == null || propertyBag.getItems().isEmpty()) {
            return params;
        }

        for (Dictionary.Item item : propertyBag.getItems()) {
            String key = item.getKey();
            Object rawValue = item.getValue();
            String type = item.getType();

            Object convertedValue = null;
            // A JAXB-bound value is taken as it is, and the item's declared type is ignored.
            if (rawValue instanceof JAXBElement) {
                JAXBElement<?> jaxbElement = (JAXBElement) rawValue;
                convertedValue = jaxbElement.getValue();
            } else if (rawValue instanceof Node) {
                Element node = (Element) rawValue;
                // An xsi:nil of "true" gives null; otherwise the element's text is decoded by the
                // declared type, and any decoding failure is rethrown as InvalidOperationException
                // naming the text, the type and the cause.
                if ("true".equalsIgnoreCase(node.getAttributeNS(XSI_NAMESPACE, "nil"))) {
                    convertedValue = null;
                } else {
                    try {
                        convertedValue = decodePropertyBagItemValue(node.getTextContent(), type);
                    } catch (Exception e) {
                        throw new InvalidOperationException(String.format("Cannot convert %s to type %s. Reason : %s", node.getTextContent(), type, e.getMessage()), e);
                    }
                }
            } else if (rawValue != null && TypeUtils.isDotNetPrimitiveType(type)) {
                synchronized (converter) {
                    convertedValue = converter.convertIfNecessary(rawValue, TypeUtils.getJavaTypeForDotNetType(type));
                }
            } else {
                // Also reached when the value is null without an xsi:nil element, so such an item
                // fails the whole request.
                throw new IllegalStateException("Internal error: unexpected class in propertyBag value: " + (rawValue == null ? null : rawValue.getClass().getName()));
            }

            params.put(key, convertedValue);
        }

        return params;
    }

    /**
     * Non-primitive type names and null text pass through unchanged, so such values arrive as
     * plain strings or null; primitive array types are parsed as XML, and other primitive types
     * are converted from the text.
     */
    private Object decodePropertyBagItemValue(String textValue, String typeName) throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        if (textValue != null && TypeUtils.isDotNetPrimitiveType(typeName)) {
            Class<?> javaType = TypeUtils.getJavaTypeForDotNetType(typeName);
            if (javaType.isArray()) {
                Class<?> underlyingType = javaType.getComponentType();
                // decode NodeList
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                DocumentBuilder builder = factory.newDocumentBuilder();
                // A synthetic param root lets several sibling elements parse as one document; the
                // text must be well-formed XML content, so a stray < or & makes parsing fail.
                InputSource is = new InputSource(new StringReader("<?xml version=\"1.0\" encoding=\"utf-8\"?><param>" + textValue + "</param>"));
                Document doc = builder.parse(is);
                XPathFactory xpathFactory = XPathFactory.newInstance();
                XPath xpath = xpathFactory.newXPath();
                // Every text node of an element without child elements becomes one array entry, so
                // whitespace between child elements is skipped. For example, "<a>1</a> <a>2</a>"
                // with a type that maps to an int array gives {1, 2}.
                XPathExpression expr = xpath.compile("//*[not(*)]/text()");
                NodeList nodes = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
                // The array length is the number of matched text nodes, so an empty leaf adds
                // nothing: "<a>1</a><a/>" gives one entry, and bare text such as 5 with no child
                // elements also gives one.
                Object array = Array.newInstance(underlyingType, nodes.getLength());
                for (int i = 0; i < nodes.getLength(); i++) {
                    // Each text is converted to the array's component type through TypeHelper.
                    Array.set(array, i, TypeHelper.changeType(nodes.item(i).getNodeValue(), underlyingType));
                }
                return array;
            } else {
                // Scalar primitive types reuse the shared converter, under its lock like every
                // other use.
                synchronized (converter) {
                    return converter.convertIfNecessary(textValue, TypeUtils.getJavaTypeForDotNetType(typeName));
                }
            }
        }

        return textValue;
    }

    /**
     * A null or empty map yields an empty Dictionary. Null and DBNull.Value become a null value
     * typed "DBNull". A ZonedDateTime becomes an ISO offset string typed "System.DateTime". An
     * array becomes the XML text of its entries, and every other value its toString text, typed
     * with the .NET name of its class. Items follow the map's iteration order.
     */
    private Dictionary convertMapToPropertyBag(Map<String, Object> map) {
        Dictionary propertyBag = new Dictionary();
        List<Dictionary.Item> items = propertyBag.getItems();

        if (map == null || map.isEmpty()) {
            return propertyBag;
        }

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();

            String typeName;
            if (value == null || value == DBNull.Value) {
                value = null;
                typeName = "DBNull";
            } else if (value instanceof ZonedDateTime) {
                typeName = "System.DateTime";
                value = DateTimeHelper.toIsoOffsetFormat((ZonedDateTime)value);
            } else {
                // The .NET type name is taken from the original value's class before value is
                // replaced by its text.
                typeName = TypeUtils.getDotNetType(value.getClass());
                value = value.getClass().isArray() ? TypeHelper.arrayToText(value) : value.toString();
            }

            Dictionary.Item item = new Dictionary.Item();
            item.setKey(key);
            item.setValue(value);
            item.setType(typeName);

            items.add(item);
        }

        return propertyBag;
    }
}
