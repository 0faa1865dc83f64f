package com.ixvoza.online.eserv.basketmanagementapi;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.basket.AppointmentInfo;
import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.BasketContextInfo;
import com.ixvoza.online.eserv.basket.CustomerInfo;
import com.ixvoza.online.eserv.basket.Premises;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.ServicePoint;
import com.ixvoza.online.eserv.basket.SiteNote;
import com.ixvoza.online.eserv.basket.StockReservationOutcomeResult;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.VetOutcome;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.List;

/**
 * The basket's data holders, their getters and setters with logging and validation,
 * package handling, and POF serialisation.
 */
@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {
	
	
	private SystemInfo systemInfo;
	private BasketContextInfo basketContextInfo;
	private CustomerInfo customerInfo;
	private BasketContents basketContents;
	private Premises premisesInfo;
	private AppointmentInfo appointmentInfo;
	private VetOutcome vetOutcome;
	private StockReservationOutcomeResult stockReservationOutcomeResult;
	private String reasonForAmend;
	private ServicePoint servicePoint;

	
	/**
	 * Starts at 0, so the first number handed out is 1. It is not part of the POF form.
	 */
	private int sequenceCounter = 0;
	private boolean lineRentalSwitch;
	private String lineRentalBundleClass;
	private String bundleClass;
	
	
	/**
	 * This method will increment the sequenceCounter and return its new value.
	 *  @return unique sequence counter value 
	 */
	public final int getSequenceCounter() {

		// Pre-increment means reading the counter also advances it. A new basket returns 1 on the
		// first call, and after setSequenceCounter(5) the next call returns 6. Past
		// Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE.
		return ++sequenceCounter;
	}
	
	/**
	 * This method will set the value of sequencecounter into the basket object.
	 * 
	 * @param restValue the new sequence counter value.
	 */
	public final void setSequenceCounter(final int restValue) {
		sequenceCounter = restValue;
	}

    /**
     * This method will set the system Information. 
     * 
     * @param systemInfo which contains the System related Information.
     */
	public final void setSystemInfo(final SystemInfo systemInfo) {
		// Not validated here; validate() is what checks this value.
		this.systemInfo = systemInfo;
	}

	/**
	 * This method will Get reference to the systeminfo
	 * 
	 * @return systeminfo object which is assigned to this class 
	 */
	public final SystemInfo getSystemInfo() {

		return systemInfo;
	}

	/**
     * This method will set the Basket Context. 
     * 
     * @param basketContextInfo contains the context related Information.
     */
	public final void setBasketContextInfo(final BasketContextInfo basketContextInfo) {
		this.basketContextInfo = basketContextInfo;
	}
	

	/**
	 * This method will Get reference to the basketcontextinfo  
	 * 
	 * @return basketcontextinfo object which is assigned to this method 
	 */
	public final BasketContextInfo getBasketContextInfo() {
		return basketContextInfo;
	}
	

	/**
     * This method will set the Customer Information. 
     * 
     * @param customerInfo contains the customer related Information.
     */
	@Loggable
	public final void setCustomerInfo(final CustomerInfo customerInfo) throws BasketAPIException {
		long startTime = 0;
        long endTime = 0;
        startTime = System.currentTimeMillis();
       VodafoneLogger.log("INFO","setCustomerInfo METHOD_START  : CURRENT_MILLISECONDS --"+ startTime);

		// The field is assigned only after validation passes, so a rejected CustomerInfo leaves
		// the previous value in place. The end timing is logged only on success.
		if (null != customerInfo && customerInfo.validate()) {
			endTime = System.currentTimeMillis();
	            VodafoneLogger.log("INFO","setCustomerInfo METHOD_END TOTAL_TIME_TAKEN_MILLISECONDS --"
	                        + (endTime - startTime));
			this.customerInfo = customerInfo;
		} else {
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
		   }
	}

	
	/**
	 * This method will Get reference to the customerinfo  
	 * 
	 * @return customerinfo object which is assigned to this method 
	 */
	public final CustomerInfo getCustomerInfo() {
		return customerInfo;
	}

	/**
	 * This method will set the Basket Contents delivered by caller. 
	 * 
	 * @param basketContents contains the Basket Contents related Information.
	 */
	public final void setBasketContents(final BasketContents basketContents) {
		// Not validated; null is accepted. The package methods then reject calls with BAS_0006
		// until contents with a sales package list are set.
		this.basketContents = basketContents;
	}
	
	/**
	 * This method will Get reference to the basketcontents  
	 * 
	 * @return basketcontents object which is assigned to this method 
	 */
	public final BasketContents getBasketContents() {
		return basketContents;
	}
	
	/**
	 * This method will set the Premises Information of the Customer. 
	 * 
	 * @param premisesInfo contains the Premises Information.
	 */
	@Loggable
	public final void setPremisesInfo(final Premises premisesInfo) throws BasketAPIException {
		  long startTime = 0;
	      long endTime = 0;
	      startTime = System.currentTimeMillis();
	      VodafoneLogger.log("INFO", "METHOD_START ::TIMESTAMP --: CURRENT_MILLISECONDS -------" + startTime);

		// As with the other validated setters, a rejected value leaves the stored premises
		// unchanged and no end timing is logged.
		if (null != premisesInfo && premisesInfo.validate()) {
			this.premisesInfo = premisesInfo;
			   endTime = System.currentTimeMillis();
	            VodafoneLogger.log("INFO","setPremisesInfo METHOD_END:TOTAL_TIME_TAKEN_MILLISECONDS ------" + (endTime - startTime));

		} else {
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
		}
	}
	
	

	/**
	 * This method will Get reference to the preminfo  
	 * 
	 * @return preminfo object which is assigned to this method 
	 */
	public final Premises getPremisesInfo() {
		return premisesInfo;
	}
	/**
	 * This method will set the Appointment Information e.g. windows dates.
	 * 
	 * @param appointmentInfo contains the Appointment Information.
	 */
	@Loggable
	public final void setAppointmentInfo(final AppointmentInfo appointmentInfo) throws BasketAPIException {
		long startTime = 0;
        long endTime = 0;
        startTime = System.currentTimeMillis();
      VodafoneLogger.log("INFO", " setAppointmentInfo METHOD_START:: CURRENT_MILLISECONDS ------" + startTime);

		// A null or invalid appointment gives BAS_0002 and keeps the previous appointment,
		// together with any site notes it holds.
		if (null != appointmentInfo &&  appointmentInfo.validate()) {
			 endTime = System.currentTimeMillis();
	            VodafoneLogger.log("INFO","setAppointmentInfo METHOD_END:TOTAL_TIME_TAKEN_MILLISECONDS --------" + (endTime - startTime));
			this.appointmentInfo = appointmentInfo;
		} else {
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
		}
	}
	
	
	/**
	 * This method will Get the appointmentInfo of the customers
	 *  @return appointmentInfo  object which is assigned to this method 
	 */
	public final AppointmentInfo getAppointmentInfo() {
		return appointmentInfo;
	}
	/**
	 * This method will set the Vetting Outcome.
	 * @param vetOutcome contains the Vet OutCome Information.
	 */
	@Loggable
	public final void setVetOutcome(final VetOutcome vetOutcome) {
		  // Unlike the other setters, this one does no validation, so null is accepted and
		  // replaces the stored outcome.
		  long startTime = 0;
	      long endTime = 0;
	      startTime = System.currentTimeMillis();

	      VodafoneLogger.log("INFO", "setVetOutcome METHOD_START: CURRENT_MILLISECONDS ----------" + startTime);
		this.vetOutcome = vetOutcome;
		 endTime = System.currentTimeMillis();
		 VodafoneLogger.log("INFO","setVetOutcome METHOD_END ::::TOTAL_TIME_TAKEN_MILLISECONDS -"
	                        + (endTime - startTime));
	}
	

	/**
	 * This method will Get the vetOutcomes  
	 * 
	 *  @return vetOutcomes object which is assigned to this method 
	 */
	public final VetOutcome getVetOutcome() {
		return vetOutcome;
	}
	
	/**
	 * This method will set the Stock Reservation Outcome Results
	 * @param stockReservationOutcomeResult object
	 */
	@Loggable
	public final void setStockReservationOutcomeResult(final com.ixvoza.online.eserv.basket.StockReservationOutcomeResult stockReservationOutcomeResult) throws BasketAPIException {
	
		
		long startTime = 0;
        long endTime = 0;
        startTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO", "METHOD_START : INPUTS -stockReservationOutcomeResult::TIMESTAMP -: CURRENT_MILLISECONDS -- " + startTime);
		// Rejection leaves the earlier reservation result in place and gives BAS_0002.
		if (null != stockReservationOutcomeResult && stockReservationOutcomeResult.validate()) {
			this.stockReservationOutcomeResult = stockReservationOutcomeResult;
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO","setStockReservationOutcomeResult METHOD_END : TIMESTAMP -:TOTAL_TIME_TAKEN_MILLISECONDS -- "
	                        + (endTime - startTime));
		} else {
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
		}
	}
	
	
	/**
	 * This method will Get the  stockReservationOutcomeResults 
	 * 
	 * @return stockReservationOutcomeResults object  
	 */
	public final StockReservationOutcomeResult getStockReservationOutcomeResult() {
		return stockReservationOutcomeResult;
	}
	
	
	/**
	 * This method will set the Reason for Amend. 
	 * @param reasonForAmend String object
	 */
	public final void setReasonForAmend(final java.lang.String reasonForAmend) {
		// No validation is done; null or empty values are stored as given.
		this.reasonForAmend = reasonForAmend;
	}
	
	
	/**
	 * This method will Get the  reason for Amend
	 * 
	 *  @return reasonForAmend object  
	 */
	public final String getReasonForAmend() {
		return reasonForAmend;
	}
	
	/**
	 * This method will check that the system info is present and valid.
	 * 
	 * @return true if the basket is valid, false otherwise
	 */
	public final boolean validate() {
		// Only the system info decides validity. The customer, premises and other parts are not
		// checked here, and a basket with a null systemInfo is invalid.
		if((null != systemInfo) && (systemInfo.validate())){
			return true;
		}
		VodafoneLogger.log("ERROR", "Basket object is invalid");
		return false;
		
	}
	
	
	/**
	 * This method will set the Service Point. The service point must be valid and
	 * have both a line reference and service lines.
	 * 
	 * @param servicePoint the service point to set
	 */
	@Loggable
	public final void setServicePoint(final ServicePoint servicePoint) throws BasketAPIException {
		  long startTime = 0;
	      long endTime = 0;
	      startTime = System.currentTimeMillis();

	      VodafoneLogger.log("INFO", "METHOD_START : INPUTS -servicePoint:TIMESTAMP -: CURRENT_MILLISECONDS - " + startTime);
		VodafoneLogger.log("DEBUG", "Start of setServicePoint method....");

		// A null or invalid service point gives BAS_0002. A valid one lacking a line reference or
		// service lines gives BAS_0001. In both cases the stored service point is left unchanged.
		if (null != servicePoint && servicePoint.validate()) {
			if(servicePoint.getLineReference()==null || servicePoint.getServiceLines()==null){
				VodafoneLogger.log("ERROR", "BAS_0001_0000Pre condition not meet to execute the API");
				throw new BasketAPIException("BUSSINES_ERROR","BAS_0001", "0000", "Pre condition not meet to execute the API", null);
			}
			this.servicePoint = servicePoint;
			VodafoneLogger.log("DEBUG", "End of setServicePoint method....");
			endTime = System.currentTimeMillis();
	        VodafoneLogger.log("INFO","servicePoint METHOD_END : TIMESTAMP -:TOTAL_TIME_TAKEN_MILLISECONDS----------"
	                        + (endTime - startTime));
		} else {
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
		}

	
		
	}
	
	
	/**
	 * This method will Get the underlying ServicePoint for this basket.
	 * 
	 *  @return servicePoint object which is assigned to this basket 
	 */
	public final ServicePoint getServicePoint() {
		return servicePoint;
	}
	

	/**
	 * This method will  to set the Package depedendency between packages.
	 * @param packageLineRef -The package line reference.package depedendent on other packages.
	 * @param dependentOnPackageLineRef -The other packages names to which the dependency is set
	 */

	@Loggable
	public final void setPackageDependencies(
			final java.lang.String packageLineRef, final List<String> dependentOnPackageLineRef)
			throws BasketAPIException {
		long startTime = 0;
        long endTime = 0;
        startTime = System.currentTimeMillis();
      VodafoneLogger.log("INFO", "setPackageDependencies METHOD_START : INPUTS -packageLineRef-: CURRENT_MILLISECONDS --- " + startTime);
		VodafoneLogger.log("DEBUG", "Start of setPackageDependencies method");
		VodafoneLogger.log("DEBUG", "packageLineRef= " + packageLineRef);

		VodafoneLogger.log("DEBUG", "dependentOnPackageLineRef= " + dependentOnPackageLineRef);
		if (null != dependentOnPackageLineRef) {
			VodafoneLogger.log("DEBUG", "dependentOnPackageLineRef Size= " + dependentOnPackageLineRef.size());
		}
		boolean packgeFound = false;

		// A null reference or null list gives BAS_0002, while an empty list gives BAS_0025. Both
		// are checked before the basket contents are looked at.
		if ((null != packageLineRef) && (null != dependentOnPackageLineRef)) {
			if (dependentOnPackageLineRef.isEmpty()) {
				VodafoneLogger.log("ERROR", "BAS_0025_0000Dependent Packages list is null or empty");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0025", "0000",
						"Dependent Packages list is null or empty", null);
			} else {
				VodafoneLogger.log("DEBUG", "packageLineRef or dependentOnPackageLineRef is not empty");

				if ((null != getBasketContents())
						&& (null != getBasketContents().getSalesPackages())) {
					for (SalesPackage salesPackage : basketContents
							.getSalesPackages()) {
						VodafoneLogger.log("DEBUG",
								"Package Line ID :: "
										+ salesPackage.getPackageLineId()
										+ " -- VS -- " + packageLineRef);

						// Matching ignores surrounding spaces and case, so " PKG1 " matches
						// "pkg1". The loop does not stop at the first hit, so every matching
						// package gets the same list.
						if ((null != salesPackage.getPackageLineId())
								&& (salesPackage.getPackageLineId().trim()
										.equalsIgnoreCase(packageLineRef
												.trim()))) {
							VodafoneLogger.log("DEBUG", "Package Found :: " + packageLineRef);
							// This assumes every matching package has a package context; a null
							// context raises NullPointerException here.
							salesPackage.getPackageContext().setDependentOn(
									dependentOnPackageLineRef);
							packgeFound = true;

						}
					}
					// A non-null but empty sales package list reaches this point and gives
					// BAS_0026, not BAS_0006.
					if (!packgeFound) {
						VodafoneLogger.log("DEBUG", "packageLineRef is not equal to the getPackageLineId");
						VodafoneLogger.log("ERROR", "BAS_0026_0000PackageLineRef is not equal to the getPackageLineId");
						throw new BasketAPIException("BUSSINES_ERROR","BAS_0026", "0000",
								"PackageLineRef is not equal to the getPackageLineId",
								null);
					}
				} else {
					VodafoneLogger.log("DEBUG", "SalesPackages list is null");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0006",
							"0000", "Sales Package is Null or Empty", null);
				}

			}
			VodafoneLogger.log("DEBUG", "End of setPackageDependencies method");
			 endTime = System.currentTimeMillis();
		        VodafoneLogger.log("INFO","METHOD_END : TIMESTAMP --::TOTAL_TIME_TAKEN_MILLISECONDS ---" + (endTime - startTime));
			
		} else {
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
		}

	}

	/**
	 * This method will  to remove the package which doesnt have any dependencies with other packages
	 * @param packageLineRef -The package line reference to be removed from the bastket.
	 */
	@Loggable
	public final void removePackage(final java.lang.String packageLineRef)
			throws BasketAPIException {
		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "removePackage METHOD_START : INPUTS -packageLineRef-: CURRENT_MILLISECONDS ------" + startTime);

		VodafoneLogger.log("DEBUG", "Start of removePackage method");

		// Only a null reference is rejected; an empty string goes on to the search.
		if (null == packageLineRef) {
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
		} else {
			if ((null != getBasketContents())
					&& (null != getBasketContents().getSalesPackages())) {
				for (int i = 0; i < basketContents.getSalesPackages().size(); i++) {
					// This match is exact and case-sensitive, with no trimming, unlike the match
					// in setPackageDependencies. A reference that only matches after trimming or
					// case folding is not removed here.
					if (basketContents.getSalesPackages().get(i)
							.getPackageLineId().equals(packageLineRef)) {
						VodafoneLogger.log("DEBUG", "packageLineRef matches with packageLineId :: checking if the dependent package list is empty");
						// A package whose dependency list has entries is left in place without an
						// exception. A reference that matches no package also returns normally.
						if ((null == basketContents.getSalesPackages().get(i)
								.getPackageContext().getDependentOn())
								|| (basketContents.getSalesPackages().get(i)
										.getPackageContext().getDependentOn()
										.size() == 0)) {
							VodafoneLogger.log("DEBUG","dependent package list is empty :: removing the package: "
												+ basketContents.getSalesPackages().get(i).getPackageLineId());
							basketContents.getSalesPackages().remove(i);
						}
					}
				}
			} else {
				VodafoneLogger.log("DEBUG", "SalesPackages list is empty");
				throw new BasketAPIException(
						"BUSSINES_ERROR",
						"BAS_0006",
						"0000", "Sales Package is Null or Empty", null);
			}
		}
		VodafoneLogger.log("DEBUG", "End of removePackage method");
		 endTime = System.currentTimeMillis();
	        VodafoneLogger.log("INFO","METHOD_END : TIMESTAMP -::TOTAL_TIME_TAKEN_MILLISECONDS -:::" + (endTime - startTime));
	}


	/**
	 * This method will add the siteNote for an appointment either to a new appointment or modify the existing appointment.
	 * @param siteNote List<SiteNote>
	 */

@Loggable
public final void setAppointmentSiteNotes(
		final List<SiteNote> siteNote)
		throws BasketAPIException {
	long startTime = 0;
	long endTime = 0;
	startTime = System.currentTimeMillis();
	VodafoneLogger.log("INFO","setAppointmentSiteNotes METHOD_START ::: CURRENT_MILLISECONDS -:-:-" + startTime);
	VodafoneLogger.log("DEBUG", "Start of setAppointmentSiteNotes method....");
	// A null or empty list gives BAS_0002. Any list with entries needs appointmentInfo to have
	// been set first, through setAppointmentInfo or readExternal.
	if(null != siteNote && (!siteNote.isEmpty())){

		if((null != siteNote) && (!siteNote.isEmpty())){
			if(appointmentInfo == null){    
				// This failure is logged only at DEBUG, although the same BAS_0002 code is raised
				// as for a missing list.
				VodafoneLogger.log("DEBUG", "appointmentInfo Object is null");
				throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);	
			}else{
				appointmentInfo.setSiteNote(siteNote);
			}
		}
		VodafoneLogger.log("DEBUG", "End of setAppointmentSiteNotesInfo method....");
		endTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO","setAppointmentSiteNotes METHOD_END : TIMESTAMP -:TOTAL_TIME_TAKEN_MILLISECONDS -::" + (endTime - startTime));
	}else{
		VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
		throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
	}



}




	/**
	 * Each field is read back by the same POF index that writeExternal uses for it (0 to 9).
	 * Adding a field means using a new index in both methods, and moving an index breaks data
	 * already held in the cache. sequenceCounter, lineRentalSwitch, lineRentalBundleClass and
	 * bundleClass have no index, so a deserialised basket has 0, false, null and null in them.
	 */
	public final void readExternal(final PofReader pofReader) {
		try {
			systemInfo = (SystemInfo) pofReader.readObject(0);
			basketContextInfo = (BasketContextInfo) pofReader.readObject(1);
			customerInfo = (CustomerInfo) pofReader.readObject(2);
			
			basketContents = (BasketContents) pofReader.readObject(3);
			premisesInfo = (Premises) pofReader.readObject(4);
			appointmentInfo = (AppointmentInfo) pofReader.readObject(5);
			vetOutcome = (VetOutcome) pofReader.readObject(6);
			stockReservationOutcomeResult = (StockReservationOutcomeResult) pofReader.readObject(7);
			
			reasonForAmend = pofReader.readString(8);
			servicePoint =  (ServicePoint) pofReader.readObject(9);
			
		} catch (IOException e) {
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into the cache."
							+ "Check log for more details  ::" + e.getMessage());

		}

	}

	/**
	 * The index order here must match readExternal. Index 8 is written with writeString, so it
	 * must be read with readString.
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeObject(0, systemInfo);
			pofWriter.writeObject(1, basketContextInfo);
			pofWriter.writeObject(2, customerInfo);
			pofWriter.writeObject(3, basketContents);
			pofWriter.writeObject(4, premisesInfo);
			pofWriter.writeObject(5, appointmentInfo);
			pofWriter.writeObject(6, vetOutcome);
			pofWriter.writeObject(7, stockReservationOutcomeResult);
			pofWriter.writeString(8, reasonForAmend);
			pofWriter.writeObject(9,servicePoint);
		} catch (IOException e) {
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into the cache. Check log for more details  ::" + e.getMessage());
		}

	}

}
