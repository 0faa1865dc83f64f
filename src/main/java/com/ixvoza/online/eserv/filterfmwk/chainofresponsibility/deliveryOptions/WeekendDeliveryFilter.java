/*
 * Filters a list of delivery-option products held in a commons-chain Context, dropping products
 * flagged for weekend delivery according to the order's weekday, a per-day cut-off time and
 * bank-holiday dates loaded from an XML resource. execute checks the context inputs, loads the
 * data file, fills the cutOffMap field and stores both tables in the context, then passes the UK
 * weekday name to eliminateWeekendDeliveryoptions, which writes the chosen list back under
 * "Delivery_Options_Product_List". Errors put a failure OutCome under "ReturnObj" and return true,
 * which ends the chain; success returns false so later commands run. The cutOffMap field is shared
 * state, so population must come before elimination.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.deliveryOptions;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.deliveryOptions.DeliveryOptionsHelper;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class WeekendDeliveryFilter implements Filter {

	/**
	 * Cut-off times keyed by lower-case weekday name; only replaced when the loaded data has a
	 * "cut-offs" entry, otherwise the value from an earlier call or the setter remains.
	 */
	private Map<Object, Object> cutOffMap = null;


	/**
	 * Records a marker string in the context when the chain passes an exception; returning false
	 * tells commons-chain the exception was not handled here.
	 */
	public final boolean postprocess(final Context context,
			final Exception exception) {
		VodafoneLogger.log("DEBUG",
				"Start of WeekendDeliveryFilter postprocess method");
		if (exception != null) {
			context.put("ResourceLoadException",
					"Resource loader exception ");
		}
		return false;

	}

	/**
	 * execute method of the Filter interface implemented
	 *
	 */
	public final boolean execute(final Context context) {
		
		OutCome outcome = null;
		VodafoneLogger.log("DEBUG",
				"Start of WeekendDeliveryFilter execute method");
		List<Product> finalProductList = null;
		Map dataFileMap = null;
		// Inputs come from keys set by earlier chain commands; the casts fail with
		// ClassCastException if those keys hold other types.
		final String orderType = (String) context.get("Order_Type");
		final List<Product> deliveryOptionsList = ( List<Product>) context
				.get("Delivery_Options_Product_List");
		if(null!=deliveryOptionsList)
		VodafoneLogger
		.log("ERROR", "Delivery Option List size before weekend delivery filter is applied: "+deliveryOptionsList.size());
		final Date currentDate = (Date) context.get("currentDate");
		// Checks run in a fixed order: an empty or missing list gives PCF_ERR_0006, a blank order
		// type gives PCF_ERR_0007, and a missing date gives PCF_ERR_0008; each stops the chain.
		if (null != deliveryOptionsList && !deliveryOptionsList.isEmpty()) {
			if(null != orderType && !orderType.isEmpty()) {
				if(null == currentDate) {
				VodafoneLogger.log("ERROR", "Sysdate is  null: ");
				outcome=createOutcomeObject("PCF_ERR_0008", "Sysdate is empty", null);
				context.put("ReturnObj", outcome);
				return true;
				}
				// Pre- and back-orderable orders return false before any data is loaded, so the
				// list in the context is left untouched.
				if(orderType.equalsIgnoreCase("preOrderable") ||orderType.equalsIgnoreCase("backOrderable") ) {
					VodafoneLogger
					.log("ERROR", "Order type is  "+ orderType+ " Hence weekend "+ "filter is not applied");
					return false;
				}
				// Each load failure stores an OutCome and the marker string, then returns true;
				// the catch order keeps the two specific exceptions ahead of the general one.
				try {
					dataFileMap = DeliveryOptionsHelper
							.loadCutOffBankHolidayMap("DF_NEWCO_CutOffTimeBankHolidays.xml");

				} catch (ResourceLoadException resexp) {
					VodafoneLogger.log("ERROR",
							"ResourceLoadException Occured while Loading the xml file...",
							resexp);
					VodafoneLogger.log("ERROR",
							"Failed to load CutOffBankHoliday.xml::... PCF_ERR_0002");
					VodafoneLogger.log("ERROR",
					"ResourceLoadException");
					outcome=createOutcomeObject("PCF_ERR_0002", "Failed to load CutOffBankHoliday.xml", resexp);
					context.put("ReturnObj", outcome);
					context.put("ResourceLoadException",
					"Resource loader exception");
					return true;
				} 
				
				catch (VFXmlException xmlexp) {
					VodafoneLogger.log("ERROR",
							"ResourceLoadException Occured while Loading the xml file:::",
							xmlexp);
					VodafoneLogger.log("ERROR",
							"Failed to load CutOffBankHoliday.xml::: PCF_ERR_0003");
					VodafoneLogger.log("ERROR",
							"VFXmlException");
					outcome=createOutcomeObject("PCF_ERR_0003", "Failed to load CutOffBankHoliday.xml", xmlexp);
					context.put("ReturnObj", outcome);
					context.put("ResourceLoadException",
							"Resource loader exception");
					return true;

				} catch (Exception res) {
					VodafoneLogger
							.log("ERROR",
									"ResourceLoadException Occured while Loading the xml file",
									res);
					VodafoneLogger
					.log("ERROR",
							"Failed to load CutOffBankHoliday.xml:: PCF_ERR_0002");
					VodafoneLogger
					.log("ERROR",
							"genral Exception  ");
						
					outcome=createOutcomeObject("PCF_ERR_0002", "Failed to load CutOffBankHoliday.xml", res);
					context.put("ReturnObj", outcome);
					context.put("ResourceLoadException",
							"Resource loader exception");
					return true;
				}
				// Must precede elimination, because eliminateWeekendDeliveryoptions reads the
				// cutOffMap field and the "bankHolidayList" context entry this call sets.
				poplulateCutoffBankHolidayMap(dataFileMap, context);
				// Locale.UK gives English names such as "Thursday", which match the comparisons
				// below and, lower-cased, the cut-off map keys.
				final DateFormat dateFormat = new SimpleDateFormat("EEEE",
						Locale.UK);
				final String day = dateFormat.format(currentDate);
				finalProductList = eliminateWeekendDeliveryoptions(day,
						deliveryOptionsList, context, currentDate);
				logData(orderType, day, finalProductList);
									
				VodafoneLogger.log("DEBUG",
						"Final list size " + finalProductList.size());

				VodafoneLogger.log("DEBUG",
						"End of  WeekendDeliveryFilter execute method");
			}else {
				VodafoneLogger
				.log("ERROR", "OrderType is null: ");
				outcome=createOutcomeObject("PCF_ERR_0007", "OrderType is Empty", null);
				context.put("ReturnObj", outcome);
				return true;			}
		}
		else {
			VodafoneLogger
			.log("ERROR", "Delivery Option List  is null: ");
			outcome=createOutcomeObject("PCF_ERR_0006", "Delivery Option List is Empty", null);
			context.put("ReturnObj", outcome);
			return true;
		}
		
		return false;
	}

	/**
	 * populates the cutoff and bank holiday map
	 *
	 * @param dataFileMap
	 * @param context
	 */
	private final void poplulateCutoffBankHolidayMap(final Map dataFileMap,
			final Context context) {

		// Every map in the "cut-offs" list is merged into one map; for input
		// [{thursday=17:00},{friday=16:30}] the result is {thursday=17:00, friday=16:30}, and a
		// repeated key keeps the last value.
		List<Map<Object, Object>> cutOffList = null;
		List<Map<Object, Object>> bankHolidayList = null;
		if (null != dataFileMap) {
			VodafoneLogger.log("DEBUG", "map "
					+ dataFileMap.size());
			if (dataFileMap.containsKey("cut-offs")) {
				cutOffMap = new HashMap<Object, Object>();
				cutOffList = (ArrayList) dataFileMap
						.get("cut-offs");
				VodafoneLogger.log("DEBUG", "list size "
						+ cutOffList.size());
				for (final Map<Object, Object> map : cutOffList) {
					if (null != map) {
						for (final Map.Entry<Object, Object> mapEntry : map
								.entrySet()) {
							cutOffMap.put(mapEntry.getKey(), mapEntry.getValue());
						}
					}
				}
			}

			if (dataFileMap.containsKey("bank-holidays")) {
				bankHolidayList = (ArrayList) dataFileMap
						.get("bank-holidays");
				VodafoneLogger.log("DEBUG", "list size"
						+ bankHolidayList.size());
			}
		}
		// bankHolidayList stays null when the data has no "bank-holidays" entry;
		// checkForbankHoliday then treats every date as a working day.
		context.put("cutOffMap", cutOffMap);
		context.put("bankHolidayList", bankHolidayList);
	}
	/**
	 * eliminates the delivery options which are not applicable during weekend
	 *
	 * @param day
	 * @param deliveryOptionsList
	 * @param context
	 * @param currentDate
	 */
	private final List<Product> eliminateWeekendDeliveryoptions(
			final String day, final List<Product> deliveryOptionsList,
			final Context context, final Date currentDate) {

		VodafoneLogger
				.log("DEBUG", "Day on which order is placed "
						+ day);
		String cutOffTime = null;

		final List<Product> finalProductList = new ArrayList<Product>();

		boolean weekendDelivery = false;
		Date orderDatePlusOne = null;
		final Calendar orderDatePlusOneCal = Calendar.getInstance();
		// With no day or no cut-off map the whole input list is kept, as in the final else branch.
		if (null != day && null != cutOffMap) {

			cutOffTime = (String) cutOffMap.get(day.toLowerCase());
			VodafoneLogger.log("DEBUG", "cutOffTime "
					+ cutOffTime);
			// Thursday orders before the cut-off lose weekend products; after the cut-off they
			// keep them unless Friday is a bank holiday.
			if (day.equalsIgnoreCase("Thursday")) {
				weekendDelivery = isChekCutOff(cutOffTime, currentDate);

				if (!weekendDelivery) {
					for (final Product product : deliveryOptionsList) {
						if (!product.isDeliveryOnWeekend()) {
							finalProductList.add(product);
						} else {
							VodafoneLogger
									.log("DEBUG",
											" Excluded product in weekend attribute filter"
													+ product.getID());
						}
					}
					context.put(
							"Delivery_Options_Product_List",
							finalProductList);
					return finalProductList;
				} else {
					// Calendar.add rolls over month and year ends, so a Thursday of 31/12 gives
					// 01/01 of the next year.
					orderDatePlusOneCal.setTime(currentDate);
					orderDatePlusOneCal.add(Calendar.DATE, 1);
					orderDatePlusOne =orderDatePlusOneCal.getTime();

					// The pattern must match the stored "date" strings, since checkForbankHoliday
					// compares text, not dates.
					final Format formatter = new SimpleDateFormat("dd/MM/yyyy");
					final String dateInString = formatter.format(orderDatePlusOne);
					final boolean bankHoliday = checkForbankHoliday(
							(List<Map<Object, Object>>) context
									.get("bankHolidayList"), dateInString);

					if (bankHoliday) {
						for (final Product product : deliveryOptionsList) {
							if (!product.isDeliveryOnWeekend()) {
								finalProductList.add(product);
							} else {
								VodafoneLogger
										.log("DEBUG",
												" Excluded weekend product when Thursday is a bank Holiday in weekend delivery filter "
														+ product.getID());
							}
						}
						context.put(
								"Delivery_Options_Product_List",
								finalProductList);
						return finalProductList;
					} else {
						context.put(
								"Delivery_Options_Product_List",
								deliveryOptionsList);
						return deliveryOptionsList;
					}

				}
			} else if (day.equalsIgnoreCase("Friday")) {

				final Format formatter = new SimpleDateFormat("dd/MM/yyyy");
				final String dateInString = formatter.format(currentDate);
				final boolean bankHoliday = checkForbankHoliday(
						(List<Map<Object, Object>>) context
								.get("bankHolidayList"), dateInString);
				VodafoneLogger
						.log(
								"DEBUG",
								"BankHoliday value in weekend delivery filter "
										+ bankHoliday);
				if (!bankHoliday) {

					// On a normal Friday, ordering after the cut-off removes weekend products,
					// while ordering before it keeps the full list.
					weekendDelivery = isChekCutOff(cutOffTime, currentDate);
					if (weekendDelivery) {
						for (final Product product : deliveryOptionsList) {
							if (!product.isDeliveryOnWeekend()) {
								finalProductList.add(product);
							} else {
								VodafoneLogger
										.log("DEBUG",
												" Excluded product in weekend  delivery filter  "
														+ product.getID());
							}
						}
						context
								.put(
										"Delivery_Options_Product_List",
										finalProductList);
						return finalProductList;
					} else {
						context
								.put(
										"Delivery_Options_Product_List",
										deliveryOptionsList);

						return deliveryOptionsList;
					}
				} else {
					for (final Product product : deliveryOptionsList) {
						if (!product.isDeliveryOnWeekend()) {
							finalProductList.add(product);
						} else {
							VodafoneLogger
									.log("DEBUG",
											" Excluded weekend product when Friday is a bank Holiday  in weekend delivery filter "
													+ product.getID());
						}
					}
					context.put(
							"Delivery_Options_Product_List",
							finalProductList);
					return finalProductList;

				}

			} else {
				VodafoneLogger.log("DEBUG",
						"The order is not placed on thursday or friday");
				for (final Product product : deliveryOptionsList) {
					if (!product.isDeliveryOnWeekend()) {
						finalProductList.add(product);
					} else {
						VodafoneLogger.log("DEBUG",
								"Excluded product in weekend attribute filter "
										+ product.getID());
					}
				}
				context.put(
						"Delivery_Options_Product_List",
						finalProductList);
				return finalProductList;
			}

		} else {

			context.put("Delivery_Options_Product_List",
					deliveryOptionsList);

			return deliveryOptionsList;
		}

	}
	/**
	 * checks whether order has been placed after the cutoff time or not
	 *
	 * @param cutofftime
	 * @param currenDate
	 */
	private final boolean isChekCutOff(final String cutofftime,
										final Date currenDate) {
		// Expects "HH:mm"; for cut-off "17:30" the calendar is set to 17:30 on the order date
		// while keeping its seconds and milliseconds, so an order at 17:30:20 compares equal and
		// returns false, and one at 17:31:00 returns true.
		final String[] splitCutOff = cutofftime.split(":");
		final Calendar cal = Calendar.getInstance();
		cal.setTime(currenDate);
		cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(splitCutOff[0]));
		cal.set(Calendar.MINUTE, Integer.parseInt(splitCutOff[1]));
		// Only a strictly later time counts as after the cut-off.
		return currenDate.after( cal.getTime());

	}
	/**
	 * use for logging data
	 *
	 * @param orderType
	 * @param day
	 * @param finalproductList
	 */
	private final void logData(final String orderType, final String day,
			final List<Product> finalproductList) {
		// Writes only debug logs and leaves the list unchanged.
		VodafoneLogger
				.log("DEBUG", "OrderType" + orderType);
		VodafoneLogger.log("DEBUG", "Day"
				+ day);
		VodafoneLogger
				.log("DEBUG",
						"Delivery options list after weekend delivery filter is applied");
		for (final Product product : finalproductList) {
			VodafoneLogger
					.log("DEBUG",
							"Product Name" + product.getName());
			VodafoneLogger
					.log("DEBUG",
							"Product Id" + product.getID());
		}

	}

	
	/**
	 * Method which creates Outcome object
	 * 
	 * @param errorCode,
	 *            error code
	 * @param errorDescription,
	 *            error message
	 * @param ex,
	 *            exception object
	 * @return an OutCome object
	 */
	private OutCome createOutcomeObject(final String errorCode,
			final String errorDescription, final Exception ex) {
		// Status is always "Failure"; ex is null for validation errors and holds the load
		// exception otherwise.
		final OutCome outcome = new OutCome();
		outcome.setErrorCode(errorCode);
		outcome.setErrorMessage(errorDescription);
		outcome.setThrowable(ex);
		outcome.setStatus("Failure");
		return outcome;
	}
	
	
	/**
	 * Scans each map for a key equal to "date" ignoring case and compares its value to the given
	 * dd/MM/yyyy string ignoring case; returns true on the first match, false for a null list or
	 * no match.
	 */
	private final boolean  checkForbankHoliday(
			final List<Map<Object, Object>> bankHolidayList, final String date) {

		boolean sameDay = false;
		String key = null;
		if (null != bankHolidayList) {
			
			for (final Map<Object, Object> map : bankHolidayList) {
				if (null != map) {

					for (final Map.Entry<Object, Object> mapEntry : map
							.entrySet()) {
						// Keys are cast to String, so the data must use text keys.
						key = (String) mapEntry.getKey();
						VodafoneLogger.log("DEBUG",
								"Key in Map" + key);
						VodafoneLogger.log("DEBUG",
								"Comparing against : " + date);
						if (key.equalsIgnoreCase("date")) {
							if(((String)map.get(key)).equalsIgnoreCase(date)) {
								return true;
							}
							
						}
					}
				}
			}
		}

		return sameDay;

	}
	
	/**
	 * Replaces the cut-off map; a later execute overwrites it whenever the loaded data has a
	 * "cut-offs" entry.
	 */
	public final void setCutOffMap(final Map<Object, Object> cutOffMap) {
		
		this.cutOffMap = cutOffMap;
	}
	public final Map<Object, Object> getCutOffMap() {
		return cutOffMap;
	}
}
