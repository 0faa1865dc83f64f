package com.ixvoza.online.eserv.framework.utility.resource.impl;

import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ResourceLoaderInterface;
import com.ixvoza.online.eserv.framework.utility.ridc.ContentIntegration;
import com.ixvoza.online.eserv.framework.utility.ridc.exception.RIDCConnectionPoolingException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.protocol.ServiceResponse;

/**
 * 
 * This class has implementation for reading a PDF file which can loaded from the local path
 * or UCMS. Based on resourceLocation the PDF will be loaded.
 * 
 * 
 */
@Module(moduleName = "ResourceLoader")
public class PDFResourceLoader implements ResourceLoaderInterface {
    /**
     * This function retrieves PDF content as an OutputStream from the location defined. 
     * @param resourceLocation
     * @param resourceLocator
     * @param instanceId
     * @param did
     * @return Object
     * @throws ResourceLoadException
     */
    @Override
    public final Object getResource(final String resourceLocation, final String resourceLocator, final String instanceId,
            final String did) throws ResourceLoadException {
        // For LOCAL the file is opened and the method returns null; a missing file surfaces as
        // ResourceLoadException. Any other location fetches the document from the content server
        // by instance id and did, and returns its whole body as a ByteArrayOutputStream held in
        // memory.
        ContentIntegration contentInteg = null;
        ServiceResponse responseSR = null;
        Object resouceObject = null;
        InputStream inStream = null;
        // create a OutputStream object to parse the data from inputstream
        OutputStream moiOutStream = null;

        try {
            if ("LOCAL".equals(resourceLocation)) {
                // the local file is only opened, its content is not returned
                inStream = new FileInputStream(resourceLocator);
                VodafoneLogger.log("DEBUG", "inStream" + inStream);
                inStream.close();
                inStream = null;
            } else {
                // creating object of the Content Integration and get reource from UCMS
                contentInteg = new ContentIntegration();
                responseSR = contentInteg.getResourceFromUCMS(instanceId, did);
                inStream = responseSR.getResponseStream();
                // The response stream is read to the end before the finally block closes it. The
                // returned object therefore no longer depends on the server connection.
                moiOutStream = getOutputStream(inStream);
                resouceObject = moiOutStream;
            }
        } catch (RIDCConnectionPoolingException ridce) {
            // Each failure is logged and rethrown wrapped, so callers only need to handle
            // ResourceLoadException.
            VodafoneLogger.log("ERROR", "Connection Pooling Exception while loading the resoue from UCMS", ridce);
            throw new ResourceLoadException("RIDC Connection Pooling Exception ", null, null, ridce);
        } catch (FileNotFoundException fne) {
            VodafoneLogger.log("ERROR", "unable to find the xml file ", fne);
            throw new ResourceLoadException("File not Found Exception ", null, null, fne);
        } catch (IOException ioe) {
            VodafoneLogger.log("ERROR", "IOException Occured while Parsing InputStream", ioe);
            throw new ResourceLoadException("IO Exception", null, null, ioe);
        } finally {
            // A failure on close also becomes ResourceLoadException. Because it is thrown from
            // finally, it replaces any exception already leaving the try block.
            try {
                if (null != inStream) {
                    inStream.close();
                }
            } catch (IOException io) {
                VodafoneLogger.log("ERROR", "IOException Occured while Closing InputStream", io);
                throw new ResourceLoadException("IO Exception", null, null, io);
            }
        }
        return resouceObject;
    }

    /**
     * Not supported for PDF resources.
     * @param resourceLocation
     * @param resourceLocator 
     * @return always null
     */
    @Override
    public final Object getResource(final String resourceLocation, final String resourceLocator) {
        return null;
    }

    /**
     * This method is provided to get a PDF Object from Content Server.
     * @param resourceLocation
     * @param resourceLocator
     * @param instanceId
     * @param invoiceIds
     * @return object
     * @throws ResourceLoadException
     */
    @Override
    public final Object getDocumentByInvoices(final String resourceLocation, final String resourceLocator,
                                                final String instanceId, final List<String> invoiceIds)
    throws ResourceLoadException {
        // For LOCAL this behaves as getResource and returns null. Otherwise it returns the
        // List<DataObject> from the content server for the given invoice ids. No stream is opened
        // on that path, so nothing needs closing.
        ContentIntegration contentInteg = null;
        List<DataObject> responseSR = null;
        Object resouceObject = null;
        InputStream inStream = null;
        try {
            if ("LOCAL".equals(resourceLocation)) {
                inStream = new FileInputStream(resourceLocator);
                VodafoneLogger.log("DEBUG", "inStream " + inStream);
                inStream.close();
                inStream = null;
            } else {
                // creating object of the Content Integration and get reource from UCMS
                contentInteg = new ContentIntegration();
                responseSR = contentInteg.getDocumentByInvoices(instanceId, invoiceIds);
                resouceObject = responseSR;
            }
        } catch (RIDCConnectionPoolingException ridce) {
            VodafoneLogger.log("ERROR", "Connection Pooling Exception while loading the resoue from UCMS ", ridce);
            throw new ResourceLoadException("RIDC Connection Pooling Exception ", null, null, ridce);
        } catch (FileNotFoundException fne) {
            VodafoneLogger.log("ERROR", "unable to find the xml file", fne);
            throw new ResourceLoadException("File not Found Exception ", null, null, fne);
        } catch (IOException ioe) {
            VodafoneLogger.log("ERROR", "IOException Occured while Parsing InputStream ", ioe);
            throw new ResourceLoadException("IO Exception", null, null, ioe);
        }
        return resouceObject;
    }

    /**
     * This method converts the input stream into output stream.
     * @param input
     * @return
     * @throws IOException
     */
    public static OutputStream getOutputStream(final InputStream input) throws IOException {
        // Copies in 4096-byte chunks until read returns -1; a 10,000-byte PDF takes reads of 4096,
        // 4096 and 1808. Only num bytes are written each time, because a short read leaves stale
        // bytes from the previous pass in the buffer. The input is not closed here; the caller
        // owns it.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int num = 0;
        while (-1 != (num = input.read(buffer))) {
            output.write(buffer, 0, num);
        }
        return output;
    }

    /**
     * Not supported for PDF resources; always returns null.
     */
    @Override
    public Object getResource(String assetType, String assetSubType, String attributeType, String assetName,
            String envProperty) {
        return null;
    }
}
