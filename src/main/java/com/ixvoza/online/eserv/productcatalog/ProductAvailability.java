package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.Date;

/**
 * This is POJO class holding the availability period of a product. 
 */
public class ProductAvailability implements PortableObjectFormate, IeCareCloneable
{
    /**
     * This provides effectiveStartDate for ProductAvailability
     */
    private Date effectiveStartDate;

    /**
     * This provides effectiveEndtDate for ProductAvailability
     */
    private Date effectiveEndDate;

    /**
     * This provides salesExpired for ProductAvailability
     */
    private Boolean salesExpired;



    /**
     * Constructor for ProductAvailability
     */
    public ProductAvailability()
    {

    }
    
    /**
     * Constructor for ProductAvailability.
     * @param p_effectiveStartDate effectiveStartDate
     * @param p_effectiveEndDate effectiveEndDate
     * @param p_salesExpired salesExpired
     */
    public ProductAvailability(Date p_effectiveStartDate, Date p_effectiveEndDate, Boolean p_salesExpired )
    {
    	// Null dates are left unset. Non-null ones are cloned, so the caller's Date objects are
    	// not shared.
    	if (null != p_effectiveStartDate) {
            this.effectiveStartDate = (Date) p_effectiveStartDate.clone(); //NOPMD
        }
    	if (null != p_effectiveEndDate) {
            this.effectiveEndDate = (Date) p_effectiveEndDate.clone(); //NOPMD
        }
        this.salesExpired = p_salesExpired;
    }

    /**
     * @param p_effectiveStartDate the effectiveStartDate to set
     */
    public final void setEffectiveStartDate(final Date p_effectiveStartDate)
    {
        // A null argument leaves the current start date in place rather than clearing it.
        if (null != p_effectiveStartDate) {
            this.effectiveStartDate = (Date) p_effectiveStartDate.clone(); //NOPMD
        }
    }

    /**
     * @return the effectiveStartDate
     */
    public final Date getEffectiveStartDate()
    {
        if (null == effectiveStartDate) {
            return null;
        }
        return (Date) effectiveStartDate.clone(); //NOPMD
    }

    /**
     * @return the effectiveStartDate
     */
    public final Date getStart()
    {
        // Alias of getEffectiveStartDate. It also returns a copy, so changing the result does not
        // change this object.
        if (null == effectiveStartDate) {
            return null;
        }
        return (Date) effectiveStartDate.clone(); //NOPMD
    }

    /**
     * @param p_effectiveEndDate the effectiveEndDate to set
     */
    public final void setEffectiveEndDate(final Date p_effectiveEndDate)
    {
        // A null argument leaves the current end date in place rather than clearing it.
        if (null != p_effectiveEndDate) {
            this.effectiveEndDate = (Date) p_effectiveEndDate.clone(); //NOPMD
        }
    }

    /**
     * @return the effectiveEndDate
     */
    public final Date getEffectiveEndDate()
    {
        if (null == effectiveEndDate) {
            return null;
        }
        return (Date) effectiveEndDate.clone(); //NOPMD
    }

    /**
     * @return the effectiveEndDate
     */
    public final Date getEnd()
    {
        // Alias of getEffectiveEndDate, returning a copy of the stored date.
        if (null == effectiveEndDate) {
            return null;
        }
        return (Date) effectiveEndDate.clone(); //NOPMD
    }

    /**
     * @param p_salesExpired the salesExpired to set
     */
    public final void setSalesExpired(final Boolean p_salesExpired)
    {
        this.salesExpired = p_salesExpired;
    }

    /**
     * @return the salesExpired
     */
    public final Boolean getSalesExpired()
    {
        return salesExpired;
    }

    /**
     * @param p_pofReader for readExternal
     */
    public final void readExternal(final PofReader p_pofReader)
    {
        try {
            // Indexes here start at 0. They must stay in step with writeExternal: 0 is the start
            // date, 1 the end date, 2 the flag.
            effectiveStartDate = p_pofReader.readDate(0);
            effectiveEndDate = p_pofReader.readDate(1);
            // readBoolean returns a primitive, so salesExpired is never null after a read.
            salesExpired = p_pofReader.readBoolean(2);
        }catch (final IOException ioe) {
            // On failure the exception is logged and rethrown unchecked, and fields not yet read
            // keep their prior values.
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::" + ioe.getMessage());
            throw new IllegalStateException(ioe);
        }
    }

    /**
     * @param p_pofWriter for writeExternal
     */
    public final void writeExternal(final PofWriter p_pofWriter)
    {
        try {
            p_pofWriter.writeDate(0, effectiveStartDate);
            p_pofWriter.writeDate(1, effectiveEndDate);
            p_pofWriter.writeBoolean(2, Boolean.TRUE.equals(salesExpired));
        }catch (final IOException ioe) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details ::" + ioe.getMessage());
            throw new IllegalStateException(ioe);
        }
    }

    /**
     * equals method
     * @param p_other other ProductAvailability obj
     * @return equals boolean
     */
    @Override
    public final boolean equals(final Object p_other)
    {
        if(this==p_other) {
            return true;
        }
        if (!(p_other instanceof ProductAvailability)) {
            return false;
        }
        final ProductAvailability other = (ProductAvailability)p_other;

        // Two nulls count as equal. A null and a non-null date do not.
        if (this.effectiveStartDate == null ? other.effectiveStartDate != null : !this.effectiveStartDate.equals(other.effectiveStartDate)) {
            return false;
        }
        if (this.effectiveEndDate == null ? other.effectiveEndDate != null : !this.effectiveEndDate.equals(other.effectiveEndDate)) {
            return false;
        }
        if (this.salesExpired == null ? other.salesExpired != null : !this.salesExpired.equals(other.salesExpired)) {
            return false;
        }
        return true;
    }

    /**
     * hashCode
     * @return hashCode
     */
    @Override
    public final int hashCode()
    {
        // Uses the same three fields as equals, so equal objects get equal hashes. With all fields
        // null the result is 37, then 1369, then 50653.
        final int PRIME = 37;
        int result = 1;
        result = PRIME * result + ((effectiveStartDate == null) ? 0 : effectiveStartDate.hashCode());
        result = PRIME * result + ((effectiveEndDate == null) ? 0 : effectiveEndDate.hashCode());
        result = PRIME * result + ((salesExpired == null) ? 0 : salesExpired.hashCode());
        return result;
    }

    /**
     * @return cloned object of this class object
     */
    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        // super.clone copies field references. The setters below then replace the non-null dates
        // with copies, so the clone shares no Date with this object. Null dates stay null because
        // the setters skip null.
        final ProductAvailability productAvailability = (ProductAvailability)super.clone();
        productAvailability.setEffectiveEndDate(this.effectiveEndDate);
        productAvailability.setEffectiveStartDate(this.effectiveStartDate);
        productAvailability.setSalesExpired(this.salesExpired);
        return productAvailability;
    }

}
