/*
 * Contract for turning an XML input stream into an XmlObject, with failures reported as
 * VFXmlException.
 */
package com.ixvoza.online.eserv.framework.utility.xmlparser;

import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;

import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;

public interface XMLMessageProcessorInterface {

    public XmlObject getDocument(InputStream inputstream) throws VFXmlException;
}
