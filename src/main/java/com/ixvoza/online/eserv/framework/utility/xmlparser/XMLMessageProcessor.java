/*
 * Parses an XML input stream into an XmlBeans object, turning read and parse failures into
 * VFXmlException with a short message and the original cause. Both failures are logged at ERROR
 * before being rethrown.
 */
package com.ixvoza.online.eserv.framework.utility.xmlparser;

import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

@Module(moduleName = "Resource Loader")
public class XMLMessageProcessor implements XMLMessageProcessorInterface {

    /**
     * Binds incoming xml document to specific Bean Type.
     *
     * @param inputstream xml input stream.
     * @return the document
     * @throws VFXmlException the VF xml exception
     */
    @Override
    @Loggable
    public final XmlObject getDocument(final InputStream inputstream) throws VFXmlException {
        try {
        	 VodafoneLogger.log("DEBUG", "Binding the incomming xml to Bean type.");
            return XmlObject.Factory.parse(inputstream);
        } catch (IOException ie) {
        	VodafoneLogger.log("ERROR", "IOException Occured while Parsing InputStream");
            // IOException comes from reading the stream and XmlException from malformed content,
            // and the two messages let callers tell them apart.
            throw new VFXmlException("IO Exception", null, null, ie);
        } catch (XmlException xe) {
        	VodafoneLogger.log("ERROR", "XmlException Occured while Parsing InputStream");
            throw new VFXmlException("XML parsing Exception", null, null, xe);
        }

    }

}
