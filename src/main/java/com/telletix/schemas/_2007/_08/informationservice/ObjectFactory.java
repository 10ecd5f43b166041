package com.telletix.schemas._2007._08.informationservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.telletix.schemas._2007._08.informationservice package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The namespace must match the one in package-info, or the fault element will not be
     * recognised as this package's element.
     */
    private static final QName _InformationServiceFaultContract_QNAME = new QName("http://schemas.telletix.com/2007/08/informationservice", "InformationServiceFaultContract");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.telletix.schemas._2007._08.informationservice
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QueryXmlResponse }
     *
     */
    public QueryXmlResponse createQueryXmlResponse() {
        // JAXB finds this package through this registry from the marshaller's context path. The
        // create methods list the classes bound to the package, including the nested result types.
        return new QueryXmlResponse();
    }

    /**
     * Create an instance of {@link InvokeResponse }
     *
     */
    public InvokeResponse createInvokeResponse() {
        return new InvokeResponse();
    }

    /**
     * Create an instance of {@link Delete }
     *
     */
    public Delete createDelete() {
        return new Delete();
    }

    /**
     * Create an instance of
     * {@link QueryXmlResponse.QueryXmlResult }
     *
     */
    public QueryXmlResponse.QueryXmlResult createQueryXmlResponseQueryXmlResult() {
        // The nested result type needs its own factory method, because it is a static member class
        // and not a top-level class.
        return new QueryXmlResponse.QueryXmlResult();
    }

    /**
     * Create an instance of
     * {@link InvokeResponse.InvokeResult }
     *
     */
    public InvokeResponse.InvokeResult createInvokeResponseInvokeResult() {
        return new InvokeResponse.InvokeResult();
    }

    /**
     * Create an instance of {@link BulkDeleteResponse }
     *
     */
    public BulkDeleteResponse createBulkDeleteResponse() {
        return new BulkDeleteResponse();
    }

    /**
     * Create an instance of {@link BulkUpdateResponse }
     *
     */
    public BulkUpdateResponse createBulkUpdateResponse() {
        return new BulkUpdateResponse();
    }

    /**
     * Create an instance of {@link CreateResponse }
     *
     */
    public CreateResponse createCreateResponse() {
        return new CreateResponse();
    }

    /**
     * Create an instance of {@link BulkDelete }
     *
     */
    public BulkDelete createBulkDelete() {
        return new BulkDelete();
    }

    /**
     * Create an instance of {@link Update }
     *
     */
    public Update createUpdate() {
        return new Update();
    }

    /**
     * Create an instance of {@link Invoke }
     *
     */
    public Invoke createInvoke() {
        return new Invoke();
    }

    /**
     * Create an instance of {@link BulkUpdate }
     *
     */
    public BulkUpdate createBulkUpdate() {
        return new BulkUpdate();
    }

    /**
     * Create an instance of {@link Read }
     *
     */
    public Read createRead() {
        return new Read();
    }

    /**
     * Create an instance of {@link UpdateResponse }
     *
     */
    public UpdateResponse createUpdateResponse() {
        return new UpdateResponse();
    }

    /**
     * Create an instance of {@link DeleteResponse }
     *
     */
    public DeleteResponse createDeleteResponse() {
        return new DeleteResponse();
    }

    /**
     * Create an instance of {@link ReadResponse }
     *
     */
    public ReadResponse createReadResponse() {
        return new ReadResponse();
    }

    /**
     * Create an instance of {@link Create }
     *
     */
    public Create createCreate() {
        return new Create();
    }

    /**
     * Create an instance of {@link InformationServiceFaultContract }
     *
     */
    public InformationServiceFaultContract createInformationServiceFaultContract() {
        // This plain factory method sits alongside the JAXBElement overload below. Both share a
        // name but differ by parameter, and the two are not interchangeable.
        return new InformationServiceFaultContract();
    }

    /**
     * Create an instance of {@link QueryXml }
     *
     */
    public QueryXml createQueryXml() {
        return new QueryXml();
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}
     * {@link InformationServiceFaultContract }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.telletix.com/2007/08/informationservice", name = "InformationServiceFaultContract")
    public JAXBElement<InformationServiceFaultContract> createInformationServiceFaultContract(InformationServiceFaultContract value) {
        // The fault class has no root element annotation, so this wrapper supplies its element
        // name. A null scope declares it as a global element, and a null value is wrapped without
        // a check.
        return new JAXBElement<InformationServiceFaultContract>(_InformationServiceFaultContract_QNAME, InformationServiceFaultContract.class, null, value);
    }
}
