/*
 * Groups the data about one line: its directory number, an installation address, a list of
 * directory entries, locator, settings and status objects, and three lists of service names.
 * writeExternal and readExternal carry this whole graph through POF under indices 0 to 8. Nested
 * objects and list elements are handed to the writer and reader, so each nested type serializes
 * itself by its own readExternal and writeExternal. validate accepts every instance.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LineReference implements PortableObjectFormat,IBasketDataModel{

    private String directoryNumber;

    private InstallationAddress installationAddr;

    private List<LineDirectory> lineDirectory;

    private LineLocator lineLocator;

    private LineSettings lineSettings;

    private LineStatus lineStatus;

    private List<String> availableServices;

    private List<String> unsupportedServices;

    private List<String> incompatibleServices;

    public final void setDirectoryNumber(String directoryNumber) {
        this.directoryNumber = directoryNumber;
    }

    public final String getDirectoryNumber() {
        return directoryNumber;
    }

    public final void setInstallationAddr(InstallationAddress installationAddr) {
        this.installationAddr = installationAddr;
    }

    public final InstallationAddress getInstallationAddr() {
        return installationAddr;
    }

    /**
     * The caller's list itself is kept, not a copy, so later changes the caller makes to it show
     * up here and in what writeExternal serializes; the other list setters behave the same way.
     */
    public final void setLineDirectory(List<LineDirectory> lineDirectory) {

        this.lineDirectory = lineDirectory;
    }

    public final List<LineDirectory> getLineDirectory() {
        return lineDirectory;
    }

    public final void setLineLocator(LineLocator lineLocator) {
        this.lineLocator = lineLocator;
    }

    public final LineLocator getLineLocator() {
        return lineLocator;
    }

    public final void setLineSettings(LineSettings lineSettings) {
        this.lineSettings = lineSettings;
    }

    public final LineSettings getLineSettings() {
        return lineSettings;
    }

    public final void setLineStatus(LineStatus lineStatus) {
        this.lineStatus = lineStatus;
    }

    public final LineStatus getLineStatus() {
        return lineStatus;
    }

    public final void setAvailableServices(List<String> availableServices) {
        this.availableServices = availableServices;
    }

    public final List<String> getAvailableServices() {
        return availableServices;
    }

    public final void setUnsupportedServices(List<String> unsupportedServices) {
        this.unsupportedServices = unsupportedServices;
    }

    public final List<String> getUnsupportedServices() {
        return unsupportedServices;
    }

    public final void setIncompatibleServices(List<String> incompatibleServices) {
        this.incompatibleServices = incompatibleServices;
    }

    public final List<String> getIncompatibleServices() {
        return incompatibleServices;
    }

    /**
     * Reads the indices in the same order writeExternal writes them. Nested objects come back
     * through readObject and are cast to their expected types, and each list is read into a new
     * ArrayList. If index 1, 3, 4 or 5 holds an object of another type, the cast throws a
     * ClassCastException.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.directoryNumber = pofReader.readString(0);
            this.installationAddr = (InstallationAddress) pofReader
                    .readObject(1);
            // The casts to typed lists are unchecked, so element types are not verified here; a
            // wrong element type only surfaces when an element is later used as that type.
            this.lineDirectory = (List<LineDirectory>) pofReader
                    .readCollection(2, new ArrayList());
            this.lineLocator = (LineLocator) pofReader.readObject(3);
            this.lineSettings = (LineSettings) pofReader.readObject(4);
            this.lineStatus = (LineStatus) pofReader.readObject(5);
            this.availableServices = (List<String>) pofReader.readCollection(6,
                    new ArrayList());
            this.unsupportedServices = (List<String>) pofReader.readCollection(
                    7, new ArrayList());
            this.incompatibleServices = (List<String>) pofReader
                    .readCollection(8, new ArrayList());
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache.Check log for more details  ::"
                                    + e.getMessage());
            // Unlike the other line classes here, this wraps the IOException in a plain
            // RuntimeException, so callers that catch only IllegalStateException will not catch
            // it.
            throw new RuntimeException(e);

        }
    }

    /**
     * Null objects and lists are passed to the writer as they are. An IOException is logged and
     * rethrown unchecked, and the remaining indices are not written.
     */
    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.directoryNumber);
            pofWriter.writeObject(1, this.installationAddr);
            pofWriter.writeCollection(2, this.lineDirectory);
            pofWriter.writeObject(3, this.lineLocator);
            pofWriter.writeObject(4, this.lineSettings);
            pofWriter.writeObject(5, this.lineStatus);
            pofWriter.writeCollection(6, this.availableServices);
            pofWriter.writeCollection(7, this.unsupportedServices);
            pofWriter.writeCollection(8, this.incompatibleServices);
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache. Check log for more details  ::"
                                    + e.getMessage());
            throw new RuntimeException(e);

        }
    }

    /**
     * Returns true without checking any field, including null lists or nested objects, and does
     * not call validate on the nested objects.
     */
    public final boolean validate() {
        return true;
    }
}
