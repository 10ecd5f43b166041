/*
 * Writes one query result to a StAX writer as XML. prepareSerialize stores the query, schema and
 * reader, and onSerialize must come after it because it reads all three. Column types come from
 * the schema and are mapped to .NET names by TypeUtils. Rows come from advancing the reader until
 * it reports no more.
 */
package com.telletix.data.serialization.xml;

import com.telletix.data.query.DBNull;
import com.telletix.data.query.IQuery;
import com.telletix.data.query.IQueryResultReader;
import com.telletix.data.query.ISchema;
import com.telletix.data.util.DateTimeHelper;
import com.telletix.data.util.TypeHelper;
import com.telletix.data.util.TypeUtils;

import java.time.ZonedDateTime;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes a query result as XML: one queryResult element holding its columns, each with its name
 * and .NET type name, and then its rows, one value element a column.
 */
public class XmlSerializer {

    private IQuery query;
    private ISchema schema;
    private IQueryResultReader reader;

    public void prepareSerialize(IQuery query, ISchema schema, IQueryResultReader reader) {
        this.query = query;
        this.schema = schema;
        this.reader = reader;
    }

    /**
     * A null or DBNull value is written with xsi:nil, through the prefix the writer has bound.
     */
    public void onSerialize(XMLStreamWriter writer) throws XMLStreamException {
        // The column list fixes both the column elements and how many values each row gets, taken
        // by ordinal.
        List<String> columnNames = query.getColumnNames();
        writer.writeStartElement("queryResult");

        writer.writeStartElement("columns");
        for (String columnName : columnNames) {
            writer.writeStartElement("column");
            writer.writeAttribute("name", columnName);
            // A type that TypeUtils does not map is written under its Java class name.
            writer.writeAttribute("type", TypeUtils.getDotNetType(schema.getPropertyType(query.getEntityName(), columnName)));
            writer.writeEndElement();
        }
        writer.writeEndElement();

        writer.writeStartElement("rows");
        // The reader is advanced to its end here, and nothing here resets it.
        while (reader.next()) {
            writer.writeStartElement("row");
            for (int ordinal = 0; ordinal < columnNames.size(); ordinal++) {
                Object value = reader.getValue(ordinal);
                writer.writeStartElement("value");
                // An identity check is enough, since DBNull has a private constructor and one
                // shared instance.
                if (value == null || value == DBNull.Value) {
                    writer.writeAttribute(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil", "true");
                } else if (value.getClass().isArray()) {
                    // The value-element text from arrayToText goes out as character data, so its
                    // markup is escaped again and a client reads it as text, not as child
                    // elements.
                    writer.writeCharacters(TypeHelper.arrayToText(value));
                } else {
                    // Date-times use the ISO offset form that TypeHelper parses back; every other
                    // value uses its toString.
                    writer.writeCharacters(value instanceof ZonedDateTime ? DateTimeHelper.toIsoOffsetFormat((ZonedDateTime) value) : value.toString());
                }
                writer.writeEndElement();
            }
            writer.writeEndElement();
        }
        writer.writeEndElement();

        writer.writeEndElement();
        // Flushes so the whole result reaches the underlying output before the call returns.
        writer.flush();
    }
}
