package com.ixvoza.online.eserv.constants;

/**
 * The Class EBillingConstants.
 * 
 */
public final class EBillingConstants {

    /**
     * EBillingConstants.
     */
    private EBillingConstants() {

    }

    /**
     * constant String FR_RESPONSECODERR.
     */
    public static final String FR_RESPONSECODERR = "FR";

    /**
     * constant for ACCOUNTID.
     */
    public static final String ACCOUNTID = "AccountID";

    /**
     * constant String FILTER_BILLINGPROFILEID.
     */
    public static final String FILTER_BILLINGPROFILEID = "FilterByBillingProfileID";

    /**
     * constant String DATE.
     */
    public static final String DATE = "Date";

    /**
     * constant String DATE_FORMAT.
     */
    public static final String DATE_FORMAT = "dd MMM yyyy";

    /**
     * constant int HUNDRED.
     */
    public static final int HUNDRED = 100;

    /**
     * constant FORMAT_DATESTRING.
     */
    public static final String FORMAT_DATESTRING = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * constant BIILINGPROFILE_ID.
     */
    public static final String BIILINGPROFILE_ID = "BillingProfileID";

    /**
     * constant RR_RESPONSECODE.
     */
    public static final String RR_RESPONSECODE = "RR";

    /**
     * constant GRPL_SERVICE_NAME.
     */
    public static final String GRPL_SERVICE_NAME = "GetReceivedPaymentListService";

    /**
     * Service name passed as text; like GRPL_SERVICE_NAME, it ends in "Service".
     */
    public static final String PROCESS_INVOICE_PAYMENT_SERVICE = "ProcessInvoicePaymentService";
    
    /**
     * Holds the name "GetEstimatedInvoiceSummaryService"; callers reference it by the field name
     * as written, CONSTNAT_INVOICE.
     */
    public static final String CONSTNAT_INVOICE = "GetEstimatedInvoiceSummaryService";

}
