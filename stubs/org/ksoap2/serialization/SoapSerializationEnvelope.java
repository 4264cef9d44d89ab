// Stand-in for ksoap2 (org.ksoap2.serialization), which no registry here serves: a small working
// SOAP 1.1 client.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** .NET services expect the parameters in the method's namespace; others take them unqualified. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }
}
