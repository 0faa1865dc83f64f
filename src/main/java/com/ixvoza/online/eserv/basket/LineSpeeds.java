/*
 * Holds six nullable integer speed figures and a bandwidth measure string for a line, and
 * serializes them through POF at indices 0 to 6. The integers go through writeObject and
 * readObject, which take null, rather than a primitive int call. writeExternal and readExternal
 * must keep the same index for each field. validate accepts every instance.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

public class LineSpeeds implements PortableObjectFormat,IBasketDataModel{

    /**
     * Declared first but serialized last, at index 6; its position in the stream is fixed by that
     * index, not by declaration order.
     */
    private Integer minGuaranteedDownSpeed;

    private Integer maxDownSpeed;

    private Integer minDownSpeed;

    private Integer averageDownSpeed;

    private Integer maxUpSpeed;

    private Integer minUpSpeed;

    private String bandWidthMeasure;

    public final void setMaxDownSpeed(Integer maxDownSpeed) {
        this.maxDownSpeed = maxDownSpeed;
    }

    public final Integer getMaxDownSpeed() {
        return maxDownSpeed;
    }

    public final void setMinDownSpeed(Integer minDownSpeed) {
        this.minDownSpeed = minDownSpeed;
    }

    public final Integer getMinDownSpeed() {
        return minDownSpeed;
    }

    public final void setAverageDownSpeed(Integer averageDownSpeed) {
        this.averageDownSpeed = averageDownSpeed;
    }

    public final Integer getAverageDownSpeed() {
        return averageDownSpeed;
    }

    public final void setMaxUpSpeed(Integer maxUpSpeed) {
        this.maxUpSpeed = maxUpSpeed;
    }

    public final Integer getMaxUpSpeed() {
        return maxUpSpeed;
    }

    public final void setMinUpSpeed(Integer minUpSpeed) {
        this.minUpSpeed = minUpSpeed;
    }

    public final Integer getMinUpSpeed() {
        return minUpSpeed;
    }

    public final void setBandWidthMeasure(String bandWidthMeasure) {
        this.bandWidthMeasure = bandWidthMeasure;
    }

    public final String getBandWidthMeasure() {
        return bandWidthMeasure;
    }

    public final void setMinGuaranteedDownSpeed(Integer minGuaranteedDownSpeed) {
        this.minGuaranteedDownSpeed = minGuaranteedDownSpeed;
    }

    public final Integer getMinGuaranteedDownSpeed() {
        return minGuaranteedDownSpeed;
    }

    public final void readExternal(PofReader pofReader) {
        try {
            // Each cast expects the stream to hold an Integer or null at that index; any other
            // stored type fails here with a ClassCastException.
            this.maxDownSpeed = (Integer) pofReader.readObject(0);
            this.minDownSpeed = (Integer) pofReader.readObject(1);
            this.averageDownSpeed = (Integer) pofReader.readObject(2);
            this.maxUpSpeed = (Integer) pofReader.readObject(3);
            this.minUpSpeed = (Integer) pofReader.readObject(4);
            this.bandWidthMeasure = pofReader.readString(5);
            this.minGuaranteedDownSpeed = (Integer) pofReader.readObject(6);
        } catch (IOException e) {
            // Logs the message and then rethrows, so fields after the failing index keep their
            // earlier values.
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache.Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);

        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeObject(0, this.maxDownSpeed);
            pofWriter.writeObject(1, this.minDownSpeed);
            pofWriter.writeObject(2, this.averageDownSpeed);
            pofWriter.writeObject(3, this.maxUpSpeed);
            pofWriter.writeObject(4, this.minUpSpeed);
            pofWriter.writeString(5, this.bandWidthMeasure);
            // When the value is null, index 6 is left out of the stream entirely, while
            // readExternal still reads index 6 every time.
            if (null != this.minGuaranteedDownSpeed) {
                pofWriter.writeObject(6, this.minGuaranteedDownSpeed);
            }
        } catch (IOException e) {
            VodafoneLogger
                    .log("ERROR",
                            " : Unable to push the POFobjects into the cache. Check log for more details  ::"
                                    + e.getMessage());
            throw new IllegalStateException(e);

        }
    }

    /**
     * No range or ordering checks are made, so a min speed above the max is accepted; true is
     * always returned.
     */
    public final boolean validate() {
        return true;
    }
}
