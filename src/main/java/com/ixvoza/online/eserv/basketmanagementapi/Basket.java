/*
 * Holds one customer basket as a mutable object and edits it in place. Setters store the system,
 * context, customer, premises, appointment, vetting, stock reservation and service point parts,
 * and the checked ones reject null or invalid input with a BasketAPIException. The package methods
 * turn promotion ids into commercial bundles through ProductSchemaService and append a
 * SalesPackage to the basket contents. They then fill its target package through
 * addBundledProducts and addOptionalProduct, and renumber the packages through
 * updateOrderSequence. A package must already be in the list before products are added to it,
 * because addOptionalProduct finds its package by line id; the line rental fields are loaded by
 * getConfigProductClass and read later in the same addBundledProducts call.
 */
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
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.utility.BasketUtility;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import com.ixvoza.online.eserv.basket.SourcePackage;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import java.util.HashMap;
import com.ixvoza.online.eserv.basket.Delivery;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.constants.BasketAPIConstants;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.productcatalog.Product;
import java.util.Iterator;
import com.ixvoza.online.eserv.productcatalog.ServiceProductPrice;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import java.util.Arrays;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;

/**
 * The basket's data holders, their getters and setters with logging and validation,
 * package handling, and POF serialisation.
 */
@Module(moduleName = "performance")
public class Basket implements PortableObjectFormate, IBasketDataModel {
	
	
	/**
	 * Only the ten fields from systemInfo to servicePoint are serialised. writeExternal and
	 * readExternal use indices 0 to 9 in this declaration order, so a new persistent field needs
	 * the same new index in both methods. The counter and line rental fields declared further down
	 * are not part of the POF record.
	 */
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
	 * Source of SalesPackage sequence numbers. getSequenceCounter raises it before returning, so
	 * from the initial 0 the first package gets 1 and the second 2. Each of the five add-package
	 * methods takes one value when it builds its SalesPackage.
	 */
	private int sequenceCounter = 0;
	/**
	 * Assigned only inside getConfigProductClass, and only when it reads the product class
	 * configuration and the LCS_SLR_Switch key is present. Boolean.parseBoolean turns anything
	 * other than a case-insensitive "true" into false. addBundledProducts reads it after that call
	 * to choose between the plain and the service-price overloads of addOptionalProduct and to
	 * decide whether the line rental fallback runs.
	 */
	private boolean lineRentalSwitch;
	/**
	 * Product class whose bundle products addBundledProducts collects for the line rental
	 * fallback. It is filled from the line_rental_bundle_class key of the product class
	 * configuration and keeps its earlier value when that key is absent, so a value from a
	 * previous read on this instance stays in force.
	 */
	private String lineRentalBundleClass;
	/**
	 * Product class from the bundle_class key. In addBundledProducts a product of this class with
	 * a non-zero net override price marks the line rental as already added, which suppresses the
	 * fallback adds at the end of that method.
	 */
	private String bundleClass;
	
	
	/**
	 * This method will increment the sequenceCounter and return its new value.
	 *  @return unique sequence counter value 
	 */
	public final int getSequenceCounter() {

		// Pre-increments, so each call changes state: a fresh basket returns 1, then 2, and so on.
		// Calling this getter only to read or log the value would use up a number and leave a gap
		// in the package sequence.
		return ++sequenceCounter;
	}
	
	/**
	 * This method will set the value of sequencecounter into the basket object.
	 * 
	 * @param restValue the new sequence counter value.
	 */
	public final void setSequenceCounter(final int restValue) {
		// Resets the counter; the next getSequenceCounter returns restValue plus one, for example
		// 4 after setting 3. No range check is made, so negative values and values already handed
		// out are accepted.
		sequenceCounter = restValue;
	}

    /**
     * This method will set the system Information. 
     * 
     * @param systemInfo which contains the System related Information.
     */
	public final void setSystemInfo(final SystemInfo systemInfo) {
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
		// The start and end times only feed the log lines; the logged duration covers the validate
		// call, and nothing else reads these values.
		long startTime = 0;
        long endTime = 0;
        startTime = System.currentTimeMillis();
       VodafoneLogger.log("INFO","setCustomerInfo METHOD_START  : CURRENT_MILLISECONDS --"+ startTime);

		// The argument is stored only when it is non-null and its own validate passes; otherwise
		// the previous customer info stays and BAS_0002 is thrown. The Modify, Retention,
		// PreToPost and TariffMigration package methods read the owned accounts from this object,
		// so it has to be set before any of them is called.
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

		// Same rule as the customer setter: a null premises or one whose validate fails leaves the
		// previous value in place and throws BAS_0002.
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

		// Validates before storing. setAppointmentSiteNotes writes into this object rather than
		// into the basket, so this setter has to run first, or the site note call fails with
		// BAS_0002.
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
		  long startTime = 0;
	      long endTime = 0;
	      startTime = System.currentTimeMillis();

	      VodafoneLogger.log("INFO", "setVetOutcome METHOD_START: CURRENT_MILLISECONDS ----------" + startTime);
		// Unlike the other part setters, no null or validate check is made here; passing null
		// clears the vet outcome without an error.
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
		// Same rule as the other checked setters: null or a failing validate keeps the old result
		// and throws BAS_0002.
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
		// Stored as given, null included; it is written to POF at index 8 as a string, the only
		// field that uses writeString and readString.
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
		// Only the system info decides validity. Customer, contents, premises and the other parts
		// are not examined, so a basket holding nothing but a valid system info passes, and a null
		// system info fails whatever else is set.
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

		// Two checks in order: a null or invalid service point gives BAS_0002, while one that
		// validates but lacks a line reference or service lines gives BAS_0001. The field changes
		// only when both checks pass.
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
		// The size is logged only for a non-null list; the null case is rejected further down with
		// BAS_0002.
		if (null != dependentOnPackageLineRef) {
			VodafoneLogger.log("DEBUG", "dependentOnPackageLineRef Size= " + dependentOnPackageLineRef.size());
		}
		boolean packgeFound = false;

		// A null reference or a null list falls to the final else with BAS_0002, and an empty list
		// gives BAS_0025 here. The basket contents are checked only after the arguments, so
		// argument errors are reported first even on an empty basket.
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

						// Matching trims both sides and ignores case, so " pkg1 " matches "PKG1".
						// The scan does not stop at the first hit: every matching package is
						// passed the same list object as its dependentOn value.
						if ((null != salesPackage.getPackageLineId())
								&& (salesPackage.getPackageLineId().trim()
										.equalsIgnoreCase(packageLineRef
												.trim()))) {
							VodafoneLogger.log("DEBUG", "Package Found :: " + packageLineRef);
							salesPackage.getPackageContext().setDependentOn(
									dependentOnPackageLineRef);
							packgeFound = true;

						}
					}
					// Reached after the full scan; no matching package gives BAS_0026, while a
					// basket with no contents or no package list gives BAS_0006 from the else
					// branch below.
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

		// A null reference is the only argument error. A reference that matches no package is not
		// reported; the method ends normally without removing anything.
		if (null == packageLineRef) {
			VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);
		} else {
			if ((null != getBasketContents())
					&& (null != getBasketContents().getSalesPackages())) {
				for (int i = 0; i < basketContents.getSalesPackages().size(); i++) {
					// Line ids compare with equals, case-sensitive, unlike setPackageDependencies,
					// which trims and ignores case; a reference accepted there may match nothing
					// here.
					if (basketContents.getSalesPackages().get(i)
							.getPackageLineId().equals(packageLineRef)) {
						VodafoneLogger.log("DEBUG", "packageLineRef matches with packageLineId :: checking if the dependent package list is empty");
						// Only the package's own dependentOn list is examined: the package is
						// removed when that list is null or empty and kept silently when it has
						// entries. Whether other packages name this one in their dependentOn lists
						// is not checked.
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
	// A null or empty list gives BAS_0002. A non-empty list also needs appointment info set
	// earlier through setAppointmentInfo; a missing appointment gives the same BAS_0002 code, so
	// callers cannot tell the two failures apart by code.
	if(null != siteNote && (!siteNote.isEmpty())){

		if((null != siteNote) && (!siteNote.isEmpty())){
			if(appointmentInfo == null){    
				VodafoneLogger.log("DEBUG", "appointmentInfo Object is null");
				throw new BasketAPIException("BUSSINES_ERROR","BAS_0002", "0000", "Mandatory Field Value Missing", null);	
			}else{
				// The given list replaces whatever site notes the appointment held; the notes are
				// not merged.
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
	 * Reads the ten fields back at the indices writeExternal used, casting each object to its
	 * declared type. An IOException is logged and rethrown as an IllegalStateException. Fields
	 * outside the record, such as the sequence counter and the line rental settings, keep the
	 * values this instance already has, which are the declared defaults on a new instance.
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
			
			// Index 8 is the only string field and uses readString to pair with the writeString
			// call in writeExternal.
			reasonForAmend = pofReader.readString(8);
			servicePoint =  (ServicePoint) pofReader.readObject(9);
			
		} catch (IOException e) {
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into the cache."
							+ "Check log for more details  ::" + e.getMessage());
			throw new IllegalStateException("Unable to read the basket from POF", e);
		}

	}

	/**
	 * Writes the same ten fields at indices 0 to 9. Any change to the set or order of indices has
	 * to be made in readExternal too, or reading casts values to the wrong types.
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
			throw new IllegalStateException(e);
		}

	}


	/**
	 * This API removes an optional product from Basketcontents
	 * 
	 * @param packageLineRef
	 *            unique reference of package, NULL for NonPackageProducts
	 * @param productLineRef
	 *            unique reference of product to be removed, it can be
	 *            NonPackageProducts or PackageOptionalProduct
	 * @throws BasketAPIException
	 *             if the mandatory fields are missing or product not found in
	 *             basket
	 */
	@Loggable
	public final void removeOptionalProduct(String packageLineRef,
			String productLineRef) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"removeOptionalProduct METHOD_START: CURRENT_MILLISECONDS :-"
								+ startTime);
		VodafoneLogger.log("DEBUG", "Inside removeOptionalProduct ");
		boolean prodFound = false;
		// productLineRef is the only mandatory argument here; a null packageLineRef is valid and
		// selects the non-package product list instead of a sales package.
		if (null == productLineRef) {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		List<SalesPackage> salesPackages = null;
		// With no basket contents at all, BAS_0006 is thrown from the final else, whichever list
		// the caller targeted.
		if (null != getBasketContents()) {
			salesPackages = getBasketContents().getSalesPackages();
			// Null package reference: search the non-package products. A null or empty list gives
			// BAS_0004 and a missing product gives BAS_0005.
			if (null == packageLineRef) {
				if (null == getBasketContents().getNonPackageProducts()
						|| getBasketContents().getNonPackageProducts()
								.isEmpty()) {
					VodafoneLogger.log("ERROR",
							"BAS_0004_0000NonPackageProducts is Null or Empty");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0004",
							"0000",
							"NonPackageProducts is Null or Empty",
							null);
				}
				OptionalProduct removeProds = null;
				// The loop runs to the end and keeps the last product whose line id matches, so
				// with duplicate line ids only the last one is removed. Child products of a
				// non-package product are not removed on this path.
				for (OptionalProduct removeProd : getBasketContents()
						.getNonPackageProducts()) {
					if (removeProd.getProductLineId().equals(productLineRef)) {
						removeProds = removeProd;
						prodFound = true;
					}
				}
				if (!prodFound) {
					VodafoneLogger
							.log("ERROR",
									"BAS_0005_0000Given Product Not found in the NonPackageProducts");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0005",
							"0000",
							"Given Product Not found in the NonPackageProducts",
							null);

				}
				getBasketContents().getNonPackageProducts()
						.remove(removeProds);
				VodafoneLogger.log("DEBUG",
						"Product found from Nonpackage Product List");
			} else {
				// Package branch: a null or empty package list gives BAS_0006 before any search
				// starts.
				if (null == salesPackages || salesPackages.isEmpty()) {
					VodafoneLogger.log("ERROR",
							"BAS_0006_0000Sales Package is Null or Empty");
					throw new BasketAPIException("BUSSINES_ERROR",
							"BAS_0006", "0000",
							"Sales Package is Null or Empty", null);
				}
				List<OptionalProduct> removeoptionalProducts = null;
				List<OptionalProduct> optionalProducts = null;
				for (SalesPackage salesPackage : getBasketContents()
						.getSalesPackages()) {

					// Package ids compare with equals, case-sensitive. A matching package whose
					// target package is null, or whose optional product list is null, is passed
					// over without an error; prodFound then stays false and BAS_0015 is thrown
					// after the loop.
					if (null != productLineRef
							&& salesPackage.getPackageLineId().equals(
									packageLineRef)
							&& null != salesPackage.getTargetPackage()) {
						if (null != salesPackage.getTargetPackage()
								.getOptionalProducts()) {
							VodafoneLogger.log("DEBUG",
									"Getting OptionalProducts from salespackage...");
							removeoptionalProducts = new ArrayList<OptionalProduct>();
							optionalProducts = salesPackage.getTargetPackage()
									.getOptionalProducts();
							VodafoneLogger.log("DEBUG",
									"Size of OptionalProducts ::"
											+ optionalProducts.size());
							// the product itself and its child products are removed
							for (OptionalProduct optionalProduct : salesPackage
									.getTargetPackage().getOptionalProducts()) {
								if (optionalProduct != null
										&& optionalProduct.getProductLineId() != null
										&& optionalProduct.getProductLineId()
												.equals(productLineRef)) {
									removeoptionalProducts
											.add(optionalProduct);
								}
								// Only direct children are collected: products whose
								// parentProductLineRef names the removed line. For lines A, B
								// under A, and C under B, removing A removes A and B, while C
								// stays with a parent reference to B.
								if (optionalProduct != null
										&& optionalProduct
												.getParentProductLineRef() != null
										&& optionalProduct
												.getParentProductLineRef()
												.equals(productLineRef)) {
									removeoptionalProducts
											.add(optionalProduct);
								}
							}
							// Removal runs as a second pass over the collected products, so the
							// list iterated above is not changed while it is being iterated. A
							// matching package in which nothing matched throws BAS_0015 at once.
							if (null != removeoptionalProducts
									&& !removeoptionalProducts.isEmpty()) {
								for (OptionalProduct optionalProduct : removeoptionalProducts) {
									optionalProducts.remove(optionalProduct);
									prodFound = true;
								}
							} else {
								VodafoneLogger
										.log("ERROR",
												"BAS_0015_0000Given Product Not found in the PackageProducts");
								throw new BasketAPIException(
										"BUSSINES_ERROR",
										"BAS_0015",
										"0000",
										"Given Product Not found in the PackageProducts",
										null);

							}
							VodafoneLogger.log("DEBUG",
									"Size of OptionalProducts after removal ::"
											+ optionalProducts.size());
							// optionalProducts is the list read from the same target package, so
							// this stores the list already shortened by the removals.
							salesPackage.getTargetPackage().setOptionalProducts(
									optionalProducts);
						}
					}
				}
			}
		} else {
			VodafoneLogger.log("ERROR", "BasketAPIException");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0006", "0000",
					"Sales Package is Null or Empty", null);
		}
		// Catches the remaining miss: no matching package held a product to remove, or no package
		// matched at all.
		if (!prodFound) {
			VodafoneLogger.log("ERROR",
					"BAS_0015_0000Given Product Not found in the PackageProducts");
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0015",
					"0000",
					"Given Product Not found in the PackageProducts",
					null);

		}
		VodafoneLogger.log("DEBUG", "Inside removeOptionalProduct END ");
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"removeOptionalProduct METHOD_END :::TOTAL_TIME_TAKEN_MILLISECONDS -"
						+ (endTime - startTime));
	}

	/**
	 * This Api will Set the attributes to a Optional Product
	 * 
	 * @param packageLineRef
	 *            : unique reference of package, NULL for NonPackageProducts
	 * @param productLineRef
	 *            : product reference to add attributes
	 * @param attributes
	 *            value map with name and value in String
	 * 
	 * @throws BasketAPIException
	 *             with exception details
	 */
	@Loggable
	public final void setOptionalProductAttributes(String packageLineRef,
			String productLineRef, Map<String, String> attributes)
			throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"setOptionalProductAttributes METHOD_START ::: CURRENT_MILLISECONDS -"
								+ startTime);
		VodafoneLogger
				.log("DEBUG", "Inside setOptionalProductAttributes ");

		boolean bAttrSet = false;

		// productLineRef must be non-null and attributes non-null and non-empty, else BAS_0002
		// from the outer else. packageLineRef may be null and then selects the non-package list.
		if (null != productLineRef && null != attributes
				&& !attributes.isEmpty()) {
			List<SalesPackage> salesPackages = null;
			TargetPackage targetPackage = null;

			if (null != getBasketContents()) {
				salesPackages = getBasketContents().getSalesPackages();
				if (null == packageLineRef) {
					if (null == getBasketContents().getNonPackageProducts()
							|| getBasketContents().getNonPackageProducts()
									.isEmpty()) {
						VodafoneLogger.log("ERROR",
								"BAS_0004_0000NonPackageProducts is Null or Empty");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0004",
								"0000",
								"NonPackageProducts is Null or Empty",
								null);
					}
					// Every non-package product with an equal line id gets the attributes, not
					// only the first; no match gives BAS_0008. The same map object is passed to
					// each matching product.
					for (OptionalProduct optProduct : getBasketContents()
							.getNonPackageProducts()) {
						if (optProduct.getProductLineId().equals(
								productLineRef)) {
							optProduct.setAttributes(attributes);
							VodafoneLogger.log("DEBUG",
									"Attribute sets into Non Package Product");
							bAttrSet = true;
						}
					}
					if (!bAttrSet) {
						VodafoneLogger.log("ERROR",
								"BAS_0008_0000Given Package Line or Product Line Id is invalid");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0008",
								"0000",
								"Given Package Line or Product Line Id is invalid",
								null);
					}
				} else {
					if (null == salesPackages || salesPackages.isEmpty()) {
						VodafoneLogger.log("ERROR",
								"BAS_0006_0000Sales Package is Null or Empty");
						throw new BasketAPIException("BUSSINES_ERROR",
								"BAS_0006", "0000",
								"Sales Package is Null or Empty",
								null);
					}
					VodafoneLogger.log("DEBUG",
							"Setting Map attributes to the optionalProduct");
					// Every package with an equal line id is searched. Packages without a target
					// package or with no optional products are passed over, and if no product line
					// matched anywhere, BAS_0007 follows.
					for (SalesPackage salesPackageObj : salesPackages) {
						if (salesPackageObj.getPackageLineId().equals(
								packageLineRef)) {
							targetPackage = salesPackageObj.getTargetPackage();

							if (targetPackage != null) {
								List<OptionalProduct> optionalProduct = targetPackage
										.getOptionalProducts();

								if (optionalProduct != null
										&& !optionalProduct.isEmpty()) {

									for (OptionalProduct op : optionalProduct) {
										if (op.getProductLineId() != null
												&& op.getProductLineId()
														.equals(productLineRef)) {
											op.setAttributes(attributes);
											VodafoneLogger
													.log("DEBUG",
															"Attribute sets into Package Product");
											bAttrSet = true;
										}
									}
								}
							}
						}
					}
					if (!bAttrSet) {
						VodafoneLogger.log("ERROR",
								"BAS_0007_0000Given Product Line is Invalid");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0007",
								"0000",
								"Given Product Line is Invalid",
								null);
					}
				}
			} else {
				VodafoneLogger.log("ERROR", "BasketAPIException");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0006", "0000",
						"Sales Package is Null or Empty", null);
			}
		} else {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		VodafoneLogger.log("DEBUG",
				"Inside setOptionalProductAttributes END");
		endTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"setOptionalProductAttributes METHOD_END ::TOTAL_TIME_TAKEN_MILLISECONDS -:-:"
								+ (endTime - startTime));

	}

	/**
	 * Adds a package from one promotion(sourcePromotionId) to another
	 * promotion(targetPromotionId) while also associating an asset with whom
	 * (sourceAssetID) the source promotion will be associated in request
	 * subscriber.
	 * 
	 * @param packageContext
	 *            : PackageContext holding customer data
	 * @param sourcePromotionId
	 *            : unique ID of source promotion
	 * @param sourceAssetId
	 *            : reference of asset from where you are migrating
	 * @param serviceIdentifier
	 *            : unique service identifier for
	 *            <code>sourceAssetId</code>
	 * @param targetPromotionId
	 *            : unique id of target promotion to migrate to
	 * @param segment
	 *            : segment information for the TargetPackage
	 * 
	 * @return :unique reference for this pre to post package
	 * @throws BasketAPIException
	 *             with exception details
	 */
	@Loggable
	public final String addPreToPostPackage(PackageContext packageContext,
			String sourcePromotionId, String sourceAssetId,
			String serviceIdentifier, String targetPromotionId, String segment)
			throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"addPreToPostPackage METHOD_START ::CURRENT_MILLISECONDS ----"
								+ startTime);
		VodafoneLogger.log("DEBUG", "Inside addPreToPostPackage");
		String packageLineID = null;

		VodafoneLogger.log("DEBUG", "packageContext "+ packageContext);
		VodafoneLogger.log("DEBUG", "sourcePromotionId"+ sourcePromotionId);
		VodafoneLogger.log("DEBUG", "sourceAssetId"+ sourceAssetId);
		VodafoneLogger.log("DEBUG", "serviceIdentifier"+ serviceIdentifier);
		VodafoneLogger.log("DEBUG", "targetPromotionId"+ targetPromotionId);

		// Every argument except segment must be non-null and the context must validate, else
		// BAS_0002; the segment may be null and is passed on unchanged.
		if (null != packageContext && null != sourcePromotionId
				&& null != sourceAssetId && null != serviceIdentifier
				&& null != targetPromotionId && packageContext.validate()) {
			try {

				Bundle sourcePromotion = null;
				Bundle targetPromotion = null;
				VodafoneLogger
				.log("DEBUG",
						"sourcePromotionId and targetPromotionId are not NULL, trying to get the BUNDLE objs:");
				// Both ids are looked up before either result is checked. The target is tested
				// first, so when both ids are unknown the caller sees BAS_0010, not BAS_0009. A
				// ProductSchemaException from either lookup becomes BAS_0011 carrying the schema
				// error code and message.
				sourcePromotion = ProductSchemaService.getCommercialBundle(sourcePromotionId);
				targetPromotion = ProductSchemaService.getCommercialBundle(targetPromotionId);

				VodafoneLogger.log("DEBUG", "sourcePromotion== "
						+ sourcePromotion);
				VodafoneLogger.log("DEBUG", "targetPromotionId== "
						+ targetPromotionId);
				if (null != targetPromotion) {

					if (null != sourcePromotion) {
						VodafoneLogger
								.log("DEBUG",
										"Bundle is not NULL, Calling the overloaded method!!!");
						// The Bundle overload does the real work: it re-checks the arguments,
						// applies the account rule and adds the package, and its package line id
						// is returned unchanged.
						packageLineID = addPreToPostPackage(packageContext,
								sourcePromotion, sourceAssetId,
								serviceIdentifier, targetPromotion, segment);
					} else {
						VodafoneLogger.log("ERROR",
								"BAS_0009_0000Given Source Promotion Id is not valid");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0009",
								"0000",
								"Given Source Promotion Id is not valid",
								null);
					}
				} else {
					VodafoneLogger.log("ERROR",
							"BAS_0010_0000Given Target Promotion Id is not valid");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0010",
							"0000",
							"Given Target Promotion Id is not valid",
							null);
				}
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR", "BAS_0011_"
						+ e.getErrorCode() + e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0011", e.getErrorCode(),
						e.getMessage(), e);
			}

		} else {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		VodafoneLogger.log("DEBUG",
				"Inside addPreToPostPackage return value :: " + packageLineID);
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"addPreToPostPackage METHOD_END :-:"
						+ "TOTAL_TIME_TAKEN_MILLISECONDS -"
						+ (endTime - startTime));
		return packageLineID;
	}

	/**
	 * Adds a retention package from one promotion(sourcePromotionId) to
	 * another promotion(targetPromotionId) while also associating an asset with
	 * whom (sourceAssetID) the source promotion will be associated in request
	 * subscriber.
	 * 
	 * @param packageContext
	 *            : PackageContext holding customer data
	 * @param sourcePromotionId
	 *            : unique ID of source promotion
	 * @param sourceAssetId
	 *            : reference of asset from where you are migrating
	 * @param serviceIdentifier
	 *            : unique service identifier for
	 *            <code>sourceAssetId</code>
	 * @param targetPromotionId
	 *            : unique id of target promotion to migrate to
	 * @param segment
	 *            : segment information for the TargetPackage
	 * @param penalty
	 *            : penalty amount of the retention
	 * 
	 * @return :unique reference for this retention package
	 * @throws BasketAPIException
	 *             with exception details
	 */

	@Loggable
	public final String addRetentionPackage(PackageContext packageContext,
			String sourcePromotionId, String sourceAssetId,
			String serviceIdentifier, String targetPromotionId, String segment,
			BigDecimal penalty) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"addRetentionPackage METHOD_START  : CURRENT_MILLISECONDS :-:"
								+ startTime);
		VodafoneLogger.log("DEBUG", "Inside addRetentionPackage ");
		String packageLineID = null;

		// Same checks as the pre-to-post wrapper plus a mandatory penalty. A zero penalty passes
		// this check; it only means no penalty product is added later.
		if (null != packageContext && null != sourcePromotionId
				&& null != sourceAssetId && null != serviceIdentifier
				&& null != targetPromotionId && null != penalty
				&& packageContext.validate()) {
			try {

				Bundle sourcePromotion = null;
				Bundle targetPromotion = null;
				VodafoneLogger
				.log("DEBUG",
						"sourcePromotionId and targetPromotionId are not NULL, trying to get the BUNDLE objs!_!");
				// Lookups and error order match the pre-to-post wrapper: target checked first with
				// BAS_0010, then source with BAS_0009, and schema failures wrapped as BAS_0011.
				sourcePromotion = ProductSchemaService.getCommercialBundle(sourcePromotionId);
				targetPromotion = ProductSchemaService.getCommercialBundle(targetPromotionId);
				VodafoneLogger.log("DEBUG", "sourcePromotion=  "
						+ sourcePromotion);
				VodafoneLogger.log("DEBUG", "targetPromotionId=  "
						+ targetPromotion);
				if (null != targetPromotion) {
					if (null != sourcePromotion) {
						VodafoneLogger.log("DEBUG",
								"Bundle is not NULL, Calling the overloaded method!!-");
						// The Bundle overload enforces the Retention package type and the account
						// rule and adds the penalty product when the penalty is above zero.
						packageLineID = addRetentionPackage(packageContext,
								sourcePromotion, sourceAssetId,
								serviceIdentifier, targetPromotion, segment,
								penalty);
					} else {
						VodafoneLogger.log("ERROR",
								"BAS_0009_0000Given Source Promotion Id is not valid");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0009",
								"0000",
								"Given Source Promotion Id is not valid",
								null);
					}
				} else {
					VodafoneLogger.log("ERROR",
							"BAS_0010_0000Given Target Promotion Id is not valid");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0010",
							"0000",
							"Given Target Promotion Id is not valid",
							null);
				}
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR", "BAS_0011_"
						+ e.getErrorCode() + e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0011", e.getErrorCode(),
						e.getMessage(), e);
			}

		} else {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);
		}
		VodafoneLogger.log("DEBUG",
				"Inside addRetentionPackage Return Value :: " + packageLineID);
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"addRetentionPackage METHOD_END : ::"
						+ "TOTAL_TIME_TAKEN_MILLISECONDS -"
						+ (endTime - startTime));
		return packageLineID;
	}

	/**
	 * This method adds an Acquisition package using the target promotion and
	 * the package context
	 * 
	 * @param packageContext
	 *            customer data of the package
	 * @param targetPromotion
	 *            bundle of the target promotion
	 * @param segment
	 *            customer type in targetPackage
	 * @return The packageLineReference
	 * @throws BasketAPIException
	 *             with exception details
	 */
	@Loggable
	public final String addAcquisitionPackage(PackageContext packageContext,
			Bundle targetPromotion, String segment) throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger
		.log("INFO",
				"addAcquisitionPackage METHOD_START-: CURRENT_MILLISECONDS -"
						+ startTime);

		String packageLineID = null;

		VodafoneLogger.log("DEBUG",
				"Inside addAcquisitionPackage Overloaded Method");
		VodafoneLogger.log("DEBUG", "packageContext" + packageContext);
		VodafoneLogger.log("DEBUG", "bundle" + targetPromotion);
		VodafoneLogger.log("DEBUG", "segment" + segment);

		VodafoneLogger.log("DEBUG",
				"Inside addModifyPackage Overload method:");
		// This block only logs bundle details; a null bundle is rejected by the mandatory check
		// below, not here.
		if (null != targetPromotion) {
			VodafoneLogger.log("DEBUG", "bundle Is not NULL:::: ");

			VodafoneLogger
					.log("DEBUG", "bundle ID = " + targetPromotion.getID());

			VodafoneLogger.log("DEBUG", "bundle getDisplayName " + targetPromotion.getDisplayName());

			VodafoneLogger.log("DEBUG", "bundle getContentDesc: " + targetPromotion.getContentDesc());
			VodafoneLogger.log("DEBUG", "bundle getImageURLsThumbsFront " + targetPromotion.getImageURLsThumbsFront());
			VodafoneLogger.log("DEBUG", "bundle getPaymentType:: " + targetPromotion.getPaymentType());

			VodafoneLogger.log("DEBUG", "bundle Service Product " + targetPromotion.getServiceProducts());

			// Further down, for a Postpaid payment type, the commitment period is copied into the
			// target package, so a postpaid bundle is expected to carry a commitment.
			if (null != targetPromotion.getCommitment()) {
				VodafoneLogger.log("DEBUG", "bundle getPaymentType "
						+ targetPromotion.getCommitment().getCommitmentPeriod());

			}

		}

		// Needs a context that validates and a bundle with an id and display name, else BAS_0002.
		// The context type must then be exactly "Acquisition", compared case-sensitively, else
		// BAS_0001. Unlike the other package types, no account ownership check is made and no
		// source package is built.
		if (null != packageContext && null != targetPromotion
				&& null != targetPromotion.getID()
				&& null != targetPromotion.getDisplayName()
				&& packageContext.validate()) {
			if (null != packageContext
					&& packageContext.getPackageType().equals(
							"Acquisition")) {

				VodafoneLogger
						.log("DEBUG",
								"addAcquisitionPacakge overloaded invoked -with packageContext || targetPackage || Segment");
				SalesPackage acqSalesPackage = new SalesPackage();
				// The generated transaction id becomes the package line id that callers use
				// afterwards to address this package, for example in addOptionalProduct or
				// removePackage.
				packageLineID = BasketUtility.generateTransactionID();
				VodafoneLogger.log("DEBUG",
						"Inside addAcquisitionPackage ::uniqueID :: from generateTransactionID::"
								+ packageLineID);
				acqSalesPackage.setPackageLineId(packageLineID);
				// Takes the next sequence value, for example 1 for the first package on a fresh
				// basket.
				acqSalesPackage.setSequence(getSequenceCounter());
				// The bundle's product lines are written into the caller's context object before
				// it is attached to the package.
				packageContext.setProductLines(targetPromotion.getProductLines());
				acqSalesPackage.setPackageContext(packageContext);
				// getBasketContents populate with SalesPackages
				if (getBasketContents() == null) {
					setBasketContents(new BasketContents());
				}

				if (getBasketContents().getSalesPackages() == null) {
					getBasketContents().setSalesPackages(
							new ArrayList<SalesPackage>());
				}
				if (null == acqSalesPackage.getTargetPackage()) {
					acqSalesPackage.setTargetPackage(new TargetPackage());
				}
				acqSalesPackage.getTargetPackage().setPromotionId(
						targetPromotion.getID());
				acqSalesPackage.getTargetPackage().setName(
						targetPromotion.getDisplayName());
				acqSalesPackage.getTargetPackage().setDescription(
						targetPromotion.getDesc());
				acqSalesPackage.getTargetPackage().setImageUrl(
						targetPromotion.getImageURLsThumbsFront());
				acqSalesPackage.getTargetPackage().setPaymentType(
						targetPromotion.getPaymentType());
				// A null or empty segment leaves the customer segment unset rather than storing an
				// empty string.
				if (null != segment && !segment.isEmpty()) {
					acqSalesPackage.getTargetPackage().setCustomerSegment(
							segment);
				}

				// Postpaid is matched ignoring case; any other payment type, or none, leaves the
				// commitment unset.
				if (null != acqSalesPackage.getTargetPackage()
						&& null != acqSalesPackage.getTargetPackage()
								.getPaymentType()
						&& acqSalesPackage.getTargetPackage().getPaymentType()
								.equalsIgnoreCase("Postpaid")

				) {
					VodafoneLogger
							.log("DEBUG",
									"Value of Commitment from Bundle :: "
											+ targetPromotion.getCommitment()
													.getCommitmentPeriod());
					acqSalesPackage.getTargetPackage().setCommitment(
							targetPromotion.getCommitment()
									.getCommitmentPeriod());
				}

				// The package goes into the list before addBundledProducts runs, because
				// addOptionalProduct finds the package by this line id and would throw BAS_0013
				// otherwise. updateOrderSequence comes last so it sees the new package together
				// with its products, whose classes feed the order number.
				getBasketContents().getSalesPackages().add(acqSalesPackage);
				addBundledProducts(targetPromotion, packageLineID, null);
				updateOrderSequence();
			} else {
				VodafoneLogger.log("ERROR",
						"BAS_0001_0000Pre condition not meet to execute the API");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0001", "0000",
						"Pre condition not meet to execute the API", null);

			}

		} else {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002", "0000",
					"Mandatory Field Value Missing", null);

		}

		VodafoneLogger
				.log("DEBUG",
						"Inside addAcquisitionPackage Overloaded Method Return Value :: "
								+ packageLineID);
		endTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"addAcquisitionPackage Overloaded METHOD_END :"
								+ "TOTAL_TIME_TAKEN_MILLISECONDS :-"
								+ (endTime - startTime));

		return packageLineID;
	}



	/**
	 * Resolves the target promotion id to a commercial bundle and adds an
	 * acquisition package for it.
	 */
	@Loggable
	public final String addAcquisitionPackage(
			final PackageContext packageContext, final String targetPromotionId, final String segment)
			throws BasketAPIException {
		long startTime = 0;
		long endTime = 0;
		long startTime1 = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "METHOD_START : -:- "
				+ "CURRENT_MILLISECONDS -" + startTime);

		String packageLineID = null;
		VodafoneLogger.log("DEBUG",
				"Inside addAcquisitionPackage ");

		// The arguments and context are checked before any catalogue lookup; a null
		// targetPromotionId or a context that fails validation gives BAS_0002. The segment is
		// optional.
		if ((null == packageContext) || (null == targetPromotionId) || !packageContext.validate()) {
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002",
					"0000",
					"Mandatory Field Value Missing", null);
		}

		try {
			// startTime1 times only the catalogue lookup, separate from the whole-method timing.
			startTime1 = System.currentTimeMillis();
			Bundle targetPromotion = ProductSchemaService
					.getCommercialBundle(targetPromotionId);
			VodafoneLogger.log("INFO",
					"CR673 GETCommercialBundle METHOD_END : : "
							+ "TOTAL_TIME_TAKEN_MILLISECONDS -"
							+ (System.currentTimeMillis() - startTime1));
			// An unknown id yields a null bundle and BAS_0010; schema errors are wrapped as
			// BAS_0011 with their own error code.
			if (targetPromotion == null) {
				VodafoneLogger.log("ERROR",
						"BAS_0010_0000Given Target Promotion Id is not valid");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0010",
						"0000",
						"Given Target Promotion Id is not valid",null);
			}
			
			
			VodafoneLogger.log("DEBUG", "Bundle is not NULL, Calling the overloaded method!-!");
			// The Bundle overload checks the package type, builds the package and returns its new
			// line id.
			packageLineID = addAcquisitionPackage(packageContext, targetPromotion, segment);
		}
		
		catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "BAS_0011_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0011",
					e.getErrorCode(), e.getMessage(), e);
		}

		

		VodafoneLogger.log("DEBUG",
				"Inside addAcquisitionPackage Return Value :: " + packageLineID);
		VodafoneLogger.log("DEBUG", "Final Basket Contents:" + getBasketContents());

		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"addAcquisitionPackage METHOD_END:TOTAL_TIME_TAKEN_MILLISECONDS -!"
						+ (endTime - startTime));

		
		return packageLineID;
	}

	@Loggable
	/**
	 * This method adds a tariff migration package in a basket
	 * 
	 * @param PackageContext
	 *            packageContext -> Contains the context for a type of package
	 *            to be added to a basket for a customer
	 * @param String
	 *            sourcePromotionId -> Identifer of existing promotion assigned
	 *            to service identifier
	 * @param String
	 *            sourceAssetId -> Id of the Asset
	 * @param String
	 *            serviceIdentifier-> The string representing the end user's
	 *            service identifier.
	 * @param String
	 * 			  targetPromotionId -> Target Promotion Id to which migration is planned
	 * @param BigDecimal
	 *            penalty -> This field must not be null.
	 * @return String
	 */
	public final String addTariffMigrationPackage(final PackageContext packageContext, 
			final String sourcePromotionId, final String sourceAssetId, final String serviceIdentifier, final String targetPromotionId,
			final String segment, final BigDecimal penalty) throws BasketAPIException {
		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", " addTariffMigrationPackage "
				+ "METHOD_START: CURRENT_MILLISECONDS " + startTime);

		VodafoneLogger.log("DEBUG",
				"Inside addTariffMigrationPackage");
		String packageLineId = null;
		// Segment is the only optional argument; penalty must be non-null, even when it is zero.
		if((null == packageContext) || (null == sourcePromotionId) || (null == sourceAssetId)
				|| (null == serviceIdentifier) || (null == targetPromotionId) 
				||(null == penalty) || !packageContext.validate()){
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002",
					"0000",
					"Mandatory Field Value Missing", null);
		}
		
		try{
			Bundle sourcePromotion = null;
			Bundle targetPromotion = null;
			VodafoneLogger.log("DEBUG",
					"sourcePromotionId and targetPromotionId are not NULL, trying to get the BUNDLE objs");
			
			sourcePromotion = ProductSchemaService.getCommercialBundle(sourcePromotionId);
			targetPromotion = ProductSchemaService.getCommercialBundle(targetPromotionId);
			VodafoneLogger.log("DEBUG","sourcePromotion= "+sourcePromotion);
			VodafoneLogger.log("DEBUG","targetPromotion= "+targetPromotion);
			
			// The target is checked before the source, so with both ids unknown the error is
			// BAS_0010.
			if(null == targetPromotion){
				VodafoneLogger.log("ERROR",
						"BAS_0010_0000Given Target Promotion Id is not valid");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0010",
						"0000",
						"Given Target Promotion Id is not valid",null);
			}
			else if(null == sourcePromotion){
				VodafoneLogger.log("ERROR",
						"BAS_0009_0000Given Source Promotion Id is not valid");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0009",
						"0000",
						"Given Source Promotion Id is not valid",null);
			}

			VodafoneLogger.log("DEBUG", "Bundle is not NULL:, Calling the overloaded method!!");
			// The Bundle overload enforces the TariffMigration type and the account rule and adds
			// the penalty product only for a penalty above zero.
			packageLineId =  addTariffMigrationPackage(packageContext, sourcePromotion, sourceAssetId,
					 serviceIdentifier, targetPromotion, segment, penalty);
		} catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "BAS_0011_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0011",
					e.getErrorCode(), e.getMessage(), e);
		}

		VodafoneLogger.log("DEBUG",
				"Inside addTariffMigrationPackage Return Value :: " + packageLineId);
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				" addTariffMigrationPackage METHOD_END : :-TOTAL_TIME_TAKEN_MILLISECONDS -!"
						+ (endTime - startTime));


		return packageLineId;
	}
	
	@Loggable
	/**
	 * This method adds a modify package in a basket
	 * 
	 * @param PackageContext
	 *            packageContext -> Contains the context for a type of package
	 *            to be added to a basket for a customer
	 * @param String
	 *            sourcePromotionId -> Identifer of existing promotion assigned
	 *            to service identifier
	 * @param String
	 *            sourceAssetId -> Id of the Asset
	 * @param String
	 *            serviceIdentifier-> The string representing the end user's
	 *            service identifier.
	 * @return String
	 * @throws BasketAPIException
	 */
	public final String addModifyPackage(final PackageContext packageContext,
			final String sourcePromotionId, final String sourceAssetId,
			final String serviceIdentifier, final String segment) throws BasketAPIException {
		long startTime = 0;
		long endTime = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "addModifyPackage "
				+ "METHOD_START: CURRENT_MILLISECONDS -" + startTime);

		VodafoneLogger.log("DEBUG", "Inside addModifyPackage");
		String packageLineId = null;
		
		// Only the source promotion is needed: the package built by the overload keeps the
		// customer on the same promotion, using it for both source and target.
		if((null == packageContext) || (null == sourcePromotionId) || (null == sourceAssetId)
				|| (null == serviceIdentifier) || !packageContext.validate()){
			VodafoneLogger.log("ERROR",
					"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException("BUSSINES_ERROR",
					"BAS_0002",
					"0000",
					"Mandatory Field Value Missing", null);
		}
		
		try{
			Bundle bundle = null;
			VodafoneLogger.log("DEBUG","sourcePromotionId is not NULL, trying to get the BUNDLE obj");
			// A single lookup: an unknown id gives BAS_0009 and schema errors give BAS_0011.
			bundle = ProductSchemaService.getCommercialBundle(sourcePromotionId);
			VodafoneLogger.log("DEBUG","bundle= "+bundle);
			if(null == bundle){
				VodafoneLogger.log("ERROR",
						"BAS_0009_0000Given Source Promotion Id is not valid");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0009",
						"0000",
						"Given Source Promotion Id is not valid",null);
			}
			
			VodafoneLogger.log("DEBUG", "Bundle is not NULL, Calling the overloaded method!!");
			packageLineId =  addModifyPackage(packageContext,bundle, sourceAssetId,
					 serviceIdentifier, segment);
		} catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "BAS_0011_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0011",
					e.getErrorCode(), e.getMessage(), e);
		}

		VodafoneLogger.log("DEBUG",
				"Inside addModifyPackage Return value :: " + packageLineId);
		endTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO",
				"addModifyPackage METHOD_END:" + "TOTAL_TIME_TAKEN"
						+ "_MILLISECONDS ----" + (endTime - startTime));

		return packageLineId;
	}

	@Loggable
	public final String addModifyPackage(final PackageContext packageContext,
			 final Bundle sourcePromotion,final String sourceAssetId,
			final String serviceIdentifier,final String segment)
			throws BasketAPIException {

		long startTime = 0;
		long endTime = 0;
		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO", "addModifyPackage Overload"
				+ " METHOD_STARTCURRENT_MILLISECONDS -------" + startTime);

		VodafoneLogger.log("DEBUG",
				"Inside addModifyPackage Overload method ::::::::::");

		VodafoneLogger.log("DEBUG", "packageContext:"
				+ packageContext);
		VodafoneLogger.log("DEBUG", "sourcePromotion: "
				+ sourcePromotion);
		VodafoneLogger.log("DEBUG", "sourceAssetId:"
				+ sourceAssetId);
		VodafoneLogger.log("DEBUG", "serviceIdentifier:"
				+ serviceIdentifier);
		
		VodafoneLogger.log("DEBUG", "segment:" + segment);

		VodafoneLogger.log("DEBUG",
				"Inside addModifyPackage Overload method");
		if (sourcePromotion!= null) {
			VodafoneLogger.log("DEBUG", "bundle Is not NULL::: ");
			VodafoneLogger.log("DEBUG", "bundle ID == "
					+ sourcePromotion.getID());
			VodafoneLogger.log("DEBUG", "bundle getDisplayName: "
					+ sourcePromotion.getDisplayName());
			VodafoneLogger.log("DEBUG", "bundle getContentDesc "
					+ sourcePromotion.getContentDesc());
			VodafoneLogger.log("DEBUG", "bundle getDesc: "
					+ sourcePromotion.getDesc());
			VodafoneLogger.log("DEBUG",
					"bundle getImageURLsThumbsFront: "
							+ sourcePromotion.getImageURLsThumbsFront());
			VodafoneLogger.log("DEBUG", "bundle getPaymentType: "
					+ sourcePromotion.getPaymentType());
			VodafoneLogger.log("DEBUG", "bundle Service Product: "
					+ sourcePromotion.getServiceProducts());
			if (sourcePromotion.getCommitment() != null) {
				VodafoneLogger.log("DEBUG",
						"bundle getPaymentType::: "
								+ sourcePromotion.getCommitment()
										.getCommitmentPeriod());
			}
		}

		// Besides the usual arguments, this type also needs a payment type on the bundle. Any
		// failure falls to the statements after the if and throws BAS_0002.
		if (null != packageContext && null != sourcePromotion
				&& null != sourcePromotion.getID()
				&& null != sourcePromotion.getPaymentType()
				&& null != sourcePromotion.getDisplayName()
				&& null != sourceAssetId && null != serviceIdentifier && packageContext.validate()) {
			String packageLineId = null;
			// Bundle composition entries keyed by product id, used to look up relationship paths
			HashMap<String, IRelationShip> bundledProductMap = new HashMap<String, IRelationShip>();
			// Keys are the string form of each entry's product id, so a later entry with the same
			// product id replaces an earlier one.
			for (IRelationShip iRelationShip : sourcePromotion.getBundleCompositionList()) {
				bundledProductMap.put(String.valueOf(iRelationShip.getProductID()), iRelationShip);
			}
			// Modify packages must stay on an account the customer already owns: package type
			// exactly "Modify", customer info set, a lock-to account present and among the owned
			// accounts, and neither a new account nor a new billing profile allowed. Any miss
			// gives BAS_0001.
			if (null != packageContext && null!= packageContext.getPackageType() 
					&& packageContext.getPackageType().equals("Modify") && null!= getCustomerInfo() 
					&& null != packageContext.getLockToAccountID() 
					&& !packageContext.getAllowNewAccount() 
					&& !packageContext.getAllowNewBillingProfile() 
					&& null != getCustomerInfo().getOwnedAccounts()	 
					&& !getCustomerInfo().getOwnedAccounts().isEmpty() 
					&& getCustomerInfo().getOwnedAccounts().contains(packageContext.getLockToAccountID())) {
				
				VodafoneLogger.log("DEBUG", "addModifyPackage "+
						"overloaded method is invoked- " +
						"with PackageContext :: sourcePromotion :: sourceAssetId"+
						"serviceIdentifier :: segment");
	
				SalesPackage acqSalesPackage = new SalesPackage();
				packageLineId = BasketUtility.generateTransactionID();
				acqSalesPackage.setPackageLineId(packageLineId);
				// Takes the next sequence value, shared with every other package type on this
				// basket.
				acqSalesPackage.setSequence(getSequenceCounter());
				
				// Source and target both describe the same bundle, so the target package repeats
				// the source promotion id, name, description and image.
				packageContext.setProductLines(sourcePromotion.getProductLines());
				acqSalesPackage.setPackageContext(packageContext);
				if(null == getBasketContents()){
					setBasketContents(new BasketContents());
				}
				if(null == getBasketContents().getSalesPackages()){
					getBasketContents().setSalesPackages(new ArrayList<SalesPackage>());
				}
				// The package is added before its products so that addOptionalProduct below can
				// find it by line id.
				getBasketContents().getSalesPackages().add(acqSalesPackage);
	
				if(acqSalesPackage.getSourcePackage()==null)
					acqSalesPackage.setSourcePackage(new SourcePackage());
				if(null == acqSalesPackage.getTargetPackage())
					acqSalesPackage.setTargetPackage(new TargetPackage());
				acqSalesPackage.getSourcePackage().setPromotionId(sourcePromotion.getID());
				acqSalesPackage.getSourcePackage().setName(sourcePromotion.getDisplayName());
				acqSalesPackage.getSourcePackage().setDescription(sourcePromotion.getDesc());
				acqSalesPackage.getSourcePackage().setImageUrl(sourcePromotion.getImageURLsThumbsFront());
				acqSalesPackage.getSourcePackage().setAssetId(sourceAssetId);
				acqSalesPackage.getSourcePackage().setServiceId(serviceIdentifier);
				
				acqSalesPackage.getTargetPackage().setPromotionId(sourcePromotion.getID());
				acqSalesPackage.getTargetPackage().setName(sourcePromotion.getDisplayName());
				acqSalesPackage.getTargetPackage().setDescription(sourcePromotion.getDesc());
				acqSalesPackage.getTargetPackage().setImageUrl(sourcePromotion.getImageURLsThumbsFront());
				acqSalesPackage.getTargetPackage().setPaymentType(sourcePromotion.getPaymentType());
				
	
				if (segment != null && !"".equals(segment)) {
					acqSalesPackage.getTargetPackage().setCustomerSegment(segment);
				}
	
				if (null != acqSalesPackage.getTargetPackage() 
					&& null != acqSalesPackage.getTargetPackage().getPaymentType() 
					&& acqSalesPackage.getTargetPackage().getPaymentType().equalsIgnoreCase("Postpaid")) {
					VodafoneLogger.log("DEBUG",
							"Value of Commitment from Bundle :: "
									+ sourcePromotion.getCommitment()
											.getCommitmentPeriod());
					acqSalesPackage.getTargetPackage()
							.setCommitment(sourcePromotion.getCommitment()
									.getCommitmentPeriod());
				}
				
				// Unlike the other package types, addBundledProducts is not used. Each bundled
				// service product is added with action MODIFY and showInSummary "false", carrying
				// the source asset and service ids, which meets the MODIFY rule in
				// addOptionalProduct that one of them be set.
				List<ServiceProduct> serviceProducts = sourcePromotion.getServiceProducts();
				IRelationShip bundleProduct = null;
				
				if (serviceProducts != null && !serviceProducts.isEmpty()) {
	
					VodafoneLogger.log("DEBUG",
							"Size of the Services Products :: " + serviceProducts.size());
					String relationShipPath = null;
					for (ServiceProduct serviceProduct : serviceProducts) {
						if (serviceProduct.isBundled()) {
							VodafoneLogger.log("DEBUG",
									"Inside addModifyPackage "+
									" :: serviceProduct.getServiceProductid :: "
											+ serviceProduct.getServiceProductid());
							if (serviceProduct.getServiceProductid() != null) {
								// The relationship path comes from the composition entry with the
								// same product id; when no entry exists, the path from the
								// previous iteration is passed instead.
								bundleProduct = bundledProductMap.get(String.valueOf(serviceProduct.getServiceProductid()));
								if(bundleProduct!=null)
									relationShipPath = bundleProduct.getRelationShipPath();
								addOptionalProduct(packageLineId, serviceProduct
										.getServiceProductid().toString(), "MODIFY", null,
										null, "false", sourceAssetId, serviceIdentifier,
										null, true, relationShipPath);
								VodafoneLogger
										.log("DEBUG",
												"serviceProduct.getServiceProductid value"
														+ serviceProduct
																.getServiceProductid());
							}
	
						}
					}
				}
	
				// Renumbering runs after the products are in, since the first digits of the order
				// number come from the package's top-level optional products.
				updateOrderSequence();
	
				VodafoneLogger.log("DEBUG",
						"Inside addModifyPackage Overload method return value :: "
								+ packageLineId);
				
				endTime = System.currentTimeMillis();
				VodafoneLogger.log("INFO",
						"addModifyPackage Overload METHOD_END TOTAL_TIME_TAKEN_MILLISECONDS --------"
								+ (endTime - startTime));
				return packageLineId;
			}else {
				VodafoneLogger.log("ERROR", "BAS_0001_0000Pre condition not meet to execute the API");
				throw new BasketAPIException("BUSSINES_ERROR",
						"BAS_0001",
						"0000",
						"Pre condition not meet to execute the API", null);
			}
			
		}
		// Reached only when the mandatory check fails; the success path returns inside the if and
		// the account failure throws there.
		VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
		throw new BasketAPIException("BUSSINES_ERROR",
				"BAS_0002",
				"0000",
				"Mandatory Field Value Missing", null);

	}

	@Loggable
	/**
	 * This method adds an optional product in a basket, without a
	 * relationship path
	 * 
	 * @param String
	 *            packageLineRef -> The transient identifier for the object.
	 * @param String
	 *            productId -> The identifier of the optional service product.
	 * @param String
	 *            action -> The operation to be executed for the selected
	 *            optional product.
	 * @param String
	 *            serviceIdentifier->This MAY be null. 
	 *            The string representing the end user's service identifier.
	 * @return String
	 */
	public final String addOptionalProduct(final String packageLineRef, final String productId, final String action,
			final String serviceIdentifier, final String parentProductLineRef, final String showInSummary, final String assetId,
			final String serviceId, final String relationship, final boolean bundled) throws BasketAPIException {
		// Same as the eleven-argument form with a null product path.
		return addOptionalProduct(packageLineRef, productId, action, serviceIdentifier, parentProductLineRef, showInSummary, assetId, serviceId, relationship, bundled, null);
	}


	@Loggable
	public final String addOptionalProduct(String packageLineRef,
			String productId, String action, String serviceIdentifier,
			String parentProductLineRef, String showInSummary, String assetId, String serviceId, String relationship,boolean bundled, String productPath)
			throws BasketAPIException {
		long startTime = 0L, endTime = 0L;

		startTime = System.currentTimeMillis();

		VodafoneLogger.log("INFO",
				"addOptionalProduct METHOD_START :CURRENT_MILLISECONDS -- "
						+ startTime);
		VodafoneLogger.log("DEBUG",
				"Inside addOptionalProduct ");

		// productId, action and showInSummary are mandatory; packageLineRef, the parent reference,
		// asset and service ids and the relationship may be null.
		if (null == productId || null == action || null == showInSummary) {
			VodafoneLogger
					.log("ERROR",
							"BAS_0002_0000Mandatory Field Value Missing");
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0002",
					"0000",
					"Mandatory Field Value Missing",
					null);

		}
		String packageLineID = null;

		// For action MODIFY, matched ignoring case, at least one of assetId and serviceId is
		// needed, else BAS_0001.
		if (StringUtil.isNotEmpty(action) && action.equalsIgnoreCase("MODIFY")) {
			if(assetId == null && serviceId ==null){
				VodafoneLogger
				.log("ERROR",
						"BAS_0001_0000Pre condition not meet to execute the API");
				throw new BasketAPIException(
						"BUSSINES_ERROR",
						"BAS_0001",
						"0000",
						"Pre condition not meet to execute the API",
						null);

			}
		}
		// Generate Package Line ID
		packageLineID = BasketUtility.generateTransactionID();
		VodafoneLogger.log("DEBUG",
				"Pack Line Id ::" + packageLineID);

		// Retrieve product information from the product schema
		if (null != productId) {
			Product product = null;
			try {
				// The product is loaded from the catalogue; a ProductSchemaException becomes
				// BAS_0011 with the schema error code.
				product = ProductSchemaService.getProduct(productId);
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR",
						"BAS_0011_" + e.getErrorCode()
								+ e.getMessage());
				throw new BasketAPIException(
						"BUSSINES_ERROR",
						"BAS_0011", e.getErrorCode(),
						e.getMessage(), e);

			}
			OptionalProduct optionalProduct = new OptionalProduct();
			// packageLineID holds the new product's line id; it is also what this method returns
			// and what children pass as their parentProductLineRef.
			optionalProduct.setProductLineId(packageLineID);
			optionalProduct.setAction(action);
			optionalProduct.setProductId(product.getProductID());
			optionalProduct.setProductClass(product.getProductClass());
			optionalProduct.setCatalogName(product.getCatalogName());
			optionalProduct.setProductPath(productPath);
			VodafoneLogger.log("DEBUG","Product Name from  MEF : " +  product.getDisplayName());
			VodafoneLogger.log("DEBUG","Product Name from  Canonical : " +  product.getName());
			// The canonical name is set first and then replaced by the display name when that is
			// non-empty.
			optionalProduct.setName(product.getName());
			if(StringHelper.isNotEmpty(product.getDisplayName())){
				VodafoneLogger.log("DEBUG","Product Name  Not NULL && Empty from MEF : " +  product.getDisplayName());
				optionalProduct.setName(product.getDisplayName());
				
			}
			VodafoneLogger.log("DEBUG","Optional Product Name ::: "+optionalProduct.getName());
			optionalProduct.setDescription(product.getPreDesc());
			optionalProduct.setImageUrl(product.getImageURLsThumbsFront()); 
			optionalProduct.setBundled(bundled);
			// Display order comes from getOrder, then a non-zero control order overrides it; with
			// neither, the order stays unset. For order 5 and control order 2 the stored value is
			// 2.
			if (product != null) {
				if (product.getOrder() != null) {
					optionalProduct.setDisplayOrder(product.getOrder()
							.intValue());
				}
			}
		
			if (product.getControlOrder() != 0) {
				optionalProduct.setDisplayOrder(product.getControlOrder());
			}
			
			// Boolean.valueOf treats only "true", ignoring case, as true, so "yes" or "1" gives
			// false.
			if (null != showInSummary) {
				optionalProduct.setShowInSummary(Boolean
						.valueOf(showInSummary));
			}
			if(assetId != null)
				optionalProduct.setAssetId(assetId);
			
			if(serviceId != null)
				optionalProduct.setServiceId(serviceId);
			
			if(parentProductLineRef != null)
				optionalProduct.setParentProductLineRef(parentProductLineRef);
			
			// The VAT code is converted with new BigDecimal, so it must be in a form that
			// constructor accepts.
			if (null != product.getPriceDetail() && null != product.getPriceDetail().getVatCode()) {
				optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));
			}
			
			if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType()) {
				VodafoneLogger.log("DEBUG","Product Price Type : " +  product.getPriceDetail().getPriceType());
			}
			
			// Recurring prices fill the monthly cost only and ONE-TIME prices fill the one-off
			// cost; both type names are matched ignoring case. Any other or missing price type
			// leaves every price slot unset.
			if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType() && 
					product.getPriceDetail().getPriceType().equalsIgnoreCase("Recurring")) {
				optionalProduct.setMonthlyCost(new PriceInfo());
				optionalProduct.getMonthlyCost().setNet(product.getPriceDetail().getPriceNet());
				optionalProduct.getMonthlyCost().setVat(product.getPriceDetail().getPriceVAT());
				optionalProduct.getMonthlyCost().setGross(product.getPriceDetail().getPriceGross());
			} else if  (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType() && 
					product.getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")){
				// Any non-zero override price takes precedence over the list price
				if (null != product.getPriceOverridePriceNet() && 
						!product.getPriceOverridePriceNet().equals(BigDecimal.ZERO) || 
						null != product.getPriceOverridePriceVAT() && 
						!product.getPriceOverridePriceVAT().equals(BigDecimal.ZERO) || 
						null != product.getPriceOverridePriceGross() && 
						!product.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
						) {
					
					// With an override, the catalogue price is kept as list price and the override
					// becomes the one-off cost: a catalogue gross of 50 with an override gross of
					// 30 gives list gross 50 and one-off gross 30. BigDecimal equals also compares
					// scale, so an override of 0.00 is not equal to BigDecimal.ZERO and counts as
					// an override.
					VodafoneLogger.log("DEBUG","Inside PriceOverRide : " + product.getPriceOverridePriceNet()+ " : " + product.getPriceOverridePriceVAT()+" :"+product.getPriceOverridePriceGross());
					optionalProduct.setListPrice(new PriceInfo());
					optionalProduct.setOneOffCost(new PriceInfo());
					optionalProduct.getListPrice().setNet(product.getPriceDetail().getPriceNet());
					optionalProduct.getListPrice().setGross(product.getPriceDetail().getPriceGross());
					optionalProduct.getListPrice().setVat(
							product.getPriceDetail().getPriceVAT());
					optionalProduct.getOneOffCost().setNet(product.getPriceOverridePriceNet());
					optionalProduct.getOneOffCost().setGross(product.getPriceOverridePriceGross());
					optionalProduct.getOneOffCost().setVat(product.getPriceOverridePriceVAT());
				}else{
					VodafoneLogger.log("DEBUG","Inside Else PriceOverRide : " );
					optionalProduct.setOneOffCost(new PriceInfo());
					optionalProduct.getOneOffCost().setNet(product.getPriceDetail().getPriceNet());
					optionalProduct.getOneOffCost().setGross(product.getPriceDetail().getPriceGross());
					optionalProduct.getOneOffCost().setVat(product.getPriceDetail().getPriceVAT());
				}
			}

			// intValue drops the fraction, so a box gross of 0.50 counts as zero and no box price
			// is set, while 1.50 sets one.
			if (null != product.getBoxPrice() && null != product.getBoxPrice().getPriceGross() && 	product.getBoxPrice().getPriceGross().intValue() != 0) {
				optionalProduct.setBoxPrice(new PriceInfo());
				optionalProduct.getBoxPrice().setNet(product.getBoxPrice().getPriceNet());
				optionalProduct.getBoxPrice().setGross(product.getBoxPrice().getPriceGross());
				optionalProduct.getBoxPrice().setVat(product.getBoxPrice().getPriceVAT());
			}
			
			// Hardware is false unless the product class appears in the hardware_classes entry of
			// the hardware config; a config load failure is rethrown as BAS_0014.
			optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
		List<String> hardwarProducts=null;
		try{
		hardwarProducts = getConfigProductClass(
					"DF_NEWCO_BASKET_HARDWARE_CONFIG",
					"hardware_classes");
		}
		catch(BasketAPIException e){
			VodafoneLogger.log(
					"ERROR",
					"BAS_0014_" + e.getErrorCode()
							+ e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR",
					"BAS_0014", e.getErrorCode(),
					e.getMessage(), e);
		}
		
		if((hardwarProducts!=null && !hardwarProducts.isEmpty() )&&
					hardwarProducts.contains(product.getProductClass())){
			VodafoneLogger.log("DEBUG","Hardware"+ hardwarProducts);
				optionalProduct.setIsHardware(BasketAPIConstants.TRUE);
		}		
			if (StringUtil.isNotEmpty(relationship)) {
				optionalProduct.setRelationShip(relationship);
			}
			// Delivery charge details
			if(product.getProductClass() != null && product.getProductClass().equalsIgnoreCase("Delivery Charge")) {
				optionalProduct.setDelivery(new Delivery());
				optionalProduct.getDelivery().setClassification(product.getDeliveryClassification());
				optionalProduct.getDelivery().setPartner(product.getDeliveryPartner());
				optionalProduct.getDelivery().setSoaDeliveryMethod(product.getDeliveryMethod());
				
			}
			
			// Discount details for optional products
			if(product.getDiscount() != null && product.getProductClass().equalsIgnoreCase("Discount")) {
				
				// A discount needs both a discount object on the product and the Discount class;
				// the duration is optional, and the amount is converted with new BigDecimal.
				optionalProduct.setDiscount(new Discount());
				
				if(null != product.getDuration()){
				optionalProduct.getDiscount().setDurationUOM(product.getDuration().getUOM());
				optionalProduct.getDiscount().setDurationValue(product.getDuration().getValue());
				}
				optionalProduct.getDiscount().setType(product.getDiscount().getType());
				optionalProduct.getDiscount().setAmount(new BigDecimal(product.getDiscount().getAmount()));
				
			}
			// With a package reference the product goes into that package's target package;
			// without one it goes into the non-package list. Missing contents, package list,
			// target package and optional product list are created on the way.
			if (null != packageLineRef) {
				VodafoneLogger.log("DEBUG","Assigned to Pkags Product List");
				boolean packageFound = false;
				if (getBasketContents() == null) {
					setBasketContents(new BasketContents());
				}
				if (getBasketContents().getSalesPackages() == null) {
					getBasketContents().setSalesPackages(
							new ArrayList<SalesPackage>());
				}
				SalesPackage salesPackage = null;
				VodafoneLogger.log("DEBUG", "packageLineRefs2 ::" + packageLineRef);
				List<SalesPackage> listSalesPackages = getBasketContents()
						.getSalesPackages();
				// A list that was just created or is otherwise empty means no package exists and
				// gives BAS_0006; a list without the given id gives BAS_0013.
				if (null != listSalesPackages && !listSalesPackages.isEmpty()) {
					Iterator<SalesPackage> itrSalesPkg = listSalesPackages
							.iterator();
					while (itrSalesPkg.hasNext()) {
						salesPackage = itrSalesPkg.next();
						// Matching uses equals, case-sensitive. The parent check runs inside each
						// matching package: a non-null parent reference must name a product line
						// already in that package, else BAS_0012, and a null parent always passes.
						if (salesPackage.getPackageLineId().equals(packageLineRef)) {
							VodafoneLogger
									.log("DEBUG",
											"SalesPackage Already Exsits2 :: adding optional product");
							
							if(null == salesPackage.getTargetPackage())
								salesPackage.setTargetPackage(new TargetPackage());

							if(null == salesPackage.getTargetPackage().getOptionalProducts())
								salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
							
							if(!isParentFound(salesPackage.getTargetPackage().getOptionalProducts(), parentProductLineRef)) {
							
								VodafoneLogger.log("ERROR",
										"BAS_0012_0000Invalid Parent Product Line Reference");
								throw new BasketAPIException(
										"BUSSINES_ERROR",
										"BAS_0012",
										"0000",
										"Invalid Parent Product Line Reference",
										null);
								
							}
							
							salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
							packageFound = true;
						}
					}
					if (!packageFound) {
						VodafoneLogger
								.log("ERROR",
										"BAS_0013_0000Sales package Not Found for the given Package Line Id");
						throw new BasketAPIException(
								"BUSSINES_ERROR",
								"BAS_0013",
								"0000",
								"Sales package Not Found for the given Package Line Id",
								null);

					}
				} else {
					VodafoneLogger
							.log("ERROR",
									"BAS_0006_0000Sales Package is Null or Empty");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0006",
							"0000",
							"Sales Package is Null or Empty",
							null);
				}
			} else {
				VodafoneLogger.log("DEBUG","Assigned to Non Pkgs Product List");
				if (getBasketContents() == null) {
					setBasketContents(new BasketContents());
				}

				if (getBasketContents().getNonPackageProducts() == null) {
					List<OptionalProduct> nonPackageProductList = new ArrayList<OptionalProduct>();
					getBasketContents().setNonPackageProducts(
							nonPackageProductList);
				}
				
				// In the non-package list the parent must be another non-package product; a parent
				// line inside a sales package is not found here.
				if(!isParentFound(getBasketContents().getNonPackageProducts(), parentProductLineRef)) {
					
					VodafoneLogger.log("ERROR",
							"BAS_0012_0000Invalid Parent Product Line Reference");
					throw new BasketAPIException(
							"BUSSINES_ERROR",
							"BAS_0012",
							"0000",
							"Invalid Parent Product Line Reference",
							null);
					
				}
				
				getBasketContents().getNonPackageProducts().add(optionalProduct);
			}
		}

		VodafoneLogger.log("DEBUG",
				"Inside addOptionalProduct return value :: " + packageLineID);

		endTime = System.currentTimeMillis();
		VodafoneLogger
				.log("INFO",
						"addOptionalProduct METHOD_END : TOTAL_TIME_TAKEN_MILLISECONDS -- "
								+ (endTime - startTime));
		return packageLineID;
	}
	
	
	@Loggable
	public final String addOptionalProduct(String packageLineRef, Product product,
			String action, String serviceIdentifier,
			String parentProductLineRef, String showInSummary, String assetId, String serviceId, String relationship,boolean bundled) throws BasketAPIException {
		// Same as the eleven-argument Product form with a null product path.
		return addOptionalProduct(packageLineRef,product, action, serviceIdentifier,
				parentProductLineRef, showInSummary, assetId, serviceId, relationship, bundled, null);
	}


    /**
     * Add/insert an optional product with the given parameters, either into the sales package referenced by
     * packageLineRef or, when packageLineRef is null, into the non-package product list.
     *
     * @param packageLineRef The package line id of the sales package to which the product is added, or null
     * @param product The object that contains the details of the product
     * @param action Possible values are MODIFY, ADD and DELETE
     * @param serviceIdentifier service identifier
     * @param parentProductLineRef  The productLineId of the parent product.
     * @param showInSummary false/true
     * @param assetId Asset Id if present. For MODIFY, either the asset id or the service id is required
     * @param serviceId Service Id if present. For MODIFY, either the asset id or the service id is required
     * @param relationship relationship. Optional.
     * @param bundled bundled
     * @param productPath productPath
     * @return String Returns the productLineId of the added item
     *
     * @throws BasketAPIException
     */
    @Loggable
    public final String addOptionalProduct(String packageLineRef, Product product, String action,
        String serviceIdentifier, String parentProductLineRef, String showInSummary, String assetId, String serviceId,
        String relationship, boolean bundled, String productPath) throws BasketAPIException {

        long startTime = 0;
        long endTime = 0;
        startTime = System.currentTimeMillis();

        VodafoneLogger.log("INFO", "addOptionalProduct Overloaded METHOD_START :CURRENT_MILLISECONDS ------ "
            + startTime);

        VodafoneLogger.log("DEBUG", "Inside addOptionalProduct Overloaded");

        // The product is supplied by the caller, so no catalogue lookup and no BAS_0011 can occur.
        // Product, action and showInSummary must be non-null, else BAS_0002, and MODIFY still
        // needs an asset or service id.
        if ((null != product) && ((null != action) && (null != showInSummary))) {

            if ((StringUtil.isNotEmpty(action)) && action.equalsIgnoreCase("MODIFY") && assetId == null &&  serviceId == null ) {
                VodafoneLogger.log("ERROR",
                    "BAS_0001_0000Pre condition not meet to execute the API");
                throw new BasketAPIException("BUSSINES_ERROR", "BAS_0001", "0000",
                    "Pre condition not meet to execute the API", null);
            }
        } else {
            VodafoneLogger.log("ERROR", "BAS_0002_0000Mandatory Field Value Missing");
            throw new BasketAPIException("BUSSINES_ERROR", "BAS_0002", "0000",
                "Mandatory Field Value Missing", null);
        }

        VodafoneLogger.log("DEBUG",
            "addOptionalProduct overloaded invoked -- :- with packageLineRef || product || action || parentProductLineRef || showInSummary || assetId || serviceId (optional) || Relationship (optional)");

        String packageLineID = null;
        // A fresh id is generated per call and returned as the new product's line id, so adding
        // the same product twice gives two separate lines.
        packageLineID = BasketUtility.generateTransactionID();
        VodafoneLogger.log("DEBUG", " : Unique Id ::-=" + packageLineID);

        OptionalProduct optionalProduct = new OptionalProduct();
        optionalProduct.setProductLineId(packageLineID);
        optionalProduct.setAction(action);
        optionalProduct.setProductId(product.getProductID());
        optionalProduct.setProductClass(product.getProductClass());
        optionalProduct.setCatalogName(product.getCatalogName());
		 optionalProduct.setProductPath(productPath);
        
        VodafoneLogger.log("DEBUG", "Product Name from MEF :=: " + product.getDisplayName());
        VodafoneLogger.log("DEBUG", "Product Name from Canonical::= " + product.getName());

        // The display name, when present, replaces the canonical name.
        optionalProduct.setName(product.getName());
        if (StringHelper.isNotEmpty(product.getDisplayName())) {
            VodafoneLogger.log("DEBUG", "Product Name Not NULL && Empty from MEF ::= "
                + product.getDisplayName());
            optionalProduct.setName(product.getDisplayName());
        }

        VodafoneLogger.log("DEBUG", "Optional Product Name :=: " + optionalProduct.getName());

        optionalProduct.setDescription(product.getPreDesc());
        optionalProduct.setImageUrl(product.getImageURLsThumbsFront());
        optionalProduct.setBundled(bundled);
        if (product != null && product.getOrder() != null) {
            optionalProduct.setDisplayOrder(product.getOrder().intValue());
        }
        // A non-zero control order wins over getOrder; for order 5 and control order 2 the product
        // gets 2.
        if (product.getControlOrder() != 0) {
            optionalProduct.setDisplayOrder(product.getControlOrder());
        }

        // showInSummary is known to be non-null here, so the flag is always set; any text other
        // than "true", ignoring case, gives false.
        optionalProduct.setShowInSummary(Boolean.valueOf(showInSummary));

        if (assetId != null) {
            optionalProduct.setAssetId(assetId);
        }
        if (serviceId != null) {
            optionalProduct.setServiceId(serviceId);
        }
        if (parentProductLineRef != null) {
            optionalProduct.setParentProductLineRef(parentProductLineRef);
        }
        if (null != product.getPriceDetail() && null != product.getPriceDetail().getVatCode()) {
            optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));
        }

        if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType()) {
            VodafoneLogger.log("DEBUG", " .Product Price Type value = :: "
                + product.getPriceDetail().getPriceType());
        }

        // Same pricing rules as the String overload: Recurring fills monthly cost, ONE-TIME fills
        // one-off cost, and other types set no price.
        if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType()
            && product.getPriceDetail().getPriceType().equalsIgnoreCase("Recurring")) {
            optionalProduct.setMonthlyCost(new PriceInfo());

            optionalProduct.getMonthlyCost().setNet(product.getPriceDetail().getPriceNet());
            optionalProduct.getMonthlyCost().setVat(product.getPriceDetail().getPriceVAT());
            optionalProduct.getMonthlyCost().setGross(product.getPriceDetail().getPriceGross());
        } else if (null != product.getPriceDetail() && null != product.getPriceDetail().getPriceType()
            && product.getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")) {

            // With an override price, the catalogue price becomes the list price and the override the one-off cost.
            if ((null != product.getPriceOverridePriceNet() && !product.getPriceOverridePriceNet().equals(BigDecimal.ZERO))
                    || (null != product.getPriceOverridePriceVAT() && !product.getPriceOverridePriceVAT().equals(BigDecimal.ZERO))
                    || (null != product.getPriceOverridePriceGross() && !product.getPriceOverridePriceGross().equals(BigDecimal.ZERO))) {

                optionalProduct.setListPrice(new PriceInfo());
                optionalProduct.setOneOffCost(new PriceInfo());

                optionalProduct.getListPrice().setNet(product.getPriceDetail().getPriceNet());
                optionalProduct.getListPrice().setGross(product.getPriceDetail().getPriceGross());
                optionalProduct.getListPrice().setVat(product.getPriceDetail().getPriceVAT());

                optionalProduct.getOneOffCost().setNet(product.getPriceOverridePriceNet());
                optionalProduct.getOneOffCost().setGross(product.getPriceOverridePriceGross());
                optionalProduct.getOneOffCost().setVat(product.getPriceOverridePriceVAT());
            } else {
                optionalProduct.setOneOffCost(new PriceInfo());

                optionalProduct.getOneOffCost().setNet(product.getPriceDetail().getPriceNet());
                optionalProduct.getOneOffCost().setGross(product.getPriceDetail().getPriceGross());
                optionalProduct.getOneOffCost().setVat(product.getPriceDetail().getPriceVAT());
            }
        }

        // As in the String overload, intValue truncates, so a gross of 0.99 sets no box price.
        if (null != product.getBoxPrice() && null != product.getBoxPrice().getPriceGross()
            && product.getBoxPrice().getPriceGross().intValue() != 0) {
            optionalProduct.setBoxPrice(new PriceInfo());

            optionalProduct.getBoxPrice().setNet(product.getBoxPrice().getPriceNet());
            optionalProduct.getBoxPrice().setGross(product.getBoxPrice().getPriceGross());
            optionalProduct.getBoxPrice().setVat(product.getBoxPrice().getPriceVAT());
        }

        optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
        
        List<String> hardwarProducts = null;
        try {
        	hardwarProducts = getConfigProductClass("DF_NEWCO_BASKET_HARDWARE_CONFIG", "hardware_classes");
		} catch (BasketAPIException e) {
			VodafoneLogger.log("ERROR","BAS_0014_" + e.getErrorCode() + e.getMessage());
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0014", e.getErrorCode(), e.getMessage(), e);
        }
        // Hardware is decided from the hardware_classes config entry by exact class match; a load
        // failure is rethrown as BAS_0014.
        if (null != hardwarProducts && !hardwarProducts.isEmpty() && hardwarProducts.contains(product.getProductClass())) {
        	VodafoneLogger.log("DEBUG", " Hardware Products :=:" + hardwarProducts.toString());
        	optionalProduct.setIsHardware(BasketAPIConstants.TRUE);
        }

        // assign relationship value
        if (StringUtil.isNotEmpty(relationship)) {
            optionalProduct.setRelationShip(relationship);
        }

        if (product.getProductClass() != null && product.getProductClass().equalsIgnoreCase("Delivery Charge")) {
            optionalProduct.setDelivery(new Delivery());

            optionalProduct.getDelivery().setClassification(product.getDeliveryClassification());
            optionalProduct.getDelivery().setPartner(product.getDeliveryPartner());
            optionalProduct.getDelivery().setSoaDeliveryMethod(product.getDeliveryMethod());
        }

        // This overload compares the class with "Discount".equals, so only that exact spelling
        // counts, whereas the String overload ignores case.
        if (product.getDiscount() != null && "Discount".equals(product.getProductClass())) {

            optionalProduct.setDiscount(new Discount());
            if (null != product.getDuration()) {
                optionalProduct.getDiscount().setDurationUOM(product.getDuration().getUOM());
                optionalProduct.getDiscount().setDurationValue(product.getDuration().getValue());
            }

            optionalProduct.getDiscount().setType(product.getDiscount().getType());
            optionalProduct.getDiscount().setAmount(new BigDecimal(product.getDiscount().getAmount()));
        }

        // Checking if the sent product reference falls under a package or non package product list.
        VodafoneLogger.log("DEBUG", "Assigned to Package Product List. ");
        if (null != packageLineRef) {

            if (null == getBasketContents()) {
                setBasketContents(new BasketContents());
            }

            if (getBasketContents().getSalesPackages() == null) {
                getBasketContents().setSalesPackages(new ArrayList<SalesPackage>());
            }

            List<SalesPackage> listSalesPackages = getBasketContents().getSalesPackages();
            SalesPackage salesPackage = null;
            boolean packageFound = false;

            // The parent check and the add happen together inside the matching package, so a bad
            // parent throws BAS_0012 before anything is added there.
            if (null != listSalesPackages && !listSalesPackages.isEmpty()) {

                for (Iterator<SalesPackage> itrSalesPkg = listSalesPackages.iterator(); itrSalesPkg.hasNext();) {
                    salesPackage = itrSalesPkg.next();
                    if (salesPackage.getPackageLineId().equals(packageLineRef)) {
                        VodafoneLogger.log("DEBUG",
                            "SalesPackage Already Exsits2 :: adding optional product values. ");

                        if (null == salesPackage.getTargetPackage()) {
                            salesPackage.setTargetPackage(new TargetPackage());
                        }

                        if (null == salesPackage.getTargetPackage().getOptionalProducts()) {

                            salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
                        }
                        if (isParentFound(salesPackage.getTargetPackage().getOptionalProducts(), parentProductLineRef)) {
                            salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
                            packageFound = true;
                        } else {
                            VodafoneLogger.log("ERROR",
                                "BAS_0012_0000Invalid Parent Product Line Reference");
                            throw new BasketAPIException("BUSSINES_ERROR", "BAS_0012", "0000",
                                "Invalid Parent Product Line Reference", null);
                        }

                    }
                }

                if (!packageFound) {
                    VodafoneLogger.log("ERROR", "BAS_0013_0000Sales package Not Found for the given Package Line Id");
                    throw new BasketAPIException("BUSSINES_ERROR", "BAS_0013", "0000",
                        "Sales package Not Found for the given Package Line Id", null);
                }

            } else {
                VodafoneLogger.log("ERROR", "BAS_0006_0000Sales Package is Null or Empty");
                throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006", "0000",
                    "Sales Package is Null or Empty", null);
            }
        } else {
            VodafoneLogger.log("DEBUG", "Assigned to NonPackage Product List .=  ");
            if (getBasketContents() == null) {
                setBasketContents(new BasketContents());
            }

            if (getBasketContents().getNonPackageProducts() == null) {
                List<OptionalProduct> nonPackageProductList = new ArrayList<OptionalProduct>();
                getBasketContents().setNonPackageProducts(nonPackageProductList);
            }

            // Non-package products need their parent, if any, among the non-package products;
            // otherwise BAS_0012 and nothing is added.
            if (isParentFound(getBasketContents().getNonPackageProducts(), parentProductLineRef)) {
                getBasketContents().getNonPackageProducts().add(optionalProduct);
            } else {
                VodafoneLogger.log("ERROR", "BAS_0012_0000Invalid Parent Product Line Reference");
                throw new BasketAPIException("BUSSINES_ERROR", "BAS_0012", "0000",
                    "Invalid Parent Product Line Reference", null);
            }
        }

        VodafoneLogger.log("DEBUG", " .Inside addOptionalProduct Overloaded return value. ::= "
            + packageLineID);

        endTime = System.currentTimeMillis();

        VodafoneLogger.log("INFO",
            " addOptionalProduct Overloaded . TOTAL_TIME_TAKEN_MILLISECONDS - = : ." + (endTime - startTime));

        return packageLineID;
    }

	/**
	 * Adds an optional product either to the sales package with the given line
	 * reference or, when no reference is given, to the non-package products.
	 *
	 * @return the generated product line id
	 * @throws BasketAPIException
	 */
    @Loggable
	public final String addOptionalProduct(final String packageLineRef, final Product product,
			final String action, final String serviceIdentifier, final String parentProductLineRef, final String showInSummary,
			final String assetId, final String serviceId,
			final String relationship, final boolean bundled, final String productPath,
			final Map<String,ServiceProductPrice> serviceSpecificPriceList) throws BasketAPIException {
		
	    long startTime=0;
	    long endTime=0;
	    startTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO","addOptionalProduct Service Specific Price Overloaded METHOD_START :CURRENT_MILLISECONDS --- "+startTime);
	    VodafoneLogger.log("DEBUG","Inside addOptionalProduct Overloaded Service Specific Price ");
		// Same checks as the eleven-argument Product form; serviceSpecificPriceList is optional
		// and only changes the pricing.
		if(null!= product && null!= action && null!= showInSummary){
	         
			if (StringUtil.isNotEmpty(action) && action.equalsIgnoreCase("MODIFY") && assetId==null && serviceId==null)
			{
			    VodafoneLogger.log("ERROR","BAS_0001_0000Pre condition not meet to execute the API");             
			    throw new BasketAPIException("BUSSINES_ERROR","BAS_0001","0000","Pre condition not meet to execute the API",null);
			}	
			
			VodafoneLogger.log("DEBUG","addOptionalProduct overloaded invoked-"
					+ " with packageLineRef || product || action || parentProductLineRef"
					+ "showInSummary || assetId || serviceId (optional) || Relationship (optional) || Service Specific Price (Optional)");
			String packageLineID = null;
			packageLineID = BasketUtility.generateTransactionID();
			
			VodafoneLogger.log("DEBUG","Unique Id :: "+ packageLineID);
			OptionalProduct optionalProduct = new OptionalProduct();
			// Service Specific Price takes Precedence over Normal Price
            ServiceProductPrice serviceSpecificPrice= null;
			optionalProduct.setProductLineId(packageLineID);
			optionalProduct.setAction(action);
			optionalProduct.setProductId(product.getProductID());
			optionalProduct.setProductClass(product.getProductClass());
			optionalProduct.setCatalogName(product.getCatalogName());

			optionalProduct.setProductPath(productPath);
			
			VodafoneLogger.log("DEBUG","Product Name from MEF :: "+ product.getDisplayName());
			VodafoneLogger.log("DEBUG","Product Name from Canonical:: "+ product.getName());
			
			optionalProduct.setName(product.getName());
			
			if (StringHelper.isNotEmpty(product.getDisplayName())) {
				VodafoneLogger.log("DEBUG","Product Name Not NULL && Empty from MEF :: "+ product.getDisplayName());
				optionalProduct.setName(product.getDisplayName());
			}
			
			VodafoneLogger.log("DEBUG","Optional Product Name : "+ optionalProduct.getName());
			optionalProduct.setDescription(product.getPreDesc());
			optionalProduct.setImageUrl(product.getImageURLsThumbsFront());
			optionalProduct.setBundled(bundled);
			if(product!=null && product.getOrder()!=null)
				optionalProduct.setDisplayOrder(product.getOrder().intValue());
			
			if(product.getControlOrder() != 0)
			{
				optionalProduct.setDisplayOrder(product.getControlOrder());
			}
			optionalProduct.setShowInSummary(Boolean.valueOf(showInSummary));
			
			if (assetId != null)
				optionalProduct.setAssetId(assetId);
			if (serviceId != null)
				optionalProduct.setServiceId(serviceId);
			if (parentProductLineRef != null)
				optionalProduct.setParentProductLineRef(parentProductLineRef);
			
			if(null!=product.getPriceDetail() && null!=product.getPriceDetail().getVatCode())
			{
				
				optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));
			}

			if(null!=product.getPriceDetail() && null!=product.getPriceDetail().getPriceType())
				{
				VodafoneLogger.log("DEBUG","Product Price Type value:: "+product.getPriceDetail().getPriceType());
			}
					String productID = product.getProductID();
            
			// The service price is looked up by the product's id; a null map or a missing entry
			// leaves serviceSpecificPrice null and the catalogue prices apply.
			if(serviceSpecificPriceList !=null )
			{
				serviceSpecificPrice= serviceSpecificPriceList.get(productID);
			}                
            VodafoneLogger.log("DEBUG", "product.getProductID() "+product.getProductID());  
            
			if(null!=serviceSpecificPrice){
                VodafoneLogger.log("DEBUG"," serviceSpecificPriceList "+serviceSpecificPriceList +"serviceSpecificPriceList "+serviceSpecificPriceList.size());
                VodafoneLogger.log("DEBUG","Product serviceSpecificPrice "+ serviceSpecificPrice+ " serviceSpecificPrice.getPriceGross = "+serviceSpecificPrice.getPriceGross()+" serviceSpecificPrice.getPriceNet="+serviceSpecificPrice.getPriceNet() );   
			}
			// For Recurring, a service price replaces the catalogue monthly cost: a catalogue net
			// of 20 and a service net of 15 store a monthly net of 15.
			if (null!=product.getPriceDetail() && null!=product.getPriceDetail().getPriceType() && product.getPriceDetail().getPriceType().equalsIgnoreCase("Recurring") ) {
				
				if (null != serviceSpecificPrice) 
	            {
	                optionalProduct.setMonthlyCost(new PriceInfo());
	                optionalProduct.getMonthlyCost().setNet(serviceSpecificPrice.getPriceNet());
	                optionalProduct.getMonthlyCost().setVat(serviceSpecificPrice.getPriceVAT());
	                optionalProduct.getMonthlyCost().setGross(serviceSpecificPrice.getPriceGross());
				}
				else	
				{ 
					optionalProduct.setMonthlyCost(new PriceInfo());
					optionalProduct.getMonthlyCost().setNet(
							product.getPriceDetail().getPriceNet());
					optionalProduct.getMonthlyCost().setVat(
							product.getPriceDetail().getPriceVAT());
					optionalProduct.getMonthlyCost().setGross(
							product.getPriceDetail().getPriceGross());
				}
			} 
			
			else if (null!=product.getPriceDetail() && null!=product.getPriceDetail().getPriceType() &&product.getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")) { 
				
				if ((null!=product.getPriceOverridePriceNet() && !product.getPriceOverridePriceNet().equals(BigDecimal.ZERO)) 
					|| (null!=product.getPriceOverridePriceVAT() && !product.getPriceOverridePriceVAT().equals(BigDecimal.ZERO))
								|| (null!=product.getPriceOverridePriceGross() && !product.getPriceOverridePriceGross().equals(BigDecimal.ZERO))) {	
					// List Price is the original price
					optionalProduct.setListPrice(new PriceInfo());
					// OneOffCost shall be the overridden Price
					optionalProduct.setOneOffCost(new PriceInfo());
					optionalProduct.getListPrice().setNet(product.getPriceDetail().getPriceNet());
					optionalProduct.getListPrice().setGross(product.getPriceDetail().getPriceGross());
					optionalProduct.getListPrice().setVat(product.getPriceDetail().getPriceVAT());
					optionalProduct.getOneOffCost().setNet(product.getPriceOverridePriceNet());
					optionalProduct.getOneOffCost().setGross(product.getPriceOverridePriceGross());
					optionalProduct.getOneOffCost().setVat(product.getPriceOverridePriceVAT());
				} else if (null != serviceSpecificPrice) {
                    optionalProduct.setListPrice(new PriceInfo());
                    optionalProduct.setMonthlyCost(new PriceInfo());
                    optionalProduct.getListPrice().setNet(product.getPriceDetail().getPriceNet());
                    optionalProduct.getListPrice().setGross(product.getPriceDetail().getPriceGross());
                    optionalProduct.getListPrice().setVat(product.getPriceDetail().getPriceVAT());
                    optionalProduct.getMonthlyCost().setNet(serviceSpecificPrice.getPriceNet());
                    optionalProduct.getMonthlyCost().setVat(serviceSpecificPrice.getPriceVAT());
                    optionalProduct.getMonthlyCost().setGross(serviceSpecificPrice.getPriceGross());
				
				} else {
					optionalProduct.setOneOffCost(new PriceInfo());
					optionalProduct.getOneOffCost().setNet(
							product.getPriceDetail().getPriceNet());
					optionalProduct.getOneOffCost().setGross(
							product.getPriceDetail().getPriceGross());
					optionalProduct.getOneOffCost().setVat(
							product.getPriceDetail().getPriceVAT());
				}
			}
			if (null!=product.getBoxPrice() && null!= product.getBoxPrice().getPriceGross() && (product.getBoxPrice().getPriceGross().intValue() != 0)) {
				optionalProduct.setBoxPrice(new PriceInfo());
				optionalProduct.getBoxPrice().setNet(product.getBoxPrice().getPriceNet());
				optionalProduct.getBoxPrice().setGross(product.getBoxPrice().getPriceGross());
				optionalProduct.getBoxPrice().setVat(product.getBoxPrice().getPriceVAT());
			}
			
			optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
			List<String> hardwarProducts = null;
			try {
			hardwarProducts = getConfigProductClass("DF_NEWCO_BASKET_HARDWARE_CONFIG","hardware_classes");

			} catch (BasketAPIException e) {

				VodafoneLogger.log("ERROR", "BAS_0014_" + e.getErrorCode() + e.getMessage());
				throw new BasketAPIException("BUSSINES_ERROR", "BAS_0014", e.getErrorCode(), e.getMessage(), e);

			}
			
			if(null != hardwarProducts && !hardwarProducts.isEmpty() && 
					hardwarProducts.contains(product.getProductClass()))
			{
				VodafoneLogger.log("DEBUG","Hardware Products :"+hardwarProducts.toString());
				optionalProduct.setIsHardware(BasketAPIConstants.TRUE);
			}
			
			if (StringUtil.isNotEmpty(relationship))
		    optionalProduct.setRelationShip(relationship);
			if (product.getProductClass() != null
					&& product.getProductClass().equalsIgnoreCase("Delivery Charge")) {
				optionalProduct.setDelivery(new Delivery());
				optionalProduct.getDelivery().setClassification(
						product.getDeliveryClassification());
				optionalProduct.getDelivery()
						.setPartner(product.getDeliveryPartner());
				optionalProduct.getDelivery().setSoaDeliveryMethod(
						product.getDeliveryMethod());
			}
			if (product.getDiscount() != null
					&& product.getProductClass().equals("Discount")) {

				optionalProduct.setDiscount(new Discount());
				if(null !=product.getDuration())
				{
					optionalProduct.getDiscount().setDurationUOM(
						product.getDuration().getUOM());
					optionalProduct.getDiscount().setDurationValue(
							product.getDuration().getValue());
				}
				optionalProduct.getDiscount().setType(
						product.getDiscount().getType());
				optionalProduct.getDiscount().setAmount(
						new BigDecimal(product.getDiscount().getAmount()));

			}

			VodafoneLogger.log("DEBUG","Assigned to Package Product List");
				if (null != packageLineRef) {
					
					if (null == getBasketContents()) {
						setBasketContents(new BasketContents());
					}

					if (getBasketContents().getSalesPackages() == null) {
						getBasketContents().setSalesPackages(
								new ArrayList<SalesPackage>());
					}
					List<SalesPackage> listSalesPackages = getBasketContents()
							.getSalesPackages();
					SalesPackage salesPackage = null;
														
					Iterator<SalesPackage> itrSalesPkg = null;
					boolean packageFound = false;
					
					if (null != listSalesPackages	&& !listSalesPackages.isEmpty()) {
						
						itrSalesPkg = listSalesPackages.iterator();
						while (itrSalesPkg.hasNext()) {
							salesPackage =  itrSalesPkg.next();
							
							if (salesPackage.getPackageLineId().equals(
									packageLineRef)) {
								VodafoneLogger.log("DEBUG","SalesPackage Already Exsits2 :: adding optional product values");
								
								
							    if (null == salesPackage.getTargetPackage()) {
							        
									salesPackage.setTargetPackage(new TargetPackage());	
								}
								
								if (null == salesPackage.getTargetPackage().getOptionalProducts()) {
								    
									salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
								}
								
								
								if (isParentFound(salesPackage.getTargetPackage().getOptionalProducts(), parentProductLineRef))
								{
							        salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
								} else 
								{
									VodafoneLogger.log("ERROR","BAS_0012_0000Invalid Parent Product Line Reference");             
								    throw new BasketAPIException("BUSSINES_ERROR","BAS_0012","0000","Invalid Parent Product Line Reference",null);
							
								}
								
								// packageFound is set only after the product is added; a bad
								// parent has already thrown BAS_0012.
								packageFound=true;
							}
							
						}
						
					}
					else
					{
						VodafoneLogger.log("ERROR","BAS_0006_0000Sales Package is Null or Empty");             
					    throw new BasketAPIException("BUSSINES_ERROR","BAS_0006","0000","Sales Package is Null or Empty",null);
					}
					
					if (!packageFound) {
						VodafoneLogger.log("ERROR", "BAS_0013_0000Sales package Not Found for the given Package Line Id");
						throw new BasketAPIException("BUSSINES_ERROR"
								, "BAS_0013", "0000", "Sales package Not Found for the given Package Line Id", null);
					}
				} else {
					VodafoneLogger.log("DEBUG","Assigned to NonPackage Product List");
					if (getBasketContents() == null) {
						setBasketContents(new BasketContents());
					}
					if (getBasketContents().getNonPackageProducts() == null) {
						List<OptionalProduct> nonPackageProductList = new ArrayList<OptionalProduct>();						
						getBasketContents().setNonPackageProducts(nonPackageProductList);
					}
					if (isParentFound(getBasketContents().getNonPackageProducts(), parentProductLineRef))
					{
					    getBasketContents().getNonPackageProducts().add(
								optionalProduct);	
					} else 
					{
						VodafoneLogger.log("ERROR","BAS_0012_0000Invalid Parent Product Line Reference");             
					    throw new BasketAPIException("BUSSINES_ERROR","BAS_0012","0000","Invalid Parent Product Line Reference",null);
				
					}
					
				}

			
			VodafoneLogger.log("DEBUG","Inside addOptionalProduct Overloaded return value :: "+ packageLineID);
			endTime = System.currentTimeMillis();
			VodafoneLogger.log("INFO","addOptionalProduct Overloaded TOTAL_TIME_TAKEN_MILLISECONDS -"
					+(endTime-startTime));
			return packageLineID;

		}
		else {
			VodafoneLogger.log("ERROR","BAS_0002_0000Mandatory Field Value Missing");
			
			throw new BasketAPIException("BUSSINES_ERROR","BAS_0002","0000","Mandatory Field Value Missing",null);
		}
		
	}


    /**
     * This method is responsible to add a Penalty Optional Product to the Basket
     * @param packageLineRef : The Package Line Reference of the Package In The Basket, to which the Optional Product Is Being Added
     * @param productId : The Product Id
     * @param action : ADD, MODIFY, REMOVE
     * @param showInSummary : Determines if Product Is Being displayed in the UI
     * @param assetId : The Asset Id of the product, may be null
     * @param penalty : Gross penalty amount, VAT included
     * @param bundleProductList : bundle Composition list used to resolve the product path
     * @return packageLineRef when the product already exists in the package, otherwise the newly generated line id
     */
    private final String addOptionalProductWithPenalty(
            String packageLineRef, String productId, String action,
            String showInSummary, String assetId, BigDecimal penalty,
            List<IRelationShip> bundleProductList) throws BasketAPIException {
        // The private penalty path reached from the Retention and TariffMigration package
        // overloads, only when their penalty is above zero.
        VodafoneLogger.log("DEBUG","Inside addOptionalProductWithPenalty ");
        String packageLineID = null;
        BigDecimal grossAmt = penalty;
        // The penalty is gross. divide(divisor, 4) uses rounding mode 4, ROUND_HALF_UP, at the
        // penalty's own scale, so the net keeps the input's decimals. For 12.00 the net is 10.00
        // and VAT 2.00; for 10.00 the net is 8.33 and VAT 1.67; for 10 the net is 8 and VAT 2.
        BigDecimal vatPercentage =  new BigDecimal("1.20");
        BigDecimal netAmount = penalty.divide(vatPercentage,4);
        BigDecimal vatAmount = grossAmt.subtract(netAmount);
        // One PriceInfo is built here and becomes the one-off cost on either path below.
        PriceInfo priceInfoPenalty = new PriceInfo();
        priceInfoPenalty.setGross(penalty);
        priceInfoPenalty.setVat(vatAmount);
        priceInfoPenalty.setNet(netAmount);

        // getOptionalProduct returns the last product with this product id in the package and
        // removes it from the list. It is then given the new cost and appended again to every
        // package with this line id, so an existing penalty moves to the end of the list rather
        // than a second one being created.
        OptionalProduct existingProduct = getOptionalProduct(packageLineRef, productId);
        if(null != existingProduct){
            VodafoneLogger.log("DEBUG", "Existing product found in the sales package");
            existingProduct.setOneOffCost(priceInfoPenalty);
            for(SalesPackage salespackage : getBasketContents().getSalesPackages()){
                if(null != salespackage.getPackageLineId() && salespackage.getPackageLineId().equals(packageLineRef) ){
                    salespackage.getTargetPackage().getOptionalProducts().add(existingProduct);
                }
            }
            // The existing-product path returns the package line id, whereas the new-product path
            // returns the new product line id.
            return packageLineRef;
        }else{
            VodafoneLogger.log("DEBUG","Penalty product not exisits in the sales package");
            packageLineID = BasketUtility.generateTransactionID();
            VodafoneLogger.log("ERROR","Unique Id ::" + packageLineID);
            String productPath = null;
            if (null != productId) {
                Product product = null;
                try {
                    product = ProductSchemaService.getProduct(productId);
                    // The product path comes from the composition entry whose product id equals
                    // productId ignoring case; with several matches the last wins, with none it
                    // stays null.
                    for(IRelationShip iRelBundle:bundleProductList){
                        if(productId.equalsIgnoreCase(String.valueOf(iRelBundle.getProductID()))){
                            VodafoneLogger.log("DEBUG","Penalty Product present in bundle composition");
                            productPath = iRelBundle.getRelationShipPath();
                        }
                    }
                } catch (ProductSchemaException e) {
                    VodafoneLogger.log("ERROR","BAS_0011_" + e.getErrorCode()+ e.getMessage());
                    throw new BasketAPIException(
                            "BUSSINES_ERROR",
                            "BAS_0011",
                            e.getErrorCode(), e.getMessage(), e);
                }

                OptionalProduct optionalProduct = new OptionalProduct();
                optionalProduct.setProductPath(productPath);
                optionalProduct.setCatalogName(product.getCatalogName());
                optionalProduct.setProductLineId(packageLineID);
                optionalProduct.setAction(action);
                optionalProduct.setProductId(product.getProductID());
                optionalProduct.setProductClass(product.getProductClass());

                VodafoneLogger.log("DEBUG", "Product Name from MEF : "+product.getDisplayName());
                VodafoneLogger.log("DEBUG", "Product Name from Canonical : "+product.getName());
                // Prefer the display name for the UI when one is available
                optionalProduct.setName(product.getName());
                if (StringHelper.isNotEmpty(product.getDisplayName())) {
                    VodafoneLogger.log("DEBUG", "Product Name Not NULL && Empty from MEF : "+product.getDisplayName());
                    optionalProduct.setName(product.getDisplayName());
                }
                VodafoneLogger.log("DEBUG", "Optional Product Name :: "+ optionalProduct.getName());
                optionalProduct.setDescription(product.getPreDesc());
                optionalProduct.setImageUrl(product.getImageURLsThumbsFront());
                if (product != null && product.getOrder() != null) {
                    optionalProduct.setDisplayOrder(product.getOrder().intValue());
                }
                if( product.getControlOrder() != 0){
                    optionalProduct.setDisplayOrder(product.getControlOrder());
                }
                if (null != showInSummary) {
                    optionalProduct.setShowInSummary(Boolean
                            .valueOf(showInSummary));
                }
                if (assetId != null) {
                    optionalProduct.setAssetId(assetId);
                }
                if (null != product.getPriceDetail() && null != product.getPriceDetail().getVatCode()) {
                    optionalProduct.setVatCode(new BigDecimal(product.getPriceDetail().getVatCode()));//vatCode
                }
                // Unlike addOptionalProduct, no catalogue price is read: the computed penalty is
                // the only cost on this product.
                optionalProduct.setOneOffCost(priceInfoPenalty);
                // Identify if product is Hardware or not, using the hardware classes from the config file
                optionalProduct.setIsHardware(BasketAPIConstants.FALSE);
                List<String> hardwarProducts = null;
                try {
                    hardwarProducts = getConfigProductClass(
                            "DF_NEWCO_BASKET_HARDWARE_CONFIG",
                            "hardware_classes");
                } catch (BasketAPIException e) {
                    VodafoneLogger.log("ERROR",
                            "BAS_0014_"
                                    + e.getErrorCode() + e.getMessage());
                    throw new BasketAPIException(
                            "BUSSINES_ERROR",
                            "BAS_0014", e.getErrorCode(),
                            e.getMessage(), e);
                }
                if (null != hardwarProducts
                        && !hardwarProducts.isEmpty()
                        && hardwarProducts.contains(product.getProductClass())) {
                    optionalProduct.setIsHardware(BasketAPIConstants.TRUE);

                }

                if (null != product.getProductClass()
                        && product.getProductClass()
                        .equalsIgnoreCase("Delivery Charge")) {
                    optionalProduct.setDelivery(new Delivery());
                    optionalProduct.getDelivery().setClassification(
                            product.getDeliveryClassification());
                    optionalProduct.getDelivery().setPartner(
                            product.getDeliveryPartner());
                    optionalProduct.getDelivery().setSoaDeliveryMethod(
                            product.getDeliveryMethod());
                }
                // Populate Discount Data into Basket
                if (product.getDiscount() != null
                        && product.getProductClass().equalsIgnoreCase(
                        "Discount")) {
                    optionalProduct.setDiscount(new Discount());
                    if(null != product.getDuration()){
                        optionalProduct.getDiscount().setDurationUOM(product.getDuration().getUOM());
                        optionalProduct.getDiscount().setDurationValue(product.getDuration().getValue());
                    }
                    optionalProduct.getDiscount().setType(
                            product.getDiscount().getType());
                    optionalProduct.getDiscount().setAmount(
                            new BigDecimal(product.getDiscount().getAmount()));
                }
                if (null != packageLineRef) {
                    VodafoneLogger.log("DEBUG", "Assigned to Packages Product List");
                    if (getBasketContents() == null) {
                        setBasketContents(new BasketContents());
                    }
                    if (getBasketContents().getSalesPackages() == null) {
                        getBasketContents().setSalesPackages(
                                new ArrayList<SalesPackage>());
                    }

                    VodafoneLogger.log("DEBUG", "packageLineRefs ::" + packageLineRef);
                    List<SalesPackage> listSalesPackages = getBasketContents().getSalesPackages();
                    List<OptionalProduct> optionProductList = new ArrayList<OptionalProduct>();
                    SalesPackage salesPackage = null;
                    TargetPackage targetPackage = null;
                    boolean packageFound = false;
                    if (null != listSalesPackages && !listSalesPackages.isEmpty()) {
                        Iterator<SalesPackage> itrSalesPkg = listSalesPackages.iterator();
                        while (itrSalesPkg.hasNext()) {
                            salesPackage = itrSalesPkg.next();
                            if (salesPackage.getPackageLineId().equals(packageLineRef)) {
                                VodafoneLogger.log("DEBUG", "SalesPackage Already Exsits2.. adding optional product");
                                if (null == salesPackage.getTargetPackage()) {
                                    salesPackage.setTargetPackage(new TargetPackage());
                                }
                                if (null == salesPackage.getTargetPackage().getOptionalProducts()) {
                                    salesPackage.getTargetPackage().setOptionalProducts( new ArrayList<OptionalProduct>());
                                }
                                salesPackage.getTargetPackage().getOptionalProducts().add(optionalProduct);
                                packageFound = true;
                            }

                        }
                        // When no package has this line id, a bare SalesPackage holding only the
                        // line id and this product is added, without context, sequence or order
                        // number.
                        if(!packageFound){
                            salesPackage = new SalesPackage();
                            salesPackage.setPackageLineId(packageLineRef);
                            optionProductList.clear();
                            optionProductList.add(optionalProduct);
                            targetPackage = new TargetPackage();
                            targetPackage.setOptionalProducts(optionProductList);
                            salesPackage.setTargetPackage(targetPackage);
                            getBasketContents().getSalesPackages().add(salesPackage);
                        }
                    } else {
                        // The same bare package is built when the basket had no packages at all.
                        salesPackage = new SalesPackage();
                        salesPackage.setPackageLineId(packageLineRef);
                        optionProductList.clear();
                        optionProductList.add(optionalProduct);
                        targetPackage = new TargetPackage();
                        targetPackage.setOptionalProducts(optionProductList);
                        salesPackage.setTargetPackage(targetPackage);
                        getBasketContents().getSalesPackages().add(salesPackage);
                    }

                } else {
                    VodafoneLogger.log("DEBUG", "Assigned to Non Package Product List");
                    if (getBasketContents() == null) {
                        setBasketContents(new BasketContents());
                    }
                    if (getBasketContents().getNonPackageProducts() == null) {
                        List<OptionalProduct> nonPackageProductList = new ArrayList<OptionalProduct>();
                        getBasketContents().setNonPackageProducts(nonPackageProductList);
                    }
                    getBasketContents().getNonPackageProducts().add(optionalProduct);
                }
            }
        }
        VodafoneLogger.log("DEBUG","Inside addOptionalProductWithPenalty return value :: " + packageLineID);
        return packageLineID;
    }

    /**
     * This is method is used to add a Retention Package to the Basket.
     *
     * @param packageContext
     *            (mandatory)
     * @param sourcePromotion
     *            (mandatory)
     * @param sourceAssetId
     *            (mandatory)
     * @param serviceIdentifier
     *            (mandatory)
     * @param targetPromotion
     *            (mandatory)
     * @param segment
     *            (this parameter can be null for Retention package)
     * @param penalty
     *            (mandatory; a penalty product is added when greater than zero)
     * @return packageLineId (String)
     */
    @Loggable
    public final String addRetentionPackage(PackageContext packageContext,
                                      Bundle sourcePromotion, String sourceAssetId,
                                      String serviceIdentifier, Bundle targetPromotion, String segment, BigDecimal penalty)
            throws BasketAPIException {
        long startTime = 0;
        long endTime = 0;
        // Logger/Performance
        startTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO","addRetentionPackage METHOD_START"+ " CURRENT_MILLISECONDS - -" + startTime);
        VodafoneLogger.log("DEBUG", "Inside addRetentionPackage Overload method ");
        if (null != sourcePromotion) {
            VodafoneLogger.log("DEBUG", "sourcePromotion Is not NULL:::: ");
            VodafoneLogger.log("DEBUG", "sourcePromotion ID == " + sourcePromotion.getID());
            VodafoneLogger.log("DEBUG", "sourcePromotion getDisplayName:: " + sourcePromotion.getDisplayName());
            VodafoneLogger.log("DEBUG", "sourcePromotion getContentDesc:: " + sourcePromotion.getContentDesc());
            VodafoneLogger.log("DEBUG", "sourcePromotion Desc:: " + sourcePromotion.getDesc());
            VodafoneLogger.log("DEBUG", "sourcePromotion getImageURLsThumbsFront:: " + sourcePromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG", "sourcePromotion getPaymentType:: " + sourcePromotion.getPaymentType());
            VodafoneLogger.log("DEBUG", "sourcePromotion Service Product:: " + sourcePromotion.getServiceProducts());
        }
        if (null != targetPromotion) {
            VodafoneLogger.log("DEBUG", "targetPromotion Is not NULL: ");
            VodafoneLogger.log("DEBUG", "targetPromotion ID = " + targetPromotion.getID());
            VodafoneLogger.log("DEBUG", "targetPromotion getDisplayName::: " + targetPromotion.getDisplayName());
            VodafoneLogger.log("DEBUG", "targetPromotion getContentDesc: " + targetPromotion.getContentDesc());
            VodafoneLogger.log("DEBUG", "targetPromotion Desc: " + targetPromotion.getDesc());
            VodafoneLogger.log("DEBUG", "targetPromotion getImageURLsThumbsFront::: " + targetPromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG", "targetPromotion getPaymentType::: " + targetPromotion.getPaymentType());
            VodafoneLogger.log("DEBUG", "targetPromotion Service Product::: " + targetPromotion.getServiceProducts());
            if (null != targetPromotion.getCommitment()) {
                VodafoneLogger.log("DEBUG","targetPromotion getCommitmentPeriod: " + targetPromotion.getCommitment().getCommitmentPeriod());
            }
        }
        // Everything except the segment must be present, both bundles need an id and display name,
        // and the context must validate; otherwise BAS_0002.
        if (null != packageContext && null != sourcePromotion
                && null != targetPromotion
                && null != serviceIdentifier && null != sourceAssetId
                && null != penalty && packageContext.validate() && null != sourcePromotion.getID()
                && null != sourcePromotion.getDisplayName()
                && null != targetPromotion.getID()
                && null != targetPromotion.getDisplayName()) {
            String packageLineID = null;
            // Same account rule as the modify package with package type exactly "Retention":
            // customer info set, lock-to account among the owned accounts, and no new account or
            // billing profile allowed. Any miss gives BAS_0001.
            if (null != packageContext
                    && null != packageContext.getPackageType()
                    && packageContext.getPackageType().equals(
                    "Retention")
                    && null != getCustomerInfo()
                    && null != packageContext.getLockToAccountID()
                    && !packageContext.getAllowNewAccount()
                    && !packageContext.getAllowNewBillingProfile()
                    && null != getCustomerInfo().getOwnedAccounts()
                    && !getCustomerInfo().getOwnedAccounts().isEmpty()
                    && getCustomerInfo().getOwnedAccounts().contains(
                    packageContext.getLockToAccountID())) {

                VodafoneLogger.log("DEBUG", "addRetentionPackage overloaded method is invoked -with PackageContext || sourcePromotion || sourceAssetId"
                        + "serviceIdentifier || targetPromotion || segment :: penalty");
                SalesPackage acqSalesPackage = new SalesPackage();
                packageLineID = BasketUtility.generateTransactionID();
                acqSalesPackage.setPackageLineId(packageLineID);
                VodafoneLogger.log("DEBUG", "Inside addRetentionPackagee ::uniqueID :: from generateTransactionID::" + packageLineID);

                // Takes the next sequence value for this package.
                acqSalesPackage.setSequence(getSequenceCounter());
                // Step: Set the target product lines on the packageContext and attach it to the package
                packageContext.setProductLines(targetPromotion.getProductLines());
                acqSalesPackage.setPackageContext(packageContext);

                if (null == getBasketContents()) {
                    setBasketContents(new BasketContents());
                }
                if (null == getBasketContents().getSalesPackages()) {
                    getBasketContents().setSalesPackages(new ArrayList<SalesPackage>());
                }

                // The source package records the promotion and asset the customer is leaving; the
                // target package below records the promotion they move to.
                if (null == acqSalesPackage.getSourcePackage()) {
                    acqSalesPackage.setSourcePackage(new SourcePackage());
                }
                acqSalesPackage.getSourcePackage().setPromotionId(
                        sourcePromotion.getID());
                acqSalesPackage.getSourcePackage().setName(sourcePromotion.getDisplayName());
                acqSalesPackage.getSourcePackage().setDescription(sourcePromotion.getDesc());
                acqSalesPackage.getSourcePackage().setImageUrl(sourcePromotion.getImageURLsThumbsFront());
                acqSalesPackage.getSourcePackage().setAssetId(sourceAssetId);
                acqSalesPackage.getSourcePackage().setServiceId(
                        serviceIdentifier);
                if (null == acqSalesPackage.getTargetPackage()) {
                    acqSalesPackage.setTargetPackage(new TargetPackage());
                }
                acqSalesPackage.getTargetPackage().setPromotionId(targetPromotion.getID());
                acqSalesPackage.getTargetPackage().setName(targetPromotion.getDisplayName());
                acqSalesPackage.getTargetPackage().setDescription(targetPromotion.getDesc());
                acqSalesPackage.getTargetPackage().setImageUrl(targetPromotion.getImageURLsThumbsFront());
                acqSalesPackage.getTargetPackage().setPaymentType(targetPromotion.getPaymentType());
                // A null or empty segment leaves the customer segment unset.
                if (null != segment && !segment.isEmpty()) {
                    acqSalesPackage.getTargetPackage().setCustomerSegment(segment);
                }

                // Postpaid packages carry the commitment period of the target bundle
                if (null != acqSalesPackage.getTargetPackage()
                        && null != acqSalesPackage.getTargetPackage()
                        .getPaymentType()
                        && acqSalesPackage
                        .getTargetPackage()
                        .getPaymentType()
                        .equalsIgnoreCase(
                                "Postpaid")) {
                    VodafoneLogger
                            .log("DEBUG","Value of Commitment from Bundle :: "
                                    + targetPromotion.getCommitment().getCommitmentPeriod());
                    acqSalesPackage
                            .getTargetPackage()
                            .setCommitment(
                                    targetPromotion.getCommitment()
                                            .getCommitmentPeriod());
                }

                // The package is added to the list before the bundled products and the penalty,
                // both of which look it up by line id.
                getBasketContents().getSalesPackages().add(acqSalesPackage);

                // The commercial bundle ids, not the promotion ids, select the add-once products
                // from configuration; an empty list means no special handling.
                List<String> addOnceProductList = getaddOnceProductList(
                        sourcePromotion.getCommercialBundleID(),
                        targetPromotion.getCommercialBundleID());

                // Products in the add-once list are added at most once by addBundledProducts
                // instead of once per default cardinality.
                addBundledProducts(targetPromotion, packageLineID,
                        addOnceProductList);
                // Renumbering runs before the penalty product is added.
                updateOrderSequence();

                // Any positive penalty, fractions such as 0.99 included, adds the penalty product.
                // Zero or negative penalties add nothing.
                if(null != penalty && penalty.signum()> 0){
                    // Step: Add Penalty Product
                    addOptionalProductWithPenalty(
                            packageLineID,
                            "104166",
                            "ADD", "true", null, penalty,targetPromotion.getBundleCompositionList()   );
                    VodafoneLogger.log(
                            "ERROR",
                            "Penaltyss is not null or Empty");
                }

                VodafoneLogger.log("DEBUG","Inside addRetentionPackage Overload method Return Value :: "  + packageLineID);
                // Logger/Performance
                endTime = System.currentTimeMillis();
                VodafoneLogger.log("INFO","addRetentionPackage Overload METHOD_END:TOTAL_TIME_TAKEN_MILLISECONDS --"+ (endTime - startTime));
                return packageLineID;
            } else {
                VodafoneLogger.log("ERROR",
                        "BAS_0001_0000"
                                + "Pre condition not meet to execute the API");
                throw new BasketAPIException(
                        "BUSSINES_ERROR",
                        "BAS_0001", "0000",
                        "Pre condition not meet to execute the API", null);
            }
        } else {
            VodafoneLogger.log("ERROR",
                    "BAS_0002_0000"
                            + "Mandatory Field Value Missing");
            throw new BasketAPIException(
                    "BUSSINES_ERROR",
                    "BAS_0002", "0000",
                    "Mandatory Field Value Missing", null);

        }
    }


    @Loggable
    public final String addPreToPostPackage(final PackageContext packageContext,
            final Bundle sourcePromotion, final String sourceAssetId,
            final String serviceIdentifier, final Bundle targetPromotion,
            final String segment) throws BasketAPIException {
        long startTime = 0L;
        long endTime = 0L;
        startTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO",
                "addPreToPostPackage METHOD_START CURRENT_MILLISECONDS -:"
                        + startTime);
        VodafoneLogger.log("DEBUG", "segment: " + segment);

        VodafoneLogger.log("DEBUG",
                "Inside addPreToPostPackage Overloaded");

        if (null != sourcePromotion) {

            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Is not NULL: ");
            VodafoneLogger.log("DEBUG", "sourcePromotion ID := "
                    + sourcePromotion.getID());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getDisplayName: "
                            + sourcePromotion.getDisplayName());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getContentDesc: "
                            + sourcePromotion.getContentDesc());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Desc::: " + sourcePromotion.getDesc());
            VodafoneLogger.log(
                    "DEBUG",
                    "sourcePromotion getImageURLsThumbsFront::: "
                            + sourcePromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getPaymentType: "
                            + sourcePromotion.getPaymentType());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Service Product: "
                            + sourcePromotion.getServiceProducts());
        }
        if (null != targetPromotion) {
            VodafoneLogger.log("DEBUG",
                    "targetPromotion Is not NULL:::::- ");
            VodafoneLogger.log("DEBUG", "targetPromotion ID: = "
                    + targetPromotion.getID());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getDisplayName: "
                            + targetPromotion.getDisplayName());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getContentDesc::: "
                            + targetPromotion.getContentDesc());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion Desc::: " + targetPromotion.getDesc());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getImageURLsThumbsFront: "
                            + targetPromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getPaymentType:: "
                            + targetPromotion.getPaymentType());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion Service Product: "
                            + targetPromotion.getServiceProducts());
            if (null != targetPromotion.getCommitment()) {
                VodafoneLogger.log("DEBUG",
                        "targetPromotion getCommitmentPeriod::: "
                                + targetPromotion.getCommitment()
                                        .getCommitmentPeriod());
            }
        }

        String packageLineID = null;
        // Everything except the segment must be present, both bundles need an id and display name,
        // and the context must validate; otherwise BAS_0002.
        if (null != packageContext && null != sourcePromotion
                && null != sourceAssetId && null != serviceIdentifier
                && null != targetPromotion && packageContext.validate()
                && null != sourcePromotion.getID()
                && null != sourcePromotion.getDisplayName()
                && null != targetPromotion.getID()
                && null != targetPromotion.getDisplayName()) {


            // Same account rule as the other migration types, with package type exactly
            // "PreToPost"; any miss gives BAS_0001.
            if (null != packageContext
                    && null != packageContext.getPackageType()
                    && packageContext.getPackageType().equals(
                            "PreToPost")
                    && null != getCustomerInfo()
                    && null != packageContext.getLockToAccountID()
                    && !packageContext.getAllowNewAccount()
                    && !packageContext.getAllowNewBillingProfile()
                    && null != getCustomerInfo().getOwnedAccounts()
                    && !getCustomerInfo().getOwnedAccounts().isEmpty()
                    && getCustomerInfo().getOwnedAccounts().contains(
                            packageContext.getLockToAccountID())) {

                VodafoneLogger
                        .log("DEBUG",
                                "addPreToPostPackage overloaded invoked- with PackageContext || sourcePromotion || sourceAssetIdserviceIdentifier || targetPromotion || segment");
                final SalesPackage acqSalesPackage = new SalesPackage();
                final String uniqueID = BasketUtility.generateTransactionID();
                acqSalesPackage.setPackageLineId(uniqueID);
                // packageLineID is set here and returned after the if, since every other branch
                // throws.
                packageLineID = uniqueID;
                acqSalesPackage.setSequence(getSequenceCounter());
                // The target bundle's product lines go on the context, as the customer ends up on
                // the target promotion.
                packageContext.setProductLines(targetPromotion.getProductLines());
                acqSalesPackage.setPackageContext(packageContext);
                if (null == getBasketContents()) {
                    setBasketContents(new BasketContents());
                }
                if (null == getBasketContents().getSalesPackages()) {
                    getBasketContents().setSalesPackages(
                            new ArrayList<SalesPackage>());
                }
                if (null == acqSalesPackage.getSourcePackage()) {
                    acqSalesPackage.setSourcePackage(new SourcePackage());
                }
                acqSalesPackage.getSourcePackage().setPromotionId(
                        sourcePromotion.getID());
                acqSalesPackage.getSourcePackage().setName(
                        sourcePromotion.getDisplayName());
                acqSalesPackage.getSourcePackage().setDescription(
                        sourcePromotion.getDesc());
                acqSalesPackage.getSourcePackage().setImageUrl(
                        sourcePromotion.getImageURLsThumbsFront());

                acqSalesPackage.getSourcePackage().setAssetId(sourceAssetId);
                acqSalesPackage.getSourcePackage().setServiceId(
                        serviceIdentifier);

                if (null == acqSalesPackage.getTargetPackage()) {
                    acqSalesPackage.setTargetPackage(new TargetPackage());
                }
                acqSalesPackage.getTargetPackage().setPromotionId(
                        targetPromotion.getID());
                acqSalesPackage.getTargetPackage().setName(
                        targetPromotion.getDisplayName());
                acqSalesPackage.getTargetPackage().setDescription(
                        targetPromotion.getDesc());
                acqSalesPackage.getTargetPackage().setImageUrl(
                        targetPromotion.getImageURLsThumbsFront());
                acqSalesPackage.getTargetPackage().setPaymentType(
                        targetPromotion.getPaymentType());
                // A null or empty segment leaves the customer segment unset.
                if (null != segment && !segment.isEmpty()) {
                    acqSalesPackage.getTargetPackage().setCustomerSegment(
                            segment);
                }

                // Postpaid, matched ignoring case, takes the target bundle's commitment period;
                // the pre-to-post target is where this normally applies.
                if ((null != acqSalesPackage.getTargetPackage())
                        && (null != acqSalesPackage.getTargetPackage()
                                .getPaymentType())
                        && (acqSalesPackage.getTargetPackage().getPaymentType()
                                .equalsIgnoreCase("Postpaid"))) {
                    VodafoneLogger
                            .log("DEBUG",
                                    "Value of Commitment from Bundle :: "
                                            + targetPromotion.getCommitment()
                                                    .getCommitmentPeriod());
                    acqSalesPackage
                            .getTargetPackage()
                            .setCommitment(
                                    targetPromotion.getCommitment()
                                            .getCommitmentPeriod());
                }

                getBasketContents().getSalesPackages().add(acqSalesPackage);

                // No add-once list is passed, so every level 1 product gets its full default
                // cardinality.
                addBundledProducts(targetPromotion, packageLineID, null);
                updateOrderSequence();
            } else {
                VodafoneLogger.log("ERROR",
                        "BAS_0001_0000Pre condition not meet to execute the API");
                throw new BasketAPIException(
                        "BUSSINES_ERROR",
                        "BAS_0001", "0000",
                        "Pre condition not meet to execute the API", null);
            }
        } else {

            VodafoneLogger.log("ERROR",
                    "BAS_0002_0000Mandatory Field Value Missing");
            throw new BasketAPIException(
                    "BUSSINES_ERROR", "BAS_0002",
                    "0000", "Mandatory Field Value Missing",
                    null);
        }

        VodafoneLogger.log("DEBUG",
                "Inside addPreToPostPackage Overloaded return value :: "
                        + packageLineID);

        endTime = System.currentTimeMillis();
        VodafoneLogger
                .log("INFO",
                        "addPreToPostPackage Overloaded METHOD_END :TOTAL_TIME_TAKEN_MILLISECONDS -------"
                                + (endTime - startTime));

        return packageLineID;
    }

    @Loggable
    public final String addTariffMigrationPackage(
            final PackageContext packageContext,
            final Bundle sourcePromotion, final String sourceAssetId,
            final String serviceIdentifier, final Bundle targetPromotion,
            final String segment, final BigDecimal penalty)
            throws BasketAPIException {

        long startTime = 0L;
        long endTime = 0L;
        startTime = System.currentTimeMillis();
        VodafoneLogger
                .log("INFO",
                        "addTariffMigrationPackage METHOD_START ::::CURRENT_MILLISECONDS -"
                                + startTime);
        VodafoneLogger.log("DEBUG",
                "Inside addTariffMigrationPackage Overloaded ");

        if (null != sourcePromotion) {

            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Is not NULL::: ");
            VodafoneLogger.log("DEBUG", "sourcePromotion ID = "
                    + sourcePromotion.getID());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getDisplayName::: "
                            + sourcePromotion.getDisplayName());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getContentDesc::: "
                            + sourcePromotion.getContentDesc());
            VodafoneLogger.log("DEBUG", "sourcePromotion Desc: "
                    + sourcePromotion.getDesc());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getImageURLsThumbsFront: "
                            + sourcePromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion getPaymentType::: "
                            + sourcePromotion.getPaymentType());
            VodafoneLogger.log("DEBUG",
                    "sourcePromotion Service Product::: "
                            + sourcePromotion.getServiceProducts());
        }
        if (null != targetPromotion) {

            VodafoneLogger.log("DEBUG",
                    "targetPromotion Is not NULL::: ");
            VodafoneLogger.log("DEBUG", "targetPromotion ID == "
                    + targetPromotion.getID());

            VodafoneLogger.log("DEBUG",
                    "targetPromotion getDisplayName:: "
                            + targetPromotion.getDisplayName());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getContentDesc:: "
                            + targetPromotion.getContentDesc());
            VodafoneLogger.log("DEBUG", "targetPromotion Desc:: "
                    + targetPromotion.getDesc());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getImageURLsThumbsFront:: "
                            + targetPromotion.getImageURLsThumbsFront());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion getPaymentType "
                            + targetPromotion.getPaymentType());
            VodafoneLogger.log("DEBUG",
                    "targetPromotion Service Product:: "
                            + targetPromotion.getServiceProducts());
            if (null != targetPromotion.getCommitment()) {
                VodafoneLogger.log("DEBUG",
                        "targetPromotion getCommitmentPeriod:: "
                                + targetPromotion.getCommitment()
                                        .getCommitmentPeriod());
            }
        }

        String packageLineID = null;
        // Same mandatory fields as the retention overload, penalty included.
        if (null != packageContext && null != sourcePromotion
                && null != sourceAssetId && null != serviceIdentifier
                && null != targetPromotion && null != penalty
                && packageContext.validate() && null != sourcePromotion.getID()
                && null != sourcePromotion.getDisplayName()
                && null != targetPromotion.getID()
                && null != targetPromotion.getDisplayName()) {


            // Same account rule with package type exactly "TariffMigration"; any miss gives
            // BAS_0001.
            if (null != packageContext
                    && null != packageContext.getPackageType()
                    && packageContext.getPackageType().equals(
                            "TariffMigration")
                    && null != getCustomerInfo()
                    && null != packageContext.getLockToAccountID()
                    && !packageContext.getAllowNewAccount()
                    && !packageContext.getAllowNewBillingProfile()
                    && null != getCustomerInfo().getOwnedAccounts()
                    && !getCustomerInfo().getOwnedAccounts().isEmpty()
                    && getCustomerInfo().getOwnedAccounts().contains(
                            packageContext.getLockToAccountID())) {

                VodafoneLogger
                        .log("DEBUG",
                                "addTariffMigrationPackage overloaded invoked- with PackageContext || sourcePromotion || sourceAssetId\nserviceIdentifier || targetPromotion || segment || penalty");
                final SalesPackage acqSalesPackage = new SalesPackage();
                final String uniqueID = BasketUtility.generateTransactionID();

                acqSalesPackage.setPackageLineId(uniqueID);
                packageLineID = uniqueID;
                VodafoneLogger.log("DEBUG",
                        "Inside addRetentionPackage ::uniqueID :: from generateTransactionID::"
                                + packageLineID);

                // Takes the next sequence value for this package.
                acqSalesPackage.setSequence(getSequenceCounter());
                packageContext.setProductLines(targetPromotion.getProductLines());
                acqSalesPackage.setPackageContext(packageContext);
                if (null == getBasketContents()) {
                    setBasketContents(new BasketContents());
                }
                if (null == getBasketContents().getSalesPackages()) {
                    getBasketContents().setSalesPackages(
                            new ArrayList<SalesPackage>());
                }
                if (null == acqSalesPackage.getSourcePackage()) {
                    acqSalesPackage.setSourcePackage(new SourcePackage());
                }
                acqSalesPackage.getSourcePackage().setPromotionId(
                        sourcePromotion.getID());
                acqSalesPackage.getSourcePackage().setName(
                        sourcePromotion.getDisplayName());
                acqSalesPackage.getSourcePackage().setDescription(
                        sourcePromotion.getDesc());
                acqSalesPackage.getSourcePackage().setImageUrl(
                        sourcePromotion.getImageURLsThumbsFront());

                acqSalesPackage.getSourcePackage().setAssetId(sourceAssetId);
                acqSalesPackage.getSourcePackage().setServiceId(
                        serviceIdentifier);

                if (null == acqSalesPackage.getTargetPackage()) {
                    acqSalesPackage.setTargetPackage(new TargetPackage());
                }
                acqSalesPackage.getTargetPackage().setPromotionId(
                        targetPromotion.getID());
                acqSalesPackage.getTargetPackage().setName(
                        targetPromotion.getDisplayName());
                acqSalesPackage.getTargetPackage().setDescription(
                        targetPromotion.getDesc());
                acqSalesPackage.getTargetPackage().setImageUrl(
                        targetPromotion.getImageURLsThumbsFront());
                acqSalesPackage.getTargetPackage().setPaymentType(
                        targetPromotion.getPaymentType());
                // A null or empty segment leaves the customer segment unset.
                if (segment != null && !"".equals(segment)) {
                    acqSalesPackage.getTargetPackage().setCustomerSegment(
                            segment);
                }

                if ((null != acqSalesPackage.getTargetPackage())
                        && (null != acqSalesPackage.getTargetPackage()
                                .getPaymentType())
                        && (acqSalesPackage.getTargetPackage().getPaymentType()
                                .equalsIgnoreCase("Postpaid"))) {
                    VodafoneLogger
                            .log("DEBUG",
                                    "Value of Commitment from Bundle :: "
                                            + targetPromotion.getCommitment()
                                                    .getCommitmentPeriod());
                    acqSalesPackage
                            .getTargetPackage()
                            .setCommitment(
                                    targetPromotion.getCommitment()
                                            .getCommitmentPeriod());

                }

                getBasketContents().getSalesPackages().add(acqSalesPackage);

                // No add-once list is passed, so level 1 products get their full default
                // cardinality.
                addBundledProducts(targetPromotion, packageLineID, null);
                updateOrderSequence();
                // Any positive penalty, fractions such as 0.75 included, adds the penalty product
                // with the full amount. This runs after updateOrderSequence, so the penalty product
                // is added to an already renumbered basket.
                if ((null != penalty) && (penalty.signum() > 0)) {
                    addOptionalProductWithPenalty(packageLineID,
                            "104166", "ADD", "true",
                            null, penalty,
                            targetPromotion.getBundleCompositionList());
                    VodafoneLogger.log("ERROR",
                            "Penaltys is not null or Empty");
                }
            } else {
                VodafoneLogger.log("ERROR",
                        "BAS_0001_0000Pre condition not meet to execute the API");
                throw new BasketAPIException(
                        "BUSSINES_ERROR",
                        "BAS_0001", "0000",
                        "Pre condition not meet to execute the API", null);
            }

        } else {
            VodafoneLogger.log("ERROR",
                    "BAS_0002_0000Mandatory Field Value Missing");
            throw new BasketAPIException(
                    "BUSSINES_ERROR", "BAS_0002",
                    "0000", "Mandatory Field Value Missing",
                    null);
        }

        VodafoneLogger.log("DEBUG",
                "Inside addTariffMigrationPackage Overloaded return value "
                        + packageLineID);

        endTime = System.currentTimeMillis();
        VodafoneLogger
                .log("INFO",
                        "addTariffMigrationPackage Overloaded METHOD_END:TOTAL_TIME_TAKEN_MILLISECONDS ---------------"
                                + (endTime - startTime));
        return packageLineID;
    }

    /**
     * Reads the comma separated product classes stored under the key in the
     * given config file. For the basket product class config it also loads
     * the line rental switch and the bundle classes.
     * 
     * @param configFileName -file name
     * @param key -product Type
     * @return list - productclass List
     * @throws BasketAPIException - when the config file cannot be loaded
     */
    private List<String> getConfigProductClass(String configFileName,
            String key) throws BasketAPIException {
        List<String> productClassList = new ArrayList<String>();
        String value = null;
        HashMap<String, String> tempMap = null;

        try {
            // The cast succeeds only if the loaded map is a HashMap; any other Map type raises
            // ClassCastException here.
            tempMap = (HashMap<String, String>) ResourceLoaderUtility
                    .getConfigFile(configFileName);

            if (null != tempMap) {
                // Side effect for the product class config only: the three line rental fields are
                // refreshed from it, each only when its key is present. addBundledProducts relies
                // on this call to set them before it reads them; other config names leave them
                // untouched.
                if (configFileName.equalsIgnoreCase("DF_NEWCO_BASKET_PRODUCTCLASS_CONFIG")) {

                    String tempLineRentalSwitch = tempMap
                            .get("LCS_SLR_Switch");
                    VodafoneLogger.log("DEBUG",
                            " LineRentalSwitch : " + tempLineRentalSwitch);
                    if (tempLineRentalSwitch != null) {
                        lineRentalSwitch = Boolean
                                .parseBoolean(tempLineRentalSwitch);
                    }
                    if (null != tempMap
                            .get("line_rental_bundle_class")) {
                        lineRentalBundleClass = tempMap
                                .get("line_rental_bundle_class");
                        VodafoneLogger.log("DEBUG",
                                " line_rental_bundle_class : "
                                        + lineRentalBundleClass);
                    }
                    if (null != tempMap.get("bundle_class")) {
                        bundleClass = tempMap
                                .get("bundle_class");
                        VodafoneLogger.log("DEBUG",
                                " bundle_class : " + bundleClass);
                    }
                }
                // A missing key gives null and leaves the empty default list in place.
                value = tempMap.get(key);

                // The value is split on commas, so a single class such as "A" gives [A], and
                // "A,B" gives [A, B]. split keeps surrounding spaces and drops trailing empty
                // entries, so "A, B," gives ["A", " B"].
                if (value != null && StringUtil.isNotEmpty(value)) {

                    // Arrays.asList returns a fixed-size list, so callers cannot add to or remove
                    // from it. The empty default list at the top of this method is an ArrayList and has no such
                    // limit.
                    productClassList = Arrays.asList(value
                            .split(","));
                    VodafoneLogger.log("DEBUG", " Product List :"
                            + productClassList);
                }

            }
            // The empty default list comes back when the map, the key or its value is missing or
            // empty.
            return productClassList;
        } catch (ResourceLoadException e) {
            // Load failures become BAS_0014 carrying the loader's error code.
            VodafoneLogger.log("ERROR",
                    "BAS_0014_" + e.getErrorCode() + e.getMessage());
            throw new BasketAPIException(
                    "BUSSINES_ERROR",
                    "BAS_0014", e.getErrorCode(), e.getMessage(), e);
        }

    }

    @Override
    public final String toString() {
        // Lists the main parts but leaves out the service point, the sequence counter and the line
        // rental settings.
        return "\n Premises Info = " + premisesInfo + "\n Appointment Info = "
                + appointmentInfo + "\n vetOutcome = " + vetOutcome
                + "\n StcokReservationOutcome = " + stockReservationOutcomeResult
                + "\n systemInfo = " + systemInfo + "\n basketContextInfo = "
                + basketContextInfo + "\n customerInfo = " + customerInfo
                + "\n basketContents = " + basketContents
                + "\n reasonForAmend = " + reasonForAmend;
    }

    private final OptionalProduct getOptionalProduct(String packageLineRef,
            String productId) {
        VodafoneLogger.log("DEBUG",
                " Inside get Optiona product with packageLine Id :: "
                        + packageLineRef + " Product_line_id :: " + productId);
        OptionalProduct returnProduct = null;
        // Null arguments, no contents or an empty package list return null at once.
        if (null != packageLineRef && null != productId) {
            if (null != getBasketContents()
                    && null != getBasketContents().getSalesPackages()
                    && !getBasketContents().getSalesPackages().isEmpty()) {

                for (SalesPackage salespackage : getBasketContents()
                        .getSalesPackages()) {
                    // Package ids compare with equals, case-sensitive; packages without a target
                    // package are passed over.
                    if (null != salespackage.getPackageLineId()
                            && salespackage.getPackageLineId().equals(
                                    packageLineRef)
                            && null != salespackage.getTargetPackage()) {
                        for (OptionalProduct optionalProduct : salespackage
                                .getTargetPackage().getOptionalProducts()) {

                            // The loop keeps the last product with this product id, so with
                            // duplicates the last one is returned.
                            if (null != optionalProduct.getProductId()
                                    && optionalProduct.getProductId().equals(
                                            productId)) {
                                VodafoneLogger.log("DEBUG",
                                        "Optional_Product_found");
                                returnProduct = optionalProduct;
                            }

                        }

                        // Removal happens after the loop, so the list is not changed while it is
                        // iterated. The caller receives a product that is no longer in the basket
                        // and must add it back itself.
                        if (null != returnProduct) {
                            salespackage.getTargetPackage()
                                    .getOptionalProducts()
                                    .remove(returnProduct);
                            return returnProduct;
                        }
                    }

                }
                // A matching package without the product lets the search go on; null comes back
                // only when no package held it.
                VodafoneLogger.log("DEBUG", "returning null");
                return null;
            } else {
                VodafoneLogger.log("DEBUG",
                        "Basket content or sales package is empty");
                return null;
            }
        } else {
            return null;
        }
    }



	/**
	 * Rewrites parent references in one package after its optional products received new line ids.
	 * prodLieVsParent maps a product line id to its old parent line id, prodLieVsId maps an old
	 * line id to a product id, and newParentId maps each product id in the package to its current
	 * line id. For child C with old parent L1 of product P, now on line L9, C's parent becomes L9.
	 */
	public final void setParentRef(final String salesPackageId, Map<String, String> prodLieVsId, Map<String, String> prodLieVsParent){
		
		VodafoneLogger.log("DEBUG", "Inside setParentRef");
		SalesPackage currentSalesPack = null;
		
		Map<String, String> newParentId = new HashMap<String, String>();		
		//prodLieVsId used to get Product ID of parent for ProductLIneId
		//prodLieVsParent used to get old productLineId for parent product id
		String oldPackId = null;
		String newPackId = null;
		String prodId = null;
		// The package search ignores case and keeps the last match; the basket must already have
		// contents with a package list.
		for (SalesPackage salesPack : this.getBasketContents().getSalesPackages()) {
			if (salesPack.getPackageLineId().equalsIgnoreCase(salesPackageId)) {
				currentSalesPack = salesPack;
			}
		}	
		VodafoneLogger.log("DEBUG", "currentSalesPack :: " + currentSalesPack);
		if (currentSalesPack != null) {	
			//Puts all prodactLineId agains their productId
			for (OptionalProduct optProd : currentSalesPack.getTargetPackage().getOptionalProducts()) {			
				// If two products share a product id, the later one's line id wins in this map.
				newParentId.put(optProd.getProductId(), optProd.getProductLineId());
			}
			VodafoneLogger.log("DEBUG", "newParentId :: " + newParentId);
			for (OptionalProduct optProd : currentSalesPack.getTargetPackage().getOptionalProducts()) {
				if (null != optProd.getParentProductLineRef()) {
					// Products that have a parent but no entry in prodLieVsParent keep their
					// current reference.
					if (null != prodLieVsParent.get(optProd.getProductLineId())) {
					oldPackId = prodLieVsParent.get(optProd.getProductLineId());
					VodafoneLogger.log("DEBUG", "oldPackId :: " + oldPackId);
						prodId = prodLieVsId.get(oldPackId);
						VodafoneLogger.log("DEBUG", "prodId :: " + prodId);
						if (oldPackId != null) {
					newPackId = newParentId.get(prodId);
						}
						VodafoneLogger.log("DEBUG", "newPackId :: " + newPackId);
						
						// A parent that cannot be resolved to a current line keeps its old
						// reference.
						if (newPackId != null) {
					optProd.setParentProductLineRef(newPackId);
						}
				}
			}			
			}	
		}
	}


	/**
	 * Switches a non-Modify sales package to another bundle: hardware and PENALTY products are
	 * kept, bundled ones dropped, the new bundle's bundled products added, and non-bundled
	 * products re-attached under their new parents, after which the basket is written back through
	 * BasketAPI.updateBasket. Every exception inside, its own BasketAPIException included, is
	 * wrapped in a new BasketAPIException with code BasketAPI_001.
	 */
	public final boolean replaceTargetPackage(String salesPackageId, Bundle optimalPacakge,  IOnlineUtilities... iOnlineUtilities)
			throws BasketAPIException
	{


		boolean isbasketUpdated = false;
		List<SalesPackage> salesPackageList = null;
		SalesPackage selectedSalesPack = null;
		String optimalPacakgeId = "";
		Bundle loadedPackage = null;
		BundleProduct product = null;

		try {
		
			if(null == salesPackageId){
				VodafoneLogger.log("ERROR", "salesPackageId is null ");
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "Incoming value is null");
			}
		
				VodafoneLogger.log("DEBUG", "salesPackageId is  : " + salesPackageId);
			
			if(null == this.getBasketContents().getSalesPackages() || this.getBasketContents().getSalesPackages().isEmpty()){
				VodafoneLogger.log("ERROR", " Basket does not contain SalesPackages ");
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "Incoming value is null");
			}
			
			salesPackageList = this.getBasketContents().getSalesPackages();
			VodafoneLogger.log("DEBUG", "salesPackageList size is  : " + salesPackageList.size());
			for (SalesPackage matchedSalesPack : salesPackageList) {
				// The first package whose id matches ignoring case is taken.
				if (matchedSalesPack.getPackageLineId().equalsIgnoreCase(salesPackageId)) {
					selectedSalesPack = matchedSalesPack;
					break;
				}
			}
			
			// Packages of type Modify cannot be replaced; the type is compared ignoring case.
			if((null != selectedSalesPack) && (selectedSalesPack.getPackageContext().getPackageType().equalsIgnoreCase("Modify"))){
				VodafoneLogger.log("ERROR", " Can not replace a sales packages of type Modify,sales pacakge id : " + salesPackageId);
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "Can nor modify sales package of type Modify");
			}
			
			// validate the inbound objects
			if(null == optimalPacakge){
				VodafoneLogger.log("ERROR", " optimalPacakge is null");
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "Incoming value is null");
			}
			
			loadedPackage = optimalPacakge;	
			
			// A bundle without a composition list is treated as a reference: it is reloaded from
			// BundleCache by its id, and that copy supplies the product lines, names and
			// composition used below.
			if(null == optimalPacakge.getBundleCompositionList() ){
				optimalPacakgeId = optimalPacakge.getID();
				if (null == optimalPacakgeId) {
					VodafoneLogger.log("ERROR", " optimalPacakgeId is null");
					String exceptionCode = "BasketAPI_001";
					throw new BasketAPIException(exceptionCode, "Incoming value is null");
				}
				VodafoneLogger.log("DEBUG", "optimalPacakgeId is : " + optimalPacakgeId);
				loadedPackage =
						(Bundle) ProductSchemaCacheClient.get(
								"BundleCache",
								optimalPacakgeId);

			}
			List<OptionalProduct> tobeupdatedProducts = new ArrayList<OptionalProduct>();
			List<OptionalProduct> keepProducts = new ArrayList<OptionalProduct>();
			IRelationShip iRelationShip = null;
		
			if(null != selectedSalesPack){
				// Products fall into three groups: hardware and PENALTY class, ignoring case, are
				// kept; non-bundled ones are held for re-adding; bundled ones are dropped because
				// the new bundle brings its own. Hardware is tested first, so a hardware product
				// of class PENALTY is kept once.
				for (OptionalProduct optionalProduct : selectedSalesPack.getTargetPackage().getOptionalProducts()) {
					if(optionalProduct.getIsHardware()){
						keepProducts.add(optionalProduct);	
						continue;
					}
					if (optionalProduct.getProductClass().equalsIgnoreCase("PENALTY")) {
						keepProducts.add(optionalProduct);
						continue;
					} 
					if (!optionalProduct.getBundled()) {
						tobeupdatedProducts.add(optionalProduct);
					}
				
				}
			}
			
			if(null != keepProducts && !keepProducts.isEmpty()){
				VodafoneLogger.log("DEBUG", "Keep product list size:" +keepProducts.size());	
			} else{
				VodafoneLogger.log("DEBUG", "Keep product list is empty:" );
			}
			//always replace productLine
			if(null != selectedSalesPack && null != selectedSalesPack.getPackageContext()){
				// Product lines, the kept list and the target package display data are replaced
				// before the new bundled products are added, so the level 2 and 3 parent lookups
				// in addBundledProducts see only the kept products and those just added.
				selectedSalesPack.getPackageContext().setProductLines(loadedPackage.getProductLines());
			}
			//always replace bundle props in targetpackage
			selectedSalesPack.getTargetPackage().setOptionalProducts(keepProducts);
			selectedSalesPack.getTargetPackage().setPromotionId(loadedPackage.getID());
			selectedSalesPack.getTargetPackage().setName(loadedPackage.getDisplayName());
			// The description comes from getContentDesc here, whereas the add-package methods use
			// getDesc.
			selectedSalesPack.getTargetPackage().setDescription(loadedPackage.getContentDesc());
			selectedSalesPack.getTargetPackage().setImageUrl(loadedPackage.getImageURLsThumbsFront());
			// updateSalesPackagelist moves this package to the end of the package list.
			this.updateSalesPackagelist(selectedSalesPack);
			
			VodafoneLogger.log("DEBUG", "finsihed adding keep products(hardwareand penalty products). basket updated" );
			
			//fetch and add bundled products from new bundle
			this.addBundledProducts(loadedPackage,salesPackageId, null);	
			
			VodafoneLogger.log("DEBUG", "finsihed adding bundled products" );
			
			//add tobe updated product to the basket
			OptionalProduct optProduct = null;
			OptionalProduct opProduct = null;
			String parentId =null;
			if(null != tobeupdatedProducts && !tobeupdatedProducts.isEmpty()){
				for (OptionalProduct optionalProduct : tobeupdatedProducts) {
					opProduct = optionalProduct;
					optProduct = null;
					parentId = null;
					// The parent is found by walking the new bundle's composition from the product
					// up to its nearest BundleProduct ancestor, whose product id is then looked up
					// in the package to get its line id. Without either, the product is re-added
					// at top level with a null parent.
					iRelationShip = this.getParentProduct(loadedPackage.getBundleCompositionList(),null, optionalProduct.getProductId(),null, 0);
					if(null != iRelationShip){
					VodafoneLogger.log("DEBUG", "parent id found for product id:"
					+ opProduct.getProductId()+": in bundle: "
					
					+ iRelationShip.getID());
					product = (BundleProduct) iRelationShip;
					VodafoneLogger.log("DEBUG", "product id is: "  + product.getProductID());
					optProduct =
							this.getOptionalBundleProduct(salesPackageId, product.getProductID().toString());
					//found
					if (optProduct != null) {
							VodafoneLogger.log("DEBUG", "parent for L2: "
						+ "parentProductId from basket: "
						+ optProduct.getProductLineId());
						parentId = optProduct.getProductLineId();
						opProduct.setParentProductLineRef(parentId);
					}
					//not found
					else {
						VodafoneLogger.log("DEBUG", "optional product wit product id is not found in the basket: ");
						opProduct.setParentProductLineRef(null);
					}
					}
					else{
						VodafoneLogger.log("DEBUG", "parent id not found for product id:"
						+ opProduct.getProductId()+": in the bundle: "
						+ optimalPacakge.getID());
						opProduct.setParentProductLineRef(null);
					}
				// Each held product is appended after the new bundled products and keeps its old
				// line id.
				selectedSalesPack.getTargetPackage().getOptionalProducts().add(opProduct);
				}//for loop
				
				this.updateSalesPackagelist(selectedSalesPack);
				VodafoneLogger.log("DEBUG", "basket updated with tobeupdated list" );
				
			}//not null
			else{
				VodafoneLogger.log("DEBUG", "tobeupdated list is empty" );
			}
			
			if(null != this.getBasketContents().getSalesPackages() &&
					!this.getBasketContents().getSalesPackages().isEmpty()){
				for(SalesPackage salesPackage : this.getBasketContents().getSalesPackages()){
					VodafoneLogger.log("DEBUG", "SalesPackage: ID:"
							+ salesPackage.getPackageLineId()
							+ " :targetpackage ID:"
							+ salesPackage.getTargetPackage().getPromotionId());
					if(null != salesPackage.getTargetPackage().getOptionalProducts() 
							&& !salesPackage.getTargetPackage().getOptionalProducts().isEmpty()){
						for(OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()){
							VodafoneLogger.log("DEBUG", "Optional Product: ID:"
							+ optionalProduct.getProductLineId()
							+ " :name:"
							+ optionalProduct.getName()
							+ " :product id:"
							+ optionalProduct.getProductId()
							+ " :IsHardware:"
							+ optionalProduct.getIsHardware()
							+ " :ISbundled:"
							+ optionalProduct.getBundled()
							+ " :product class:"
							+ optionalProduct.getProductClass()
							+ " :parent product id:"
							+ optionalProduct.getParentProductLineRef());
						}
						
					}
				}
			}

			VodafoneLogger.log("DEBUG", "basket updated with tobeupdated list,going to push into coherence" +this);
			
			//push the update basket back to coherence cache
			if (null == this) {
				VodafoneLogger.log("ERROR", "basket is empty ");
				String exceptionCode = "BasketAPI_001";
				throw new BasketAPIException(exceptionCode, "BasketAPIException");
			}
			// The basket key comes from the varargs utilities, and the whole basket, not only the
			// changed package, is passed to updateBasket.
			BasketAPI.updateBasket(BasketAPI.getBasketKey(iOnlineUtilities),this);
			VodafoneLogger.log("DEBUG", "basket updated and pushed back to coherence " );
			isbasketUpdated = true;
	
		} catch (Exception e) {
			VodafoneLogger.log("ERROR", " Exception Occured : " + e);
			VodafoneLogger.log("DEBUG", " iss basket updated " +isbasketUpdated);
			String exceptionCode = "BasketAPI_001";
			throw new BasketAPIException(exceptionCode, "BasketAPIException", e.getMessage(), e);
			
		}
		
		VodafoneLogger.log("DEBUG", "is basket updatted " +isbasketUpdated);
		return isbasketUpdated;
	}

	/*
	 * This method iterates through all the optional products and finds whether/not Parent product is found in the list of optional product
	 */
	private boolean isParentFound(List<OptionalProduct> listOptionalProdct,
		String parentProdLineRef) {
		
		VodafoneLogger.log("DEBUG", "Inside isParentFount method :: " + parentProdLineRef);
		
		boolean bReturn = false;
	
		// A null parent means a top-level product and is always accepted. Otherwise the list must
		// contain a product whose line id equals it exactly; a null or empty list fails. For
		// parent L2 and lines L1 and L2 the result is true.
		if (null == parentProdLineRef) {
			VodafoneLogger.log("DEBUG", "Parent ProductLine Ref is null ");
			bReturn = true;
			return bReturn;
		}
	
		if (listOptionalProdct == null || listOptionalProdct.isEmpty()) {
			VodafoneLogger.log("DEBUG", "Optional Productlist is null or empty");
			return bReturn;
		}
		
		for (OptionalProduct optionalProduct : listOptionalProdct) {
			if(null != optionalProduct.getProductLineId()){
				if(optionalProduct.getProductLineId().equals(parentProdLineRef)){
					bReturn = true;
					VodafoneLogger.log("DEBUG", "Parent Product found in Optional Product list");
				}
			}
		}
		
		return bReturn;
	}
	
	/**
	 * Numbers the sales packages' orderSequence from 1 upwards. Each package gets an order number
	 * built from the sort configuration, packages that others depend on are moved forward, and the
	 * numbers are sorted as strings to assign the sequence.
	 */
	private void updateOrderSequence() throws BasketAPIException {

		VodafoneLogger.log("DEBUG", "Inside updateOrderSequence");

		List<String> orderList = null;
		Map<String, String> returnMap = null;
		Map<String, String> packageMap = null;
		Map<String, String> serviceType = null;
		Map<String, String> packageType = null;
		Map<String, String> paymentType = null;
		Map<String, String> pkgVSOrderNo = null;

		// get all the packages available in a basket
		int totalSalesPackages = this.getBasketContents().getSalesPackages()
				.size();
		VodafoneLogger.log("DEBUG", "Total # of packages in this basket"
				+ totalSalesPackages);

		// if package is one then prepare the sort order as one and return
		if (totalSalesPackages == 1) {
			// A single package is numbered 1 without reading any configuration.
			this.getBasketContents().getSalesPackages().get(0)
					.setOrderSequence(1);

		} else {

			Map<String, String> sortMap = getOrderMapFromResource();
			// An empty or missing sort configuration leaves every order sequence as it was.
			if (sortMap == null || sortMap.isEmpty()) {

			} else {
				// Generate map for each field sort order
				serviceType = getOrderMap(sortMap.get("SERVICETYPE"));
				packageType = getOrderMap(sortMap.get("PACKAGETYPE"));
				paymentType = getOrderMap(sortMap.get("PAYMENTTYPE"));
				// All three lists must be configured, else BAS_0014.
				if (null == serviceType || serviceType.isEmpty()
						|| null == packageType || packageType.isEmpty()
						|| null == paymentType || paymentType.isEmpty()) {
					
					VodafoneLogger.log("ERROR", "BAS_0014_"+"0000"+"BAS_0014");
					throw new BasketAPIException("BUSSINES_ERROR","BAS_0014", "0000","BAS_0014",null);
				}

				// add the values to map for each sales package in the basket
				returnMap = orderSettingSalesPackage(serviceType, packageType,
						paymentType);

				// An empty result is only logged; the later steps then find no package to number.
				if (null == returnMap || returnMap.isEmpty()) {
					VodafoneLogger.log("ERROR", "Sales Package not matchig ");
				}
				
				

				// Inverted map from package line id to its order number, needed to find the key of
				// each depended-on package.
				pkgVSOrderNo = getValueVsKey(returnMap);
				
				VodafoneLogger.log("DEBUG", "Get Order Numbers returns :: ");
				
				//get Dependon to list
				orderList = getDependentOnList();
				
				VodafoneLogger.log("DEBUG", "getDependentOnList() ends :: ");
				
				// Depended-on packages get new keys before sorting, so they come first among
				// packages of their service type.
				packageMap = getFinalMap(orderList, pkgVSOrderNo, returnMap);
				VodafoneLogger.log("DEBUG", "getFinalMap() ends :: ");
				setPackageOrder(packageMap);
				VodafoneLogger.log("DEBUG", "setPackageOrder() ends :: ");
				
			}
		}
	}

	private Map<String, String> getOrderMapFromResource()
			throws BasketAPIException {

		Map<String, String> tempMap = null;
		VodafoneLogger.log("DEBUG", "Inside getOrderMapFromResource");

		try {
			// Load failures become BAS_0014 with the loader's error code and message.
			tempMap = ResourceLoaderUtility
					.getConfigFile("DF_NECO_BASKET_SORTORDER");
		} catch (ResourceLoadException e) {
			String errorMessage = null;

			errorMessage = e.getMessage();

			VodafoneLogger.log("ERROR", "BAS_0014_"+e.getErrorCode()+e.getMessage());
			throw new BasketAPIException(
					"BUSSINES_ERROR", "BAS_0014",e.getErrorCode(),errorMessage,e);
	
		}

		VodafoneLogger.log("DEBUG", "Inside getOrderMapFromResource - END");
		return tempMap;
	}

	/**
	 * Turns a comma list into a map from each entry, upper-cased with the English locale, to
	 * KEYnn, where nn is its two-digit position. "A,B" gives A to KEY00 and B to KEY01; callers
	 * strip "KEY" with substring(3) to get the digits. Null or empty input returns null.
	 */
	private Map<String, String> getOrderMap(String orderStrigs) {
		VodafoneLogger.log("DEBUG", "Inside getOrderMap :: " + orderStrigs);
		Map<String, String> tempMap = null;
		String key = null;
		String indexString = null;
		if (null == orderStrigs || StringUtil.isEmpty(orderStrigs)) {
			return tempMap;
		}

		String[] listValues = orderStrigs.split(",");
		if (null != listValues) {
			tempMap = new HashMap<String, String>();
			for (int idxString = 0; idxString < listValues.length; idxString++) {
				// Zero-padding keeps two digits for positions 0 to 9, and position 10 gives KEY10.
				// Entries are not trimmed, so "A, B" maps " B" with its leading space.
				if (idxString < 10) {
					indexString = "0" + idxString;
				} else {
					indexString = "" + idxString;
				}
				key = "KEY" + indexString.trim();
				tempMap.put(listValues[idxString].toUpperCase(Locale.ENGLISH),
						key);
			}
		}
		VodafoneLogger.log("DEBUG", "Inside getOrderMap END");
		return tempMap;
	}

	/**
	 * Builds the order number of each package as a digit string and returns a map from that number
	 * to the line ids sharing it, joined with commas.
	 */
	private Map<String, String> orderSettingSalesPackage(
			Map<String, String> serviceType, Map<String, String> packageType,
			Map<String, String> paymentType) {
		VodafoneLogger.log("DEBUG", "Inside orderSettingSalesPackage");

		StringBuffer orderNo = null;
		String packageLineId = null;
		String mapKey = null;
		String prodClass = null;
		boolean lastFound = false;
		String existingPkgId = null;

		Map<String, String> returnMap = new HashMap<String, String>();

		// calcuate for each SalePackage
		for (SalesPackage salesPack : this.getBasketContents()
				.getSalesPackages()) {

			orderNo = new StringBuffer();
			packageLineId = salesPack.getPackageLineId();
			lastFound = false;
			prodClass = null;

			if (null != salesPack.getTargetPackage()
					&& null != salesPack.getTargetPackage()
							.getOptionalProducts()
					&& !salesPack.getTargetPackage().getOptionalProducts()
							.isEmpty()) {

				for (OptionalProduct optionalProduct : salesPack
						.getTargetPackage().getOptionalProducts()) {

					// The class used is that of the last top-level optional product whose class is
					// not PENALTY, since the loop overwrites prodClass on every match.
					if (null == optionalProduct.getParentProductLineRef()
							&& !("PENALTY"
									.equalsIgnoreCase(optionalProduct
											.getProductClass()))) {
						
						prodClass = optionalProduct.getProductClass();
						lastFound = true;
						

					}
				}

				VodafoneLogger.log("DEBUG", " Product class found "+lastFound+prodClass);

				// A found class gives its two-digit position plus "99", so position 02 gives
				// "0299". An unknown class or no top-level product gives "9999", which sorts after
				// every configured class.
				if (lastFound) {
					mapKey = serviceType.get(prodClass.toUpperCase(Locale.ENGLISH));
					if (null == mapKey) {
						orderNo.append("9999");
					} else {

						orderNo.append(mapKey.substring(3)).append("99");

					}
				} else {
					orderNo.append("9999");
				}
			} else {
				// optinal products not found
				VodafoneLogger.log("DEBUG", "Target Package is null || optional products are null");
			}

			VodafoneLogger.log("DEBUG", "2. Package Line Id :: " + packageLineId + "Product Class :: "
					+ prodClass + " First Four digit " + orderNo.toString());

			// Fifth and sixth digit
			if (null != salesPack.getPackageContext().getPackageType()) {
				// Fifth and sixth digits come from the package type's position, or "99" if it is
				// not configured; nothing is appended when the type is null.
				mapKey = packageType.get(salesPack.getPackageContext()
						.getPackageType().toUpperCase());
				if (null == mapKey) {
					orderNo.append("99");
				} else {
					orderNo.append(mapKey.substring(3));
				}
			}
			VodafoneLogger.log("DEBUG", "3. Package Line Id :: " + packageLineId + " 5 digit "
					+ orderNo);
			// seventh and eighth digit
			if (null != salesPack.getTargetPackage()) {
				if (null != salesPack.getTargetPackage().getPaymentType()) {
					// Seventh and eighth digits come from the target payment type the same way.
					// Class position 02, type position 01 and payment position 00 give "02990100".
					mapKey = paymentType.get(salesPack.getTargetPackage()
							.getPaymentType().toUpperCase());
					if (null == mapKey) {
						orderNo.append("99");
					} else {
						orderNo.append(mapKey.substring(3));
					}
				}
			}

			VodafoneLogger.log("DEBUG", "4. Package Line Id :: " + packageLineId + " complete digit "
					+ orderNo.toString());

			// possibility of two packages have same order sequence

			existingPkgId = returnMap.get(orderNo.toString());

			VodafoneLogger.log("DEBUG", "Exsting package found for the same order number :: "
					+ existingPkgId);

			// Packages with the same number share one entry such as "P1,P2" and are numbered later
			// in that order.
			if (null == existingPkgId) {
				returnMap.put(orderNo.toString(), packageLineId);
			} else {
				returnMap.put(orderNo.toString(), existingPkgId + ","
						+ packageLineId);

			}

		}
		VodafoneLogger.log("DEBUG", "orderSettingSalesPackage END");
		return returnMap;
	}

	/**
	 * Sorts the order numbers as strings and assigns 1, 2, 3 in that order, splitting each comma
	 * list into line ids. addPkgs ensures each package is numbered once even when its id appears
	 * under two keys.
	 */
	private void setPackageOrder(Map<String, String> packageOrder) {

		int orderSeq = 1;
		String strPkgIds = null;
		Map<String, String> finalOrderMap = null;
		// TreeMap orders keys as strings, so "01000002" comes before "01990002" and both before
		// "9999..." keys.
		finalOrderMap = new TreeMap<String, String>(packageOrder);
		VodafoneLogger.log("DEBUG", "Inside getOrderPackages");
		Map<String, String> addPkgs = new HashMap<String, String>();

		for (String strKey : finalOrderMap.keySet()) {
			strPkgIds = finalOrderMap.get(strKey);
			if (null == strPkgIds) {
				continue;
			}
			
			VodafoneLogger.log("DEBUG", strPkgIds + " :  : " + strPkgIds);
			// 1st loop - for Package Line ids
			for (String pkgId : strPkgIds.split(",")) {

				// sales package loop
				for (SalesPackage salesPackage : this.getBasketContents().getSalesPackages()) {
					if (null != salesPackage.getPackageLineId()) {
						if (salesPackage.getPackageLineId().equalsIgnoreCase(pkgId)) {
							// Line ids compare ignoring case; the first key that lists a package
							// fixes its number, and pieces matching no package are skipped.
							if (null == addPkgs.get(pkgId)) {

								salesPackage.setOrderSequence(orderSeq);
								VodafoneLogger.log("DEBUG", pkgId + "  :: " + orderSeq);
								addPkgs.put(pkgId, ":" + orderSeq);
								orderSeq += 1;
							}
						}
					}
				}
			}

		}

		VodafoneLogger.log("DEBUG", "Inside setPackageOrder End");

	}

	/**
	 * Collects every line id named in any package's dependentOn list, without duplicates; the
	 * HashSet pass means the returned order is not fixed.
	 */
	private List<String> getDependentOnList() {

		VodafoneLogger.log("DEBUG", "inside getDependentOnList ");

		List<String> listDependent = new ArrayList<String>();
		List<String> tempList = null;

		for (SalesPackage salesPackage : this.getBasketContents()
				.getSalesPackages()) {

			if (null != salesPackage.getPackageContext()
					&& null != salesPackage.getPackageContext().getDependentOn()
					&& !salesPackage.getPackageContext().getDependentOn()
							.isEmpty()) {
				tempList = salesPackage.getPackageContext().getDependentOn();
	
				if(null != tempList){
				listDependent.addAll(tempList);
			}
		}
		}

		Set<String> hasSet = new HashSet<String>();
		hasSet.addAll(listDependent);
		listDependent.clear();
		listDependent.addAll(hasSet);

	
		VodafoneLogger.log("DEBUG", "inside getDependentOnList end" +listDependent);
		return listDependent;

	}


	
	
	
	
	/**
	 * Moves each depended-on package to a new key with digits three and four set to 00, so it
	 * sorts ahead of others of its service type: key "01990002" becomes "01000002". resMap is the
	 * same object as returnMap, so the caller's map changes in place.
	 */
	private Map<String,String> getFinalMap(List<String> orderList,Map<String,String> pkgVSOrderNo,Map<String,String> returnMap)
	{
		VodafoneLogger.log("DEBUG","inside getFinalMap");		
		String pkgLineId = null;
		Map<String,String> resMap = returnMap;
		String strKey = null;
		String strVal = null;
		String strNewOrderNo = null;
		String strNewPackage = null;
		if(null!=resMap)
		{
		Iterator<String> pkgLineIdItr = orderList.iterator();
			while(pkgLineIdItr.hasNext())
			{
							
				pkgLineId =  pkgLineIdItr.next();
				strKey = pkgVSOrderNo.get(pkgLineId);
				
				strVal = resMap.get(strKey);
				
				// A depended-on id that is not in the basket has no key and is skipped.
				if(null!=strKey && null!=strVal)
				{
					strNewOrderNo = strKey.substring(0,2);
					strNewOrderNo = strNewOrderNo.concat("00").concat(strKey.substring(4));
					VodafoneLogger.log("DEBUG","Old Order # "+strKey+"  VS new Ordrer # "+strNewOrderNo);
					// Removing the id from its old entry leaves the comma behind, so "P1,P2"
					// without P1 becomes ",P2"; setPackageOrder passes over the empty piece.
					strVal = strVal.replaceAll(pkgLineId,"");
					resMap.put(strKey,strVal);
					strNewPackage = resMap.get(strNewOrderNo);
					if(null == strNewPackage)
					{
						resMap.put(strNewOrderNo,pkgLineId);
					}
					else
					{
						resMap.put(strNewOrderNo,(strNewPackage+","+pkgLineId));
					}
				}						
			}
		}		
		VodafoneLogger.log("DEBUG","inside getFinalMap END");
		return resMap;
	}
	/**
	 * Inverts the order map: every line id in a value, comma lists split, points to its order
	 * number. For "0199" holding "P1,P2" the result maps both P1 and P2 to "0199".
	 */
	private Map<String,String>  getValueVsKey(Map<String,String> orderMap)
	{
		VodafoneLogger.log("DEBUG","inside getValueVsKey");
		Map<String,String> pkgVsOrderMap = new HashMap<String,String>();
		Iterator<String> it = orderMap.keySet().iterator();
		String key =null;
		String result = null;
		while(it.hasNext())
		{
			key =  it.next();
			result = orderMap.get(key);
			VodafoneLogger.log("DEBUG","Key... "+key+" Values... :: "+result);
			if(null!=result && result.contains(","))
			{
				for(String pkgList : result.split(","))
				{
					pkgVsOrderMap.put(pkgList,key);
					VodafoneLogger.log("DEBUG","PKG LIST "+pkgList+" Key:: "+key);
				}
			}
			else
			{
				pkgVsOrderMap.put(result,key);
				VodafoneLogger.log("DEBUG","Result :: "+result+" Key :: "+key);
			}
		}
		VodafoneLogger.log("DEBUG","inside getValueVsKey END"+pkgVsOrderMap.toString());
		return pkgVsOrderMap;
	}
	
    /**
     * Fills a package's target package from a bundle in two passes: every bundled service product
     * first, then the bundle composition by level, with level 2 and 3 products attached under the
     * line of their parent. packageLineRef must name a package already in the basket. A null
     * bundle or reference throws BasketAPI_001.
     */
    private final void addBundledProducts(final Bundle bundle,final String packageLineRef,final List<String> addOnceProductList) throws BasketAPIException {    	

		long startTime = 0;
		long endTime = 0;
		long startTimeCR = 0;

		startTime = System.currentTimeMillis();
		VodafoneLogger.log("INFO","addBundledProducts METHOD_START : CURRENT_MILLISECONDS -"+startTime);    	

    	String productLineRef = null;
    	String prodcutClass=null;
        if (null != bundle && null != packageLineRef)
        {
        
        		//Bundle Product Map Building.
                Map<String, Product> bundleProductMap = new HashMap<String, Product>();
                BundleProduct bProduct = null;
                for (IRelationShip iRelShip : bundle.getBundleCompositionList())
                {
                    if (iRelShip instanceof BundleProduct)
                    {
                        bProduct = (BundleProduct)iRelShip;
                        // Maps product id text to the commercial product of each BundleProduct
                        // entry; class relations and other entries are left out.
                        bundleProductMap.put(bProduct.getProductID().toString(), bProduct.getCommercialProduct());
                    }
                }
                //Added services products to the basket.
                List<ServiceProduct> serviceProducts = bundle.getServiceProducts();
                // Map which holds the service products added
                Map<String, Integer> addedServiceProducts = new HashMap<String, Integer>();
                //map to hold the product classes of level 2 that are mandatory
                HashMap<String, IRelationShip> mandatoryProductclass = new HashMap<String, IRelationShip>();
                HashMap<String, IRelationShip> level1map = new HashMap<String, IRelationShip>();
                HashMap<String, IRelationShip> level2map = new HashMap<String, IRelationShip>();
                //Map to hold the product ID Vs Bundled Product 
                HashMap<String, IRelationShip> bundledProductMap = new HashMap<String, IRelationShip>();
                ClassRelation classRelation = null;

                
                for(IRelationShip iRelBundle:bundle.getBundleCompositionList() )
		  	    {
                	// One pass over the composition fills three lookups: product id to entry for
                	// relationship paths, level 2 and level 1 entries by relationship id, and
                	// mandatory level 2 class relations, those with minimum, maximum and default
                	// cardinality all equal to 1.
                	bundledProductMap.put(String.valueOf(iRelBundle.getProductID()), iRelBundle);
                	
                	if(iRelBundle.getLevel().equals("2"))
				  	    {
                		VodafoneLogger.log("DEBUG", "Adding to the level 2 MAP :: "+iRelBundle.getID()+"::"+iRelBundle.getParentRelationshipID());
                		level2map.put(iRelBundle.getID(), iRelBundle);
						if(iRelBundle instanceof ClassRelation && iRelBundle.getMinCardinality()==1 
							    			 && iRelBundle.getMaxCardinality()==1 
								    		&& iRelBundle.getDefaultCardinality()==1)
									    {
											classRelation = (ClassRelation)iRelBundle;
											mandatoryProductclass.put(iRelBundle.getID(), iRelBundle);
											VodafoneLogger.log("DEBUG", "Adding to the mandatoryProductclass MAP :: ID:: "+iRelBundle.getID()+"::ProductClass ::"+classRelation.getProductClass() );
									    }
				  	    }
					  	if(iRelBundle.getLevel().equals("1"))
					  	    {
					  		VodafoneLogger.log("DEBUG", "Adding to the level 1 MAP :: "+iRelBundle.getID());
					  		level1map.put(iRelBundle.getID(), iRelBundle);}
					  	    }
		
		if(null != serviceProducts && !serviceProducts.isEmpty())
		{
			VodafoneLogger.log("DEBUG", "Size of the Services the Products :: "+serviceProducts.size());
			Integer serviceProductCount = 0 ;
			//Looping through the services products.
            IRelationShip bundleProduct = null;
            String relationShipPath = null; 
					for (ServiceProduct serviceProduct : serviceProducts)
	                {
	                	serviceProductCount = 0 ;
	                	// Only bundled service products with an id are added, through the Product
	                	// overload with showInSummary false and no parent. If the id has no
	                	// BundleProduct in the composition, the product passed is null and that
	                	// call throws BAS_0002.
	                	if(serviceProduct.isBundled())																	//Only if ths service product is bundled.
	                		
	                	{
	                		
	                		VodafoneLogger.log("DEBUG", "Is Bundled True");
	                		 if (serviceProduct.getServiceProductid() != null) 											//Service Product ID should be not null.
	                	     {
	                 		    VodafoneLogger.log("DEBUG", "Inside Service Product  ::: ServiceProductid:: "+serviceProduct.getServiceProductid());

	                		    bundleProduct = bundledProductMap.get(String.valueOf(serviceProduct.getServiceProductid()));
	                		    if(bundleProduct != null)
	                		    {
	                		    	relationShipPath = bundleProduct.getRelationShipPath();
	                		    }
	                		    
	                		    	 // addedServiceProducts counts how often each product id was
	                		    	 // added in this pass; the composition pass subtracts the
	                		    	 // count so a product is not added twice. A product added once
	                		    	 // here with default cardinality 2 gets one more copy later.
	                		    	 productLineRef = addOptionalProduct(packageLineRef,bundleProductMap.get(serviceProduct.getServiceProductid().toString()), "ADD", null, null, "false",null,null,null,true,relationShipPath);
	                        	 	 if (null != addedServiceProducts.get(serviceProduct.getServiceProductid().toString())) //Was this service product is already added once.
	                             {
	                                 serviceProductCount = addedServiceProducts.get(serviceProduct.getServiceProductid().toString());
	                             }
	                        	    serviceProductCount++;																   // Counts how many times this service product was added.
	                           		addedServiceProducts.put(serviceProduct.getServiceProductid().toString(), serviceProductCount);
	                           		
	                           		VodafoneLogger.log("DEBUG", "Inside Service Product ::: productLines ::"+productLineRef);

	                	     }
	                	}
		
	                    
	                }
		}
		VodafoneLogger.log("DEBUG", "getBundleCompositionList level 2 Started ");
		List<String> productClassList = null;
		// Reads hardware_classes from the product class config; this call also refreshes
		// lineRentalSwitch and the two class fields used below, so it has to stay ahead of them.
		productClassList = getConfigProductClass("DF_NEWCO_BASKET_PRODUCTCLASS_CONFIG","hardware_classes");
		
		
		
		if(null!=bundle.getBundleCompositionList() && !bundle.getBundleCompositionList().isEmpty())
		{
			VodafoneLogger.log("DEBUG", "Size of the .BundleCompositionList :: "+bundle.getBundleCompositionList().size());
		}
		String irp =null;
		OptionalProduct optProduct = null;
		String parentProductId = null;
		String parentId = null;
		IRelationShip irShip = null;
		List<String> alreadyAddedProducts = new ArrayList<String>();
		Integer addedCount =0;
		String productID = null;
		Product productObj = null;
		boolean lineRentalAdded = Boolean.FALSE;
		List<BundleProduct> lineRentalProductList = new ArrayList<BundleProduct>();
		Map<String, ServiceProductPrice> serviceProductPrice = new HashMap<String, ServiceProductPrice>();	
		
		// With the line rental switch on, service prices are indexed by service id for the
		// price-list overload; otherwise the map stays empty.
		if(lineRentalSwitch && (null != bundle.getServiceSpecificPricing()))
		{
			VodafoneLogger.log("DEBUG", "Size of the BundleCompositionList :: "+bundle.getServiceSpecificPricing().size());
			for(ServiceProductPrice temp : bundle.getServiceSpecificPricing())
			{
				serviceProductPrice.put(temp.getServiceId().toString(), temp);
			}
		}
		
	    for(IRelationShip iRelBundle:bundle.getBundleCompositionList() )
	  	    {
		    	startTimeCR = System.currentTimeMillis();
		    	parentId = null;
	    		if(iRelBundle instanceof BundleProduct)
		  	    {
	    			productObj = ((BundleProduct)iRelBundle).getCommercialProduct();
	    			productID = iRelBundle.getProductID().toString();
	    			// Reset for every entry so a count from the previous product is not carried
	    			// over.
	    			addedCount =0;
	    			if(null!=addedServiceProducts.get(productID))
	    			{
				  		addedCount = addedServiceProducts.get(productID);
	    			}
			  		
				  		prodcutClass = ((BundleProduct)iRelBundle).getCommercialProduct().getProductClass();
						// Products of the line rental class are collected whatever their level,
						// for the fallback after the loop.
						if(null!=lineRentalBundleClass && prodcutClass.equalsIgnoreCase(lineRentalBundleClass))
						{
							lineRentalProductList.add((BundleProduct)iRelBundle);
						}
				  		VodafoneLogger.log("DEBUG", "bundle comp list: "+"ID:: "+iRelBundle.getID()+"Product ID :: "+iRelBundle.getProductID()
				  							+"Product class :: "+prodcutClass+"level :: "+iRelBundle.getLevel()+"Cordinality :: "+
				  							iRelBundle.getMinCardinality()+"Max :: "+ iRelBundle.getMaxCardinality()+"Default "+iRelBundle.getDefaultCardinality());
						// Only products whose class is in the configured list are considered;
						// entries of other classes are skipped at every level.
						if(productClassList.contains(prodcutClass))
						{		
							VodafoneLogger.log("DEBUG", "Product class matches with the configured item: Matching comp list: "+"ID:: "+iRelBundle.getID()
		  										+" Matching Product ID :: "+iRelBundle.getProductID());
							
							// Level 1: add default cardinality minus the count already added by
							// the service pass. For default 3 with 1 already added, two copies are
							// added, each looked up again by id through the String overload.
							if(iRelBundle.getLevel().equals("1") && iRelBundle.getDefaultCardinality()>0 && addedCount<iRelBundle.getDefaultCardinality())
							{
								VodafoneLogger.log("DEBUG", "L1 Product: "+iRelBundle.getProductID());
								
								// An add-once product gets one copy, and only when the service
								// pass added none and this call has not added it yet.
								if(null!=addOnceProductList && addOnceProductList.contains(productID) )
								{
									
										if(addOnceProductList!=null && addOnceProductList.contains(productID) && !alreadyAddedProducts.contains(productID) && addedCount ==0)
								  		{
								  			addOptionalProduct(packageLineRef,productObj,"ADD", null, null, "false",null,null,null,true,iRelBundle.getRelationShipPath());
								  			alreadyAddedProducts.add(productID);
								  			VodafoneLogger.log("DEBUG", "Added OptionalProduct for L1:: "+iRelBundle.getProductID());
								  		}
								}
								else
								{
									for(int i = 0; i< ( iRelBundle.getDefaultCardinality()-addedCount) ;i++)
									{
									  	if(productID!=null)
							  		 	{		
									  		addOptionalProduct(packageLineRef,productID,"ADD", null, null, "false",null,null,null,true,iRelBundle.getRelationShipPath());

									  		VodafoneLogger.log("DEBUG", "Added OptionalProduct for L1: "+
									  																	iRelBundle.getProductID());
							  		 	}
									}
								}
							}
							else if(iRelBundle.getLevel().equals("2") && iRelBundle.getMinCardinality()==1 
										    			 && iRelBundle.getMaxCardinality()==1 
											    		&& iRelBundle.getDefaultCardinality()==1)
							{
								VodafoneLogger.log("DEBUG", "L2: Parent"+iRelBundle.getParentRelationshipID());
								// Level 2 mandatory products hang under the basket line of their
								// level 1 parent, whose product id comes from level1map and whose
								// line comes from getOptionalBundleProduct. With no parent found,
								// parentId stays null and the product is added at top level.
								if(level1map!=null && level1map.containsKey(iRelBundle.getParentRelationshipID()))
								{
									//get L1 parent product
									parentProductId = level1map.get(iRelBundle.getParentRelationshipID()).getProductID().toString();
									VodafoneLogger.log("DEBUG", "L2: parentProductId from L1 map: "+parentProductId);
									//get L1 parent product and its product line id
									optProduct = getOptionalBundleProduct(packageLineRef, parentProductId);
									if(optProduct!=null)
									{
										VodafoneLogger.log("DEBUG", "L2: parentProductId from basket: "+optProduct.getProductLineId());
										parentId = optProduct.getProductLineId();
									}
									else
									{
										VodafoneLogger.log("DEBUG", "L2: optional product with product id is not found in the basket: ");
									}									
								}
								if(null!=addOnceProductList && addOnceProductList.contains(productID) )
								{
						  		 		if(addOnceProductList!=null && addOnceProductList.contains(productID) && !alreadyAddedProducts.contains(productID))
						  		 		{
							  		 		if( lineRentalSwitch )
						  		 			{
							  		 		productLineRef = addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath(),serviceProductPrice);
							  		 			// && binds tighter than ||, so the flag is set when
							  		 			// the product is of the line rental class, or of
							  		 			// bundleClass with a non-zero net override, or has
							  		 			// any non-zero VAT or gross override.
							  		 			if( ( null!= lineRentalBundleClass && prodcutClass.equals(lineRentalBundleClass) ) 
							  		 					|| prodcutClass.equals(bundleClass) 
							  		 						&& null != productObj.getPriceOverridePriceNet() && !productObj.getPriceOverridePriceNet().equals(BigDecimal.ZERO)
							  		 								|| null != productObj.getPriceOverridePriceVAT() && !productObj.getPriceOverridePriceVAT().equals(BigDecimal.ZERO)
							  		 								|| null != productObj.getPriceOverridePriceGross() && !productObj.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
							  		 								)
							  		 			{
							  		 				lineRentalAdded = true;								  		 		
							  		 			}
						  		 		}
							  		 		else
							  		 		{
								  		 		productLineRef = addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath());
							  		 		}
									  		alreadyAddedProducts.add(productID);
									  		VodafoneLogger.log("DEBUG", "Added OptionalProduct for L2:: "+iRelBundle.getProductID());
						  		 		}
								}
								else
								{
									
									// The switch decides whether the service price list is passed;
									// either way the product is added with showInSummary true.
									if( lineRentalSwitch )
									{
									productLineRef = addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath(),serviceProductPrice);

										if( ( null!= lineRentalBundleClass && prodcutClass.equals(lineRentalBundleClass) ) 
									 		|| prodcutClass.equals(bundleClass) 
									 			&& null != productObj.getPriceOverridePriceNet() && !productObj.getPriceOverridePriceNet().equals(BigDecimal.ZERO)
									 					|| null != productObj.getPriceOverridePriceVAT() && !productObj.getPriceOverridePriceVAT().equals(BigDecimal.ZERO)
									 					|| null != productObj.getPriceOverridePriceGross() && !productObj.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
										)
										{
											lineRentalAdded = true;
											
										}
									}
									else
									{
										productLineRef = addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath());
									}
									
									
				  		 			VodafoneLogger.log("DEBUG", "Added OptionalProduct for L2: "+iRelBundle.getProductID());

								}
								VodafoneLogger.log("DEBUG", "L2:adding optional product to basket: "+iRelBundle.getProductID());
							}
							else if(iRelBundle.getLevel().equals("3") && iRelBundle.getMinCardinality()==1 
										    			 && iRelBundle.getMaxCardinality()==1 
											    		&& iRelBundle.getDefaultCardinality()==1)
							{//If level3 and having mandatarory class
								//get parentrelationshipid
								irp = iRelBundle.getParentRelationshipID();
								VodafoneLogger.log("DEBUG", "L3:product class:: "+iRelBundle.getProductClass()+"Parent:: "+irp);

								// Level 3 mandatory products are added only when their level 2
								// parent is a mandatory class relation. The basket parent is that
								// level 2 entry when it is a product, else its own level 1 parent.
								if(mandatoryProductclass.containsKey(irp))
								{
									
									if(level2map!=null && level2map.containsKey(iRelBundle.getParentRelationshipID()))
									{
										VodafoneLogger.log("DEBUG", "L3: parent at level2"+iRelBundle.getParentRelationshipID());
										irShip = level2map.get(iRelBundle.getParentRelationshipID());
										if(null != irShip)
										{
											VodafoneLogger.log("DEBUG", "L3: parent at level2: MinCardinality"+irShip.getMinCardinality()+"MaxCardinality: "+irShip.getMaxCardinality()+"DefaultCardinality: "+irShip.getDefaultCardinality());
										}
										//get L2 parent
										if((irShip instanceof BundleProduct))
										{	
											parentProductId = irShip.getProductID().toString();
											VodafoneLogger.log("DEBUG", "L3: parent at L2 itself is a product: "+parentProductId);

										}
										else if(null!= irShip)
										{
											VodafoneLogger.log("DEBUG", "L3: parent at L2 is not a product, finding parent at L1 "+irShip.getParentRelationshipID());

											//get L1 parent
											parentProductId = level1map.get(irShip.getParentRelationshipID()).getProductID().toString();
											VodafoneLogger.log("DEBUG", "L3: parent for L3 at L1: "+parentProductId);
										}
										//get parent product from basket
										optProduct = getOptionalBundleProduct(packageLineRef, parentProductId);
										if(optProduct!=null)
										{
											VodafoneLogger.log("DEBUG", "L3:  parentProductId from basket: "+optProduct.getProductLineId());
											parentId = optProduct.getProductLineId();
										}
										else
										{
											VodafoneLogger.log("DEBUG", "L3:optional product with product id is not found in the basket: ");

										}									
									}
									
									if(null!=addOnceProductList && addOnceProductList.contains(productID) )
									{
							  		 		if(addOnceProductList!=null && addOnceProductList.contains(productID) && !alreadyAddedProducts.contains(productID))
							  		 		{	
						  		 				if( lineRentalSwitch )
						  		 				{
						  		 					addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath(),serviceProductPrice);
							  		 				if( (null != lineRentalBundleClass && prodcutClass.equals(lineRentalBundleClass) ) 
								  		 					|| prodcutClass.equals(bundleClass) 
								  		 						&& null != productObj.getPriceOverridePriceNet() && !productObj.getPriceOverridePriceNet().equals(BigDecimal.ZERO)
								  		 								|| null != productObj.getPriceOverridePriceVAT() && !productObj.getPriceOverridePriceVAT().equals(BigDecimal.ZERO)
								  		 								|| null != productObj.getPriceOverridePriceGross() && !productObj.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
								  		 								)
								  		 			{
								  		 				lineRentalAdded = true;								  		 		
								  		 			}
						  		 				}
						  		 				else
						  		 				{
							  		 				addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath());
						  		 				}
											  	alreadyAddedProducts.add(productID);
											  	VodafoneLogger.log("DEBUG", "Added OptionalProduct for L3:: "+iRelBundle.getProductID());

							  		 		}
										
									}
									else
									{
										if( lineRentalSwitch )
										 {
									  		 	addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath(),serviceProductPrice);
									  		 	if( (null != lineRentalBundleClass && prodcutClass.equals(lineRentalBundleClass) ) 
									  		 			|| prodcutClass.equals(bundleClass) 
									  		 				&& null != productObj.getPriceOverridePriceNet() && !productObj.getPriceOverridePriceNet().equals(BigDecimal.ZERO)
									  		 						|| null != productObj.getPriceOverridePriceVAT() && !productObj.getPriceOverridePriceVAT().equals(BigDecimal.ZERO)
									  		 						|| null != productObj.getPriceOverridePriceGross() && !productObj.getPriceOverridePriceGross().equals(BigDecimal.ZERO)
									  		 	)
									  	
									  		 	{
									  		 		lineRentalAdded = true;		
									  		 	}

										 }else
											{
										  		 	addOptionalProduct(packageLineRef,productObj, "ADD", null, parentId, "true",null,null,null,true,iRelBundle.getRelationShipPath());
											}
							  		 		
							  		 		VodafoneLogger.log("DEBUG", "Added OptionalProduct for L3: "+iRelBundle.getProductID());

									}
									VodafoneLogger.log("DEBUG", "L3:adding optional product to basket: "+iRelBundle.getProductID());
								}
								else
								{
									VodafoneLogger.log("DEBUG", "L3:optional class at L2 is not in mandatory list");
								}
							}
							
						}
	    			VodafoneLogger.log("INFO","CR673 BundleComposition METHOD_END :TOTAL_TIME_TAKEN_MILLISECONDS ---"+(System.currentTimeMillis()-startTimeCR));	
		  	        }
	  	    }
	  	// Fallback: with the switch on and no product having set lineRentalAdded, every collected
	  	// line rental class product is added at top level with service prices.
	  	if( lineRentalSwitch )
	  	{	
	
				VodafoneLogger.log("INFO","lineRentalProductList size is"+lineRentalProductList.size() );
				VodafoneLogger.log("DEBUG", " lineRentalAdded =  "+lineRentalAdded);
				if ( !lineRentalAdded )	{
					VodafoneLogger.log("DEBUG", " Adding lineRentalProductList Since lineRentalAdded=false "+lineRentalAdded);
					VodafoneLogger.log("DEBUG", " lineRentalProductList  "+lineRentalProductList);
					VodafoneLogger.log("DEBUG", " serviceProductPrice :: "+serviceProductPrice+ " size "+ serviceProductPrice.size());
					for (BundleProduct bundleProdWithCardOne : lineRentalProductList) {
						productObj = bundleProdWithCardOne.getCommercialProduct();
						addOptionalProduct(packageLineRef, productObj, "ADD", null, null, "true", null, null, null,true,bundleProdWithCardOne.getRelationShipPath(),serviceProductPrice);
					}
	  			}
	  	}
	  	endTime = System.currentTimeMillis();
        VodafoneLogger.log("INFO","addBundle Product METHOD_END :TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));	

	  	VodafoneLogger.log("DEBUG", "End Of Add Bundle Product");
        }
        else
        {
            throw(new BasketAPIException("BasketAPI_001", "BasketAPIException"));            
        }

    }


	/**
	 * This class represents a Vodafone Basket. It contains data members and methods
	 * related to Vodafone Basket
	 */

	
	/**
	 * This method is used to get the optional product from Basket.
	 * @param packageLineRef
	 * @param productId
	 * @return OptionalProduct
	 */
	private final  OptionalProduct getOptionalBundleProduct(final String packageLineRef, final String productId) {
		
		VodafoneLogger.log("DEBUG", " Inside get Option product with packageLine Id :: " + packageLineRef + " Product line id :: " + productId);
		// Unlike getOptionalProduct, this leaves the product in place. It returns the first
		// product with the given product id in the first matching package holding one; a package
		// with a null list is passed over and the search goes on.
		if (null != packageLineRef && null != productId) {
			// first check basketcontents and salespackage list from ProductBasket is valid
			if (null != this.getBasketContents() && null != this.getBasketContents().getSalesPackages() && !this.getBasketContents().getSalesPackages().isEmpty()) {
				
				for (SalesPackage salespackage :  this.getBasketContents().getSalesPackages()) {
					if (null != salespackage.getPackageLineId() && salespackage.getPackageLineId().equals(packageLineRef) && null != salespackage.getTargetPackage()) {
						
						VodafoneLogger.log("DEBUG", "Optional Product "+salespackage.getTargetPackage().getOptionalProducts());
						
						//now search for mandatory/optional product
						if (null != salespackage.getTargetPackage().getOptionalProducts()) {
							
							for(OptionalProduct optionalProduct : salespackage.getTargetPackage().getOptionalProducts()) {
								if (null != optionalProduct.getProductId() && optionalProduct.getProductId().equals(productId)) {
									VodafoneLogger.log("DEBUG", "Optional Product found");
									return optionalProduct;
								}
							}
						} 
					} 
				}
				
			} else {
				VodafoneLogger.log("DEBUG", "Basket content, sales package is empty");
				return null;
			}
		} else {
			return null;
		}
		VodafoneLogger.log("DEBUG", "Optional Product not found returning null");
		return null;		
	}

	/**
	 * This method is used to find the parent bundle product of a product in the bundle component list,
	 * walking up the relationship levels with a limited recursion depth.
	 * @param bundlecomplist
	 * @param level
	 * @param productId
	 * @param prodId
	 * @param maxcut
	 * @return IRelationShip
	 */
	private IRelationShip getParentProduct(final List<IRelationShip> bundlecomplist, final String level,  final String productId, final String prodId,int maxcut) {

		VodafoneLogger.log("DEBUG", "entering getParentProduct:"+maxcut);
		// Recursion limit: calls with maxcut 0 to 5 search, and the next call returns null, so at
		// most six levels are walked.
		final int five = 5;
		IRelationShip returnIRelation = null;
		int maxcutoff = maxcut;
		if (maxcutoff > five){
			return null;
		}
		maxcutoff++;
		int nlevel = 0;

		for (IRelationShip iRelation : bundlecomplist) {
			// First call, with productId: find the BundleProduct for that product at any level and
			// move to its parent entry one level lower.
			if (null != productId) {
				
				if (iRelation instanceof BundleProduct && iRelation.getProductID().toString().equals(productId)) {

					// getLevel must be numeric text; parseInt throws NumberFormatException
					// otherwise.
					nlevel = Integer.parseInt(iRelation.getLevel()) - 1;
					VodafoneLogger.log("DEBUG", "inside getparent:productid:"+productId+":nlevel:"+nlevel+":parentid ::"+iRelation.getParentRelationshipID());
					returnIRelation = getParentProduct(bundlecomplist, Integer.toString(nlevel), null, iRelation.getParentRelationshipID(),maxcutoff);
					break;
				} 
			} else if (null != prodId && iRelation.getID().equals(prodId) && iRelation.getLevel().equals(level)) {
				if (iRelation instanceof BundleProduct) {
					VodafoneLogger.log("DEBUG", "inside getparent if for id:"+prodId+": found parent at level:"+iRelation.getLevel()+":parentid :"+iRelation.getID());
					return iRelation;
				}else{
					nlevel = Integer.parseInt(iRelation.getLevel()) - 1;
					VodafoneLogger.log("DEBUG", "inside getparent else for id:"+prodId+": nlevel:"+iRelation.getLevel()+":parentid:"+iRelation.getID());
					returnIRelation = getParentProduct(bundlecomplist, Integer.toString(nlevel), null, iRelation.getParentRelationshipID(),maxcutoff);
					break;
				}
			}
		}
		VodafoneLogger.log("DEBUG", "exiting getParentProduct:");
		return returnIRelation;
	}
	
	/**
	 * This method is used to replace the sales package with the same package line id in the Basket.
	 * @param salespackage
	 * @return boolean
	 */
	
	private boolean updateSalesPackagelist(final SalesPackage salespackage) {
		
		// Replaces the package list with a new list holding every package whose line id differs,
		// then the given package last, so the updated package moves to the end. A null or empty
		// list is left alone and the package is not added; the result is always true.
		List<SalesPackage> salesPackages = getBasketContents().getSalesPackages();
		List<SalesPackage> newsalesPackages = new ArrayList<SalesPackage>();
		
		if(null!=salesPackages && !salesPackages.isEmpty()){
			 for(SalesPackage salepack :salesPackages ){
				 if(!salepack.getPackageLineId().equals(salespackage.getPackageLineId())){
					 newsalesPackages.add(salepack);
				 }
			 }
			 newsalesPackages.add(salespackage);
		
			 VodafoneLogger.log("DEBUG", "final salesPackageList is : "+newsalesPackages.size());
			 if(null!=newsalesPackages && !newsalesPackages.isEmpty()){
				 getBasketContents().setSalesPackages(newsalesPackages);
				 
			    }
		 
			}else{
		
				VodafoneLogger.log("DEBUG", "Empty sales packages list for the basket");
			}
		return true;

	}
	
	
	/**
	 * This method is used to set the given price as one off cost of the matching optional product.
	 * @param packageLineId
	 * @param productLineId
	 * @param priceInfo
	 * @throws BasketAPIException
	 */
	public final void overridePrice(final String packageLineId, final String productLineId,
			final PriceInfo priceInfo) throws BasketAPIException{
		VodafoneLogger.log("DEBUG","inside overridePrice method..");
		
		// Null or empty ids give BAS_0030. A basket without contents returns without any
		// exception.
		if(null==packageLineId || null==productLineId ||packageLineId.isEmpty() || productLineId.isEmpty()){
			VodafoneLogger.log("DEBUG"," BAS_0030 Package line id or Product line id is null");
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0030", "Package line id or Product line id is null", null , null);
		}else{
			
			if (null != getBasketContents()) {

				VodafoneLogger.log("DEBUG", " Retreiving Basket contents  ::");
				try{
					
					if (null != getBasketContents().getSalesPackages() && !getBasketContents().getSalesPackages().isEmpty()) {
						boolean productLineFound = false;
						for (SalesPackage salesPackage : getBasketContents().getSalesPackages()) {
							VodafoneLogger.log("DEBUG","Checking package line id  :: " + packageLineId);
							// Both ids match ignoring case; every matching product in every
							// matching package gets the same PriceInfo object as its one-off cost,
							// replacing the cost set when it was added.
							if (salesPackage.getPackageLineId().equalsIgnoreCase(packageLineId)) {
								VodafoneLogger.log("DEBUG","packageLineId is matched:::::" + salesPackage.getPackageLineId());	
								
								if (null != salesPackage.getTargetPackage().getOptionalProducts()
										&& !salesPackage.getTargetPackage().getOptionalProducts().isEmpty()) {
									VodafoneLogger.log("DEBUG","Checking product line id  ::" + productLineId);
									for (OptionalProduct optionalProduct : salesPackage.getTargetPackage().getOptionalProducts()) {
										if (optionalProduct.getProductLineId().equalsIgnoreCase(productLineId)) {
											VodafoneLogger.log("DEBUG","product line id matched:" + optionalProduct.getProductLineId());	
											
											optionalProduct.setOneOffCost(priceInfo);
											VodafoneLogger.log("DEBUG","Price info is set inoneOffCost is  ::"+
											optionalProduct.getOneOffCost().toString());
											productLineFound = true;
										}else{
											VodafoneLogger.log("DEBUG", "product line id not matched: "+optionalProduct.getProductLineId());
										}
									}
								}
							}else{
								VodafoneLogger.log("DEBUG","package line id not matched:" + salesPackage.getPackageLineId());
							}
						}
						// No match in any package gives BAS_0008; a basket without packages gives
						// BAS_0006 from the else.
						if(!productLineFound){
							VodafoneLogger.log("ERROR","BAS_0008_0000"+"Given Package Line or Product Line Id is invalid");
							 throw new BasketAPIException("BUSSINES_ERROR", "BAS_0008","0000", "Given Package Line or Product Line Id is invalid", null);
						}
						
					}else{
						
						VodafoneLogger.log("DEBUG"," Sales Package is Null or Empty BAS_0006");
						throw new BasketAPIException("BUSSINES_ERROR", "BAS_0006", "Sales Package is Null or Empty", null , null);
						
					}
				}catch (BasketAPIException exception) {
					VodafoneLogger.log("ERROR", "BasketAPI for getProductDetails  :: " + exception.getMessage());
					
					throw exception;
				}
			}			
			
			VodafoneLogger.log("DEBUG","End of override price method");
			
		}
	}
	/**
	 * This method is used to get add once product ID's from config file
	 * @param sourcePromotionID
	 * 		  targetPromotionID
	 * @return List<String>
	 */
	private static List<String> getaddOnceProductList(String sourcePromotionID, String targetPromotionID) {
		VodafoneLogger.log("DEBUG", "Start of Method : getaddOnceProductList");
		Map config = null;
		Map<String, String> configMap = new HashMap<String, String>();
		List<String> addOnceProductList = new ArrayList<String>();
		
		// Null ids return an empty list without reading configuration.
		if(sourcePromotionID != null && targetPromotionID != null) {
			try {
				config = ResourceLoaderUtility.loadConfigFileListType("DF_NEWCO_BASKET_HARDWARE_CONFIG");
				
				if(config != null && config.get("addRetentionPackage") != null) {
					List configList = (List) config.get("addRetentionPackage");
					// Every map under addRetentionPackage is merged into one, so when several
					// entries share a key the last one wins and only one source and target pair
					// can match.
					for(Object obj: configList) {
						if(obj != null) {
							configMap.putAll((Map) obj);
						}
					}
				}
				
				VodafoneLogger.log("DEBUG", "Source promotion Id : "+configMap.get("sourcePromotionID"));
				VodafoneLogger.log("DEBUG", "Target promotion Id : "+configMap.get("targetPromotionID"));
				VodafoneLogger.log("DEBUG", "add once product list : "+configMap.get("addOnceProductList"));
				// Both ids must equal the configured ones exactly; the product ids are split on
				// commas without trimming.
				if(sourcePromotionID.equals(configMap.get("sourcePromotionID")) 
						&& targetPromotionID.equals(configMap.get("targetPromotionID"))) {
					String addOnceProductListStr = configMap.get("addOnceProductList");
					if(addOnceProductListStr != null) {
						String[] productList = addOnceProductListStr.split(",");
						if(productList != null && productList.length > 0) {
							
							for(String productID : productList) {
								addOnceProductList.add(productID);
							}
						}
					}
				}
			} catch (ResourceLoadException e) {
				VodafoneLogger.log("ERROR", "ResourceLoadException: " + e);
			} catch (VFXmlException e) {
				VodafoneLogger.log("ERROR", "VFXmlException: " + e);
			}
		}
		VodafoneLogger.log("DEBUG", "End of Method : getaddOnceProductList, returning:"+addOnceProductList);
		return addOnceProductList;
	}

}
