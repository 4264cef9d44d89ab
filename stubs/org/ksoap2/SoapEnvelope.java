// Stand-in for ksoap2 (org.ksoap2), which no registry here serves: a small working SOAP 1.1 client.
package org.ksoap2;

public class SoapEnvelope {

    public static final int VER11 = 110;

    /** The body's first element: a SoapObject to send, and the one that came back. */
    public Object bodyOut;
    public Object bodyIn;

    public final int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
