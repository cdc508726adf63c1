// Stand-in for the project's patched copy of kxml2's KXmlSerializer (org.kxml2.io.KXmlSerializerFixed):
// writes through the platform's XML serializer (android.util.Xml.newSerializer()).
package org.kxml2.io;

import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public class KXmlSerializerFixed implements XmlSerializer {

    private final XmlSerializer serializer = Xml.newSerializer();

    public void setFeature(String name, boolean state) {
        serializer.setFeature(name, state);
    }

    public boolean getFeature(String name) {
        return serializer.getFeature(name);
    }

    public void setProperty(String name, Object value) {
        serializer.setProperty(name, value);
    }

    public Object getProperty(String name) {
        return serializer.getProperty(name);
    }

    public void setOutput(OutputStream os, String encoding) throws IOException {
        serializer.setOutput(os, encoding);
    }

    public void setOutput(Writer writer) throws IOException {
        serializer.setOutput(writer);
    }

    public void startDocument(String encoding, Boolean standalone) throws IOException {
        serializer.startDocument(encoding, standalone);
    }

    public void endDocument() throws IOException {
        serializer.endDocument();
    }

    public void setPrefix(String prefix, String namespace) throws IOException {
        serializer.setPrefix(prefix, namespace);
    }

    public String getPrefix(String namespace, boolean generatePrefix) {
        return serializer.getPrefix(namespace, generatePrefix);
    }

    public int getDepth() {
        return serializer.getDepth();
    }

    public String getNamespace() {
        return serializer.getNamespace();
    }

    public String getName() {
        return serializer.getName();
    }

    public XmlSerializer startTag(String namespace, String name) throws IOException {
        serializer.startTag(namespace, name);
        return this;
    }

    public XmlSerializer attribute(String namespace, String name, String value) throws IOException {
        serializer.attribute(namespace, name, value);
        return this;
    }

    public XmlSerializer endTag(String namespace, String name) throws IOException {
        serializer.endTag(namespace, name);
        return this;
    }

    public XmlSerializer text(String text) throws IOException {
        serializer.text(text);
        return this;
    }

    public XmlSerializer text(char[] buf, int start, int len) throws IOException {
        serializer.text(buf, start, len);
        return this;
    }

    public void cdsect(String text) throws IOException {
        serializer.cdsect(text);
    }

    public void entityRef(String text) throws IOException {
        serializer.entityRef(text);
    }

    public void processingInstruction(String text) throws IOException {
        serializer.processingInstruction(text);
    }

    public void comment(String text) throws IOException {
        serializer.comment(text);
    }

    public void docdecl(String text) throws IOException {
        serializer.docdecl(text);
    }

    public void ignorableWhitespace(String text) throws IOException {
        serializer.ignorableWhitespace(text);
    }

    public void flush() throws IOException {
        serializer.flush();
    }
}
