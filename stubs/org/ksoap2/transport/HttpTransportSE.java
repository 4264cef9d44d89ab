// Stand-in for ksoap2 (org.ksoap2.transport), which no registry here serves: a small working
// SOAP 1.1 client over HttpURLConnection.
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpTransportSE {

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * Posts envelope.bodyOut as a SOAP 1.1 request and puts the response body's first element
     * into envelope.bodyIn. Transport failures throw IOException, malformed XML
     * XmlPullParserException.
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope)
            throws IOException, XmlPullParserException {
        byte[] request = writeRequest(envelope).getBytes(StandardCharsets.UTF_8);

        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        conn.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        try {
            OutputStream out = conn.getOutputStream();
            out.write(request);
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " from " + url);
            }
            InputStream in = conn.getInputStream();
            try {
                envelope.bodyIn = readResponse(in);
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    private static String writeRequest(SoapSerializationEnvelope envelope) {
        SoapObject body = (SoapObject) envelope.bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body>");
        // .NET: the method sets the default namespace, which its parameters inherit
        if (envelope.dotNet) {
            sb.append('<').append(body.getName()).append(" xmlns=\"").append(escape(body.getNamespace())).append("\">");
        } else {
            sb.append("<n0:").append(body.getName()).append(" xmlns:n0=\"").append(escape(body.getNamespace())).append("\">");
        }
        for (int i = 0; i < body.getPropertyCount(); i++) {
            String name = body.getPropertyName(i);
            // Each property is written as bare text from String.valueOf with no type attribute,
            // whereas ksoap2's serialization envelope by default tags simple values with their
            // schema type.
            sb.append('<').append(name).append('>').append(escape(String.valueOf(body.getProperty(i))))
                    .append("</").append(name).append('>');
        }
        sb.append(envelope.dotNet ? "</" : "</n0:").append(body.getName()).append('>');
        return sb.append("</v:Body></v:Envelope>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static SoapObject readResponse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, null);

        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, null);
        SoapObject empty = new SoapObject(parser.getNamespace(), parser.getName());
        Object body = readElement(parser);
        return body instanceof SoapObject ? (SoapObject) body : empty;
    }

    // At a start tag: reads the element to its end tag, as a SoapObject if it has child elements,
    // else as its text.
    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        for (int event = parser.next(); event != XmlPullParser.END_TAG; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                object.addProperty(parser.getName(), readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
        // A text-only element comes back here as a plain String, whereas ksoap2 gives such leaves
        // as SoapPrimitive objects.
        return object.getPropertyCount() > 0 ? object : text.toString();
    }
}
