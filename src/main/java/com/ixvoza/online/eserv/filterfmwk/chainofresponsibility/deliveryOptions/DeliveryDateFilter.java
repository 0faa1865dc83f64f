package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.deliveryOptions;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.deliveryOptions.DeliveryOptionsHelper;
import com.ixvoza.online.eserv.productcatalog.AssetProduct;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class DeliveryDateFilter implements Filter {

	/**
	 * This format must match the bank holiday "date" and "deliveryDate" text, since both
	 * comparison and parsing use it.
	 */
	private SimpleDateFormat sdateformate = new SimpleDateFormat(
			"dd/MM/yyyy", Locale.UK);
	/**
	 * The UK locale gives English day names. isWeekend, isSaturday and the cut-off map keys all
	 * compare against these names, ignoring case.
	 */
	private SimpleDateFormat wdayformate = new SimpleDateFormat("EEEE",
			Locale.UK);
	private Context filterContext = null;

	@Override
	public final boolean postprocess(Context con, Exception ex) {
		return false;
	}

	@Override
	public final synchronized boolean execute(Context context) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG", "Start of  DeliveryDateFilter execute method");
		// The helpers read from filterContext rather than from parameters, so it must be set
		// before anything else runs.
		this.filterContext = context;
		// This must run before the date logic, which filters and updates
		// Asset_Delivery_Options_Product_List.
		this.setProductToAssetProduct(filterContext);
		estimatedDeliveryDateFilter(filterContext);
		VodafoneLogger.log("DEBUG", "End of  DeliveryDateFilter execute method");
		// In a Commons Chain, false lets the chain continue. This is returned even when
		// estimatedDeliveryDateFilter stopped early and stored a ReturnObj.
		return Boolean.FALSE;
	}

	/**Funcation is used to create a list of asset products and put in to context. 
	 * @param fromContext
	 */
	private void setProductToAssetProduct(Context fromContext) {
		List<Product> deliveryOptionsList = null;
		List<AssetProduct> assetDeliveryOptionsList = null;
		AssetProduct assetProductDO = null;

		VodafoneLogger.log("DEBUG", "Start of productToAssetProduct Method");
		// This reads through filterContext, which execute has set to the same context as
		// fromContext.
		deliveryOptionsList = (List<Product>) filterContext.get("Delivery_Options_Product_List");
		assetDeliveryOptionsList = new ArrayList<AssetProduct>();
		if (null != deliveryOptionsList && !deliveryOptionsList.isEmpty()) {
			for (Product deliveryOption : deliveryOptionsList) {
				if (null != deliveryOption) {
					assetProductDO = new AssetProduct();
					assetProductDO.setProduct(deliveryOption);
					assetDeliveryOptionsList.add(assetProductDO);
				}
			}
		}
		// A list is always stored, empty when no options are given. Null products are skipped, so
		// every stored AssetProduct has a product.
		fromContext
				.put("Asset_Delivery_Options_Product_List", assetDeliveryOptionsList);
	}

	/**This method will return the that in the context is SAturday nor Sunday. IT will return true if day is Saturday or Sunday.  
	 * @param date : Date that needs to be tested.
	 * @return boolean : Result whether the day is weekend or not as false or true.
	 */
	public final boolean isWeekend(Date date) {
		String currday = null;
		boolean isWeekEnd = Boolean.FALSE;

		VodafoneLogger.log("DEBUG", "Start of DeliveryDateFilter isWeekend");
		currday = wdayformate.format(date).toUpperCase();
		if (currday.equalsIgnoreCase("SATURDAY")
				|| currday.equalsIgnoreCase("SUNDAY")) {
			isWeekEnd = Boolean.TRUE;
		}
		VodafoneLogger.log("DEBUG", "Start of DeliveryDateFilter isWeekend : " + isWeekEnd);

		return isWeekEnd;
	}

	/**This method will process the data loaded from the resource file
	 * and store the cut off times and bank holidays in the context.
	 *  
	 * @param dataFileMap : Map returned from the resource file.
	 * @param context : Context in which the cutOffBankHoliday Data Map will be added.
	 */
	private void poplulateCutoffBankHolidayMap(final Map dataFileMap,
			Context context) {

		Map<Object, Object> cutOffMap = null;
		List<Map<Object, Object>> cutOffList = null;
		List<Map<Object, Object>> bankHolidayList = null;

		VodafoneLogger.log("DEBUG", "Start of DeliveryDateFilter poplulateCutoffBankHolidayMap :");

		if (null != dataFileMap) {
			VodafoneLogger.log("DEBUG", "map " + dataFileMap.size());
			// The cut-offs list holds maps that are merged into one day-to-time map. A later entry
			// with the same key overwrites an earlier one.
			if (dataFileMap.containsKey("cut-offs")) {
				cutOffMap = new HashMap<Object, Object>();
				cutOffList = (ArrayList<Map<Object, Object>>) dataFileMap
						.get("cut-offs");
				VodafoneLogger.log("DEBUG", "list size : " + cutOffList.size());
				for (Map<Object, Object> map : cutOffList) {
					if (null != map) {
						for (Map.Entry<Object, Object> mapEntry : map
								.entrySet()) {
							cutOffMap.put(mapEntry.getKey(), mapEntry.getValue());
						}
					}
				}
			}
			if (dataFileMap.containsKey("bank-holidays")) {
				bankHolidayList = (ArrayList<Map<Object, Object>>) dataFileMap
						.get("bank-holidays");
				VodafoneLogger.log("DEBUG", "list size" + bankHolidayList.size());
				// If the data has no bank-holidays entry, any list already in the context is left
				// as it is.
				context.put("bankHolidayList", bankHolidayList);
			}
		}
		// cutOffMap stays null when the data has no cut-offs entry, and the caller then reports
		// the file as not proper.
		context.put("cutOffMap", cutOffMap);
	}

	/**When there is an error while fetching the estimated delivery date from
	 * the xml file then outcome object will be created
	 * @param errorCode : Error Code that needs to be set in the outcome obj
	 * @param errorMessage : The Error message that needs to be set in the outcome OBj
	 * @param exception : Exception object that is to be set.
	 * @return : OutCome Obj that is been created.
	 */
	private OutCome createOutcomeObject(String errorCode, String errorMessage,
			final Exception exception) {
		OutCome outcome = new OutCome();
		outcome.setErrorCode(errorCode);
		outcome.setErrorMessage(errorMessage);
		outcome.setThrowable(exception);
		outcome.setStatus("Failure");
		return outcome;
	}

	/**This method will incapsulate all the logic for pre Orderable items 
	 * @param orderDate
	 * @param hardwareProductlst
	 */
	public final void getEDDForPreOrderable(Date orderDate,
			List<Product> hardwareProductlst) {

		Date launchDate = null;
		Date cutOffDate = null;
		List<AssetProduct> deliveryOptionProducts = null;

		VodafoneLogger.log("DEBUG", "Start of getEDDForPreOrderable");
		launchDate = getLaunchDate(hardwareProductlst);
		cutOffDate = getCutOffDateForPreOrders(launchDate);

		// A pre-order placed before the cut-off is delivered around the launch date. The launch
		// weekday decides which delivery options are kept.
		if (isOrderPlaceBeforeCutOff(orderDate, cutOffDate)) {
			VodafoneLogger.log("DEBUG", "As order is placed before cut off considering this as Pre Order");
			// For a Saturday launch only weekend options remain, and they get the launch date
			// itself.
			if (isSaturday(launchDate)) {
				VodafoneLogger.log("DEBUG", "Launch Date Falls on Saturday So removing all Week day delivery Options");
				deliveryOptionProducts = getAllWeekendDeliveryOptions();
				filterContext.put("Asset_Delivery_Options_Product_List", deliveryOptionProducts);
				setEDDToDeliveryOptions(null, launchDate);
			} else if (!isSaturday(launchDate) && isWeekend(launchDate)) {
				VodafoneLogger.log("DEBUG", "Launch Date Falls on Sunday So removing all Weekend delivery Options");
				deliveryOptionProducts = getAllWeekdayDeliveryOptions();
				filterContext.put("Asset_Delivery_Options_Product_List", deliveryOptionProducts);
				Calendar launchDatePlusOneCal=Calendar.getInstance();
				launchDatePlusOneCal.setTime(launchDate);
				launchDatePlusOneCal.add(Calendar.DATE, 1);
				Date launchDatePlusOne= launchDatePlusOneCal.getTime();
				if (isBankHoliday(launchDatePlusOne)) {
					// The following Monday is a bank holiday, so use the
					// delivery date listed in the bank holiday data.
					Date delveryDate = pickupDeliveryDate(launchDatePlusOne);
					setEDDToDeliveryOptions(delveryDate, null);
				} else {
					setEDDToDeliveryOptions(launchDatePlusOne, null);
				}
			} else if (!isWeekend(launchDate) && !isBankHoliday(launchDate)) {
				VodafoneLogger.log("DEBUG", "Launch Date Falls on Week day and Not a bank holiday so removing all Weekend delivery Options ");
				deliveryOptionProducts = getAllWeekdayDeliveryOptions();
				filterContext.put("Asset_Delivery_Options_Product_List", deliveryOptionProducts);
				setEDDToDeliveryOptions(launchDate, null);
			} else if (!isWeekend(launchDate) && isBankHoliday(launchDate)) {
				VodafoneLogger.log("DEBUG", "Launch Date Falls on Week day and a bank holidayso removing all Weekend delivery Options");
				deliveryOptionProducts = getAllWeekdayDeliveryOptions();
				filterContext.put("Asset_Delivery_Options_Product_List", deliveryOptionProducts);
				Date deliveryDate = pickupDeliveryDate(launchDate);
				setEDDToDeliveryOptions(deliveryDate, null);
			}

		} else {
			// After the pre-order cut-off the order is handled as in stock from the order date.
			// Thursday keeps weekend options because a late Thursday order gets a Saturday weekend
			// date.
			Calendar dayOfWeekCal = Calendar.getInstance();
			dayOfWeekCal.setTime(orderDate);
			int dayOfWeek = dayOfWeekCal.get(Calendar.DAY_OF_WEEK);
			// Only weekday delivery options are kept unless the order is placed on a Thursday.
			if (dayOfWeek != Calendar.THURSDAY) {
				deliveryOptionProducts = getAllWeekdayDeliveryOptions();
				filterContext.put("Asset_Delivery_Options_Product_List", deliveryOptionProducts);
			}
			VodafoneLogger.log("DEBUG", "As order is placed after cut off considering this as In Stock Order");
			// getEDDForInStockOrders only logs launchDate.
			getEDDForInStockOrders(orderDate, launchDate);
		}

		VodafoneLogger.log("DEBUG", "End of getEDDForPreOrderable");
	}

	/**Get the lunch date from the given list of products.
	 * @param hardwareProductlst
	 * @return : the launch date.
	 */
	public final Date getLaunchDate(
			final List<Product> hardwareProductlst) {
		Date launchDate = null;

		VodafoneLogger.log("DEBUG", "Start of getLaunchDate");
		// The sort works in place, so it reorders the Hardware_Product_List held in the context. A
		// product with a null availableFrom compares equal to every other product.
		Collections.sort(hardwareProductlst, new Comparator<Product>() {
			@Override
			public int compare(final Product product1,
					final Product product2) {
				int retValue = 0;
				Date product1AvailableFrom = product1.getAvailableFrom();
				Date product2AvailableFrom = product2.getAvailableFrom();

				if (null != product1AvailableFrom
						&& null != product2AvailableFrom) {
					retValue = product1AvailableFrom.compareTo(product2AvailableFrom);
				}
				return retValue;
			}
		});

		// after sorting reverse the list to get the launch date at the index
		// zero

		Collections.reverse(hardwareProductlst);

		// After the ascending sort and the reverse, index 0 holds the latest availableFrom, e.g.
		// 10/03 and 15/03 give 15/03. An empty list would throw here; the caller rejects empty
		// lists first.
		launchDate = hardwareProductlst.get(0).getAvailableFrom();
		VodafoneLogger.log("DEBUG", "End of getLaunchDate " + launchDate);

		return launchDate;
	}

	/**Get the cut off date for the pre orderable items.
	 * @param launchDate
	 * @return: Returns the CutOff date.
	 */
	public final Date getCutOffDateForPreOrders(
			final Date launchDate) {
		Date cutOffDate = null;

		VodafoneLogger.log("DEBUG", "Start of getCutOffDateForPreOrders");
		cutOffDate = launchDate;
		VodafoneLogger.log("DEBUG", "launchDate: " + cutOffDate);
		Calendar calendar = Calendar.getInstance();
		if (null != launchDate) {
			calendar.setTime(launchDate);
			// The do-while steps back at least one day and keeps going past weekends and bank
			// holidays. A Monday launch gives the Friday before; if that Friday is a holiday, it
			// gives Thursday. The time of day of launchDate is carried over.
			do {
				calendar.add(Calendar.DATE, -1);
				cutOffDate = calendar.getTime();
			} while (isWeekend(cutOffDate) || isBankHoliday(cutOffDate));
		}

		VodafoneLogger.log("DEBUG", "CutOff Date: " + cutOffDate);

		VodafoneLogger.log("DEBUG", "End of getCutOffDateForPreOrders");
		return cutOffDate;
	}

	/**Method will check whether the order date passed is the bank holiday or not.
	 * @param date : Date that needs to be validated as bank holiday or not.
	 * @return : Boolean value true if it is a bankholiday and false it it is not a bank holiday.
	 */
	private  final boolean isBankHoliday(Date date) {
		boolean isBankHoliday = Boolean.FALSE;
		String dateInString = null;
		String holidayDateInString = null;
		List<Map<Object, Object>> bankHolidays = null;

		VodafoneLogger.log("DEBUG", "Start of isBankHoliday");
		bankHolidays = (List<Map<Object, Object>>) filterContext
				.get("bankHolidayList");
		if (null != date && null != bankHolidays) {
			dateInString = sdateformate.format(date);
			VodafoneLogger.log("DEBUG", "order day after format " + dateInString);
			for (Map<Object, Object> holidayMap : bankHolidays) {
				if (null != holidayMap && null != holidayMap.get("date")) {
					VodafoneLogger.log("DEBUG", "holidayMap.get(date) "
							+ holidayMap.get("date"));
					holidayDateInString = String.valueOf(holidayMap
							.get("date"));
					// Holidays are matched as dd/MM/yyyy text, so the "date" values must use
					// exactly that form, e.g. "05/05/2025". The time of day plays no part.
					if (dateInString.equalsIgnoreCase(holidayDateInString)) {
						isBankHoliday = Boolean.TRUE;
						break;
					}
				}
			}
		}

		VodafoneLogger.log("DEBUG", "End of isBankHoliday " + isBankHoliday);
		return isBankHoliday;
	}

	/**Check whether the order is placed before the cut off or not 
	 * @param orderDate
	 * @param cutOffDate : Cut Off Date for deciding this should be pre Order or In Stock Order.
	 * @return : true if the order is placed before cut off else false.
	 */
	private final boolean isOrderPlaceBeforeCutOff(Date orderDate,
			Date cutOffDate) {
		boolean isOrderPlacedBefore = Boolean.FALSE;
		String cutOffDay = null;
		Map<Object, Object> cutOffMap = null;
		String cutOffTimeString = null;
		int cutOffHours = 0;
		int cutOffMins = 0;
		Calendar cutOffCal = Calendar.getInstance();
		Calendar orderDateCal = Calendar.getInstance();

		VodafoneLogger.log("DEBUG", "Start of isOrderPlaceBeforeCutOff"
				+ "orderDate : " + orderDate + " cutOffDate: " + cutOffDate);

		cutOffMap = (Map<Object, Object>) filterContext.get("cutOffMap");

		if (null != orderDate && null != cutOffDate && null != cutOffMap) {
			// This will get the day that corresponds to the cut off date
			cutOffDay = wdayformate.format(cutOffDate);
			VodafoneLogger.log("DEBUG", "Cut Off Day: " + cutOffDay);
			for (Map.Entry<Object, Object> dayFromMap : cutOffMap.entrySet()) {
				if (null != dayFromMap.getKey()
						&& cutOffDay.equalsIgnoreCase(String.valueOf(dayFromMap
								.getKey()))) {
					cutOffTimeString = (String) cutOffMap.get(dayFromMap.getKey());
					VodafoneLogger.log("DEBUG", "Cut Off Time for the Day: "
							+ cutOffTimeString);
					break;
				}
			}
			if (null != cutOffTimeString && cutOffTimeString.contains(":")) {
				// The time must be "hours:minutes" with numeric parts, e.g. "17:30" gives 17 and
				// 30. Other text makes parseInt throw.
				cutOffHours = Integer.parseInt(cutOffTimeString.split(":")[0]);
				cutOffMins = Integer.parseInt(cutOffTimeString.split(":")[1]);

				VodafoneLogger.log("DEBUG", "Cut Off Hour of the day: " + cutOffHours);
				VodafoneLogger.log("DEBUG", "Cut Off Minutes of the day: " + cutOffMins);
			}

			// The cut-off hours and minutes are added to whatever time cutOffDate already carries,
			// so the result is the listed clock time only when the launch date is at midnight. If
			// no cut-off entry matches the day, the cut-off is the start of that day.
			cutOffCal.setTime(cutOffDate);
			cutOffCal.add(Calendar.HOUR_OF_DAY, cutOffHours);
			cutOffCal.add(Calendar.MINUTE, cutOffMins);
			orderDateCal.setTime(orderDate);

			isOrderPlacedBefore = orderDateCal.before(cutOffCal);
		}

		VodafoneLogger.log("DEBUG", "End of isOrderPlaceBeforeCutOff " + isOrderPlacedBefore);

		return isOrderPlacedBefore;
	}

	/**Method will check whether the launch date falls in saturday or not. 
	 * @param launchDate
	 * @return
	 */
	public final boolean isSaturday(Date launchDate) {
		VodafoneLogger.log("DEBUG", "start of isSaturday " + launchDate);
		boolean isSaturday = false;
		String weekEndDay = wdayformate.format(launchDate);
		if (weekEndDay.equalsIgnoreCase("SATURDAY")) {
			isSaturday = true;
		}
		VodafoneLogger.log("DEBUG", "End of isSaturday " + isSaturday);
		return isSaturday;
	}

	/**Method to get the delivery date for the bank holidays 
	 * @param bankHoliday
	 * @return
	 */
	public final Date pickupDeliveryDate(Date bankHoliday) {
		Date deliveryDate = null;
		String deliveryDateString = null;
		String holidayDateInString = null;
		String dateInString = null;
		List<Map<Object, Object>> bankHolidays = null;

		VodafoneLogger.log("DEBUG", "Start of pickupDeliveryDate " + bankHoliday);
		bankHolidays = (List<Map<Object, Object>>) filterContext
				.get("bankHolidayList");

		try {
			if (null != bankHoliday && null != bankHolidays) {
				dateInString = sdateformate.format(bankHoliday);

				for (Map<Object, Object> holidayMap : bankHolidays) {
					if (null != holidayMap && null != holidayMap.get("date")) {
						holidayDateInString = String.valueOf(holidayMap
								.get("date"));
						if (dateInString.equalsIgnoreCase(holidayDateInString)) {
							// A missing "deliveryDate" becomes the text "null", and the parse then
							// fails. Parse failures are logged, and null is returned as for an
							// unlisted date.
							deliveryDateString = String.valueOf(holidayMap
									.get("deliveryDate"));
							deliveryDate = sdateformate
									.parse(deliveryDateString);
							break;
						}
					}
				}
			}
		} catch (Exception exception) {
			VodafoneLogger.log("ERROR", "Exception Occured While retrieving the deliveryDate " + exception.getMessage());
		}

		VodafoneLogger.log("DEBUG", "End of pickupDeliveryDate " + deliveryDate);

		return deliveryDate;
	}

	/**Method will incapsulate all the rules that applies for the inStockOrders.
	 * @param orderDate
	 * @param launchDate
	 */
	public final void getEDDForInStockOrders(Date orderDate, Date launchDate) {
		Date estimatedDeliveryDate = null;
		Calendar estimatedDeliveryCal = Calendar.getInstance();
		Calendar eDDMinusOneCal = Calendar.getInstance();
		Date eDDMinusOne = null;
		Date orderDatePlusOne = null;
		Calendar orderDateCal = Calendar.getInstance();
		Calendar orderDatePlusOneCal = Calendar.getInstance();
		Date weekendDeliveryDate = null;
		Calendar weekendDeliveryCal = Calendar.getInstance(); 
		String cutOffTime = null;
		Date deliveryDate = null;
		boolean isOrderPlacedOnTime = Boolean.FALSE;
		boolean isOrderPlacedOnBankHoliday = Boolean.FALSE;
		boolean isOrderDatePlusOneIsAHoliday = Boolean.FALSE;
		int orderDay = 0;
		int orderDayPlusOne=0;
		List<AssetProduct> deliveryOptionProducts = null;

		VodafoneLogger.log("DEBUG", "Start of getEDDForInStockOrders" + "  orderDate " + orderDate
				+ " launchDate " + launchDate);
		if (null != orderDate) {
			orderDateCal.setTime(orderDate);
			orderDay = orderDateCal.get(Calendar.DAY_OF_WEEK);

			VodafoneLogger.log("DEBUG", "value of  orderDay " + orderDay);

			cutOffTime = getCutOffTimeFromMap(orderDate);

			VodafoneLogger.log("DEBUG", "cut off time of Day " + cutOffTime);

			isOrderPlacedOnTime = isOrderPlacedBeforeCutOffTime(orderDate,
					cutOffTime);

			VodafoneLogger.log("DEBUG", "order placed before time " + isOrderPlacedOnTime);

			isOrderPlacedOnBankHoliday = isBankHoliday(orderDate);

			VodafoneLogger.log("DEBUG", "order placed on bank holiday " + isOrderPlacedOnBankHoliday);

			orderDatePlusOneCal.setTime(orderDate);
			orderDatePlusOneCal.add(Calendar.DAY_OF_MONTH, 1);
			orderDatePlusOne = orderDatePlusOneCal.getTime();
			orderDayPlusOne=orderDatePlusOneCal.get(Calendar.DAY_OF_WEEK);
			isOrderDatePlusOneIsAHoliday=isBankHoliday(orderDatePlusOne);

			// DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so MONDAY..THURSDAY covers 2..5.
			// Before cut-off on those days the estimate is the next day, e.g. Tuesday before
			// cut-off gives Wednesday.
			if (!isOrderPlacedOnBankHoliday
					&& (orderDay >= Calendar.MONDAY && orderDay <= Calendar.THURSDAY)
					&& isOrderPlacedOnTime) {
				estimatedDeliveryCal.setTime(orderDate);
				estimatedDeliveryCal.add(Calendar.DAY_OF_MONTH, 1);
				estimatedDeliveryDate = estimatedDeliveryCal.getTime();
			} else if (!isOrderPlacedOnBankHoliday && orderDay == Calendar.FRIDAY && isOrderPlacedOnTime) {
				// Friday before cut off: weekday delivery on Monday, weekend delivery on Saturday.
				estimatedDeliveryCal.setTime(orderDate);
				estimatedDeliveryCal.add(Calendar.DAY_OF_MONTH, 3);
				estimatedDeliveryDate = estimatedDeliveryCal.getTime();
				weekendDeliveryCal.setTime(orderDate);
				weekendDeliveryCal.add(Calendar.DAY_OF_MONTH, 1);
				weekendDeliveryDate = weekendDeliveryCal.getTime();
			} else if (!isOrderPlacedOnBankHoliday
					&& (orderDay >= Calendar.MONDAY && orderDay <= Calendar.WEDNESDAY)
					&& !isOrderPlacedOnTime) {
				// After cut-off on Monday to Wednesday the estimate is two days later, e.g. a late
				// Wednesday order gives Friday.
				estimatedDeliveryCal.setTime(orderDate);
				estimatedDeliveryCal.add(Calendar.DAY_OF_MONTH, 2);
				estimatedDeliveryDate = estimatedDeliveryCal.getTime();
			}else if (!isOrderPlacedOnBankHoliday && orderDay == Calendar.THURSDAY && !isOrderPlacedOnTime) {
				// After cut-off on Thursday, weekday delivery is the next Monday (+4) and weekend
				// delivery is Saturday (+2).
				estimatedDeliveryCal.setTime(orderDate);
				estimatedDeliveryCal.add(Calendar.DAY_OF_MONTH, 4);
				estimatedDeliveryDate = estimatedDeliveryCal.getTime();
				weekendDeliveryCal.setTime(orderDate);
				weekendDeliveryCal.add(Calendar.DAY_OF_MONTH, 2);
				weekendDeliveryDate = weekendDeliveryCal.getTime();				
			}else if (!isOrderPlacedOnBankHoliday && orderDay == Calendar.FRIDAY && !isOrderPlacedOnTime) {
				// After cut-off on Friday the estimate is Tuesday (+4), and weekend options get no
				// date.
				estimatedDeliveryCal.setTime(orderDate);
				estimatedDeliveryCal.add(Calendar.DAY_OF_MONTH, 4);
				estimatedDeliveryDate = estimatedDeliveryCal.getTime();
			} else if (isSaturday(orderDate)) {
				// A Saturday order gives Tuesday (+3). This test ignores the bank holiday flag, so
				// a Saturday holiday also lands here.
				estimatedDeliveryCal.setTime(orderDate);
				estimatedDeliveryCal.add(Calendar.DAY_OF_MONTH, 3);
				estimatedDeliveryDate = estimatedDeliveryCal.getTime();
			}else if (!isSaturday(orderDate) && isWeekend(orderDate)) {
				// A Sunday order gives Tuesday (+2).
				estimatedDeliveryCal.setTime(orderDate);
				estimatedDeliveryCal.add(Calendar.DAY_OF_MONTH, 2);
				estimatedDeliveryDate = estimatedDeliveryCal.getTime();
			}
			VodafoneLogger.log("DEBUG", "estimatedDeliveryDate " + estimatedDeliveryDate);
			
			// Only a weekday order date that is a bank holiday leaves estimatedDeliveryDate null
			// here, since every other weekday and weekend case above sets it. A Saturday holiday
			// still goes through the Saturday rule. When both the order date and the next day are
			// holidays, the next day's listed delivery date wins because it is assigned last.
			// weekendDeliveryDate is always null in this branch, so weekend options get no new
			// date.
			if(null == estimatedDeliveryDate && (isOrderPlacedOnBankHoliday 
					|| isOrderDatePlusOneIsAHoliday)){
				// If Order is placed on bank holiday then estimated delivery date will be null
				// so get the delivery date for that order date
				if(isOrderPlacedOnBankHoliday){
					deliveryDate=pickupDeliveryDate(orderDate);
				}
				
				// If the day after the order date is a bank holiday, use the
				// delivery date listed for that day.
				if(isOrderDatePlusOneIsAHoliday){
					deliveryDate=pickupDeliveryDate(orderDatePlusOne);
				}
				
				VodafoneLogger.log("DEBUG", "deliveryDate for order placed on bank holiday " + deliveryDate);
				
				// The day after the order is a Friday only for a Thursday order. In that case
				// weekend options are dropped from the asset list before dates are set.
				if(orderDayPlusOne==Calendar.FRIDAY){
					deliveryOptionProducts = getAllWeekdayDeliveryOptions();
					filterContext.put("Asset_Delivery_Options_Product_List",
							deliveryOptionProducts);
				}
				setEDDToDeliveryOptions(deliveryDate,weekendDeliveryDate);
				
			}else if (null != estimatedDeliveryDate) {
				// If the estimate or the day before it is a bank holiday, that holiday's listed
				// delivery date replaces the estimate. For example, a late Monday order estimates
				// Wednesday, and a holiday on Tuesday switches to Tuesday's listed date. The
				// weekend date is never checked against holidays.
				eDDMinusOneCal.setTime(estimatedDeliveryDate);
				eDDMinusOneCal.add(Calendar.DAY_OF_MONTH, -1);
				eDDMinusOne = eDDMinusOneCal.getTime();

				VodafoneLogger.log("DEBUG", "Date before estimated Delivery Date " + eDDMinusOne);

				if (isBankHoliday(estimatedDeliveryDate)) {
					deliveryDate = pickupDeliveryDate(estimatedDeliveryDate);

					VodafoneLogger.log("DEBUG", "deliveryDate for estimated Delivery Date is bank holiday "
							+ deliveryDate);

					setEDDToDeliveryOptions(deliveryDate,weekendDeliveryDate);
				} else if (isBankHoliday(eDDMinusOne)) {
					deliveryDate = pickupDeliveryDate(eDDMinusOne);
					VodafoneLogger.log("DEBUG", "deliveryDate for day before estimated Delivery Date is bank holiday "
							+ eDDMinusOne);

					setEDDToDeliveryOptions(deliveryDate,weekendDeliveryDate);
				} else if (!isBankHoliday(estimatedDeliveryDate)) {

					VodafoneLogger.log("DEBUG", "final estimated Delivery Date is not a bank holiday "
							+ estimatedDeliveryDate);
					setEDDToDeliveryOptions(estimatedDeliveryDate,weekendDeliveryDate);
				}
			} 
		}
		VodafoneLogger.log("DEBUG", "End of getEDDForInStockOrders");
	}

	/**This method will return the cut off time for the mentioned day.
	 * @param orderDate
	 * @return
	 */
	public final String getCutOffTimeFromMap(Date orderDate) {
		String cutOffTime = null;
		String orderDayString = null;
		Map<String, String> cutOffMap = null;
		String cutOffMapKey = null;

		VodafoneLogger.log("DEBUG", "Start of getCutOffTimeFromMap");
		cutOffMap = (Map<String, String>) filterContext.get("cutOffMap");
		if (null != orderDate && null != cutOffMap && !cutOffMap.isEmpty()) {
			orderDayString = wdayformate.format(orderDate);
			if (null != orderDayString && null != cutOffMap) {
				// There is no break, so when several keys match the day case-insensitively, the
				// last one iterated wins. The result is null when none match.
				for (Map.Entry<String, String> cutOffMapitr : cutOffMap.entrySet()) {
					cutOffMapKey = cutOffMapitr.getKey();
					if (null != cutOffMapKey && cutOffMapKey.equalsIgnoreCase(orderDayString)) {
						cutOffTime = cutOffMap.get(cutOffMapKey);
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG", "End of getCutOffTimeFromMap");

		return cutOffTime;
	}

	/**This method will check whether the order is placed before the cut off time of the given day
	 * @param orderDate : Date for which the order is placed
	 * @param cutOffTime : Cut off time for the day on which the order is placed.
	 * @return true if the order is placed ontime before cut off for the specified day.
	 */
	public final boolean isOrderPlacedBeforeCutOffTime(Date orderDate,
			String cutOffTime) {

		boolean isOrderPlacedOnTime = Boolean.FALSE;

		int cutOffHours = 0;
		int cutOffMins = 0;

		VodafoneLogger.log("DEBUG", "Start of isOrderPlacedBeforeCutOffTime");

		Calendar cutOffCalendar = Calendar.getInstance();
		Calendar orderDateCalendar = Calendar.getInstance();
		orderDateCalendar.setTime(orderDate);
		cutOffCalendar.setTime(orderDate);

		if (null != orderDate && null != cutOffTime && cutOffTime.contains(":")) {
			cutOffHours = Integer.parseInt(cutOffTime.split(":")[0]);
			cutOffMins = Integer.parseInt(cutOffTime.split(":")[1]);
			// Only the hour and minute are reset, so the cut-off keeps the order's seconds and
			// milliseconds. before() is strict, so an order placed exactly at the cut-off counts
			// as late.
			cutOffCalendar.set(Calendar.HOUR_OF_DAY, 0);
			cutOffCalendar.set(Calendar.MINUTE, 0);
			cutOffCalendar.add(Calendar.HOUR_OF_DAY, cutOffHours);
			cutOffCalendar.add(Calendar.MINUTE, cutOffMins);

			VodafoneLogger.log("DEBUG", "cut off calendar: " + cutOffCalendar.getTime());
			VodafoneLogger.log("DEBUG", "order Date calendar: " + orderDateCalendar.getTime());
			isOrderPlacedOnTime = orderDateCalendar.before(cutOffCalendar);
		}

		VodafoneLogger.log("DEBUG", "End of isOrderPlacedBeforeCutOffTime " + isOrderPlacedOnTime);
		return isOrderPlacedOnTime;
	}

	/**
	 * Method will set the estimated delivery date to the weekday delivery
	 * options and the weekend delivery date to the weekend delivery options.
	 */
	public final void setEDDToDeliveryOptions(Date estimatedDeliveryDate,
			Date weekendDeliveryDate) {
		List<AssetProduct> assetDeliveryOptionsList = null;
		VodafoneLogger.log("DEBUG", "Start of setEDDToDeliveryOptions");

		assetDeliveryOptionsList = (List<AssetProduct>) filterContext
				.get("Asset_Delivery_Options_Product_List");

		if (null != assetDeliveryOptionsList
				&& !assetDeliveryOptionsList.isEmpty()) {
			VodafoneLogger.log("DEBUG", "assetDeliveryOptionsList is not null");
			for (AssetProduct assetDeliveryOption : assetDeliveryOptionsList) {
				if (null != assetDeliveryOption
						&& null != assetDeliveryOption.getProduct()) {
					VodafoneLogger.log("DEBUG", "assetDeliveryOptions is not null");
					VodafoneLogger.log("DEBUG", "estimatedDeliveryDate :: "
							+ estimatedDeliveryDate
							+ "assetDeliveryOption.getProduct().isDeliveryOnWeekend() : "
							+ assetDeliveryOption.getProduct()
									.isDeliveryOnWeekend());
					// Weekday options take estimatedDeliveryDate and weekend options take
					// weekendDeliveryDate. A null date leaves the matching options unchanged.
					if (!assetDeliveryOption.getProduct().isDeliveryOnWeekend()
							&& null != estimatedDeliveryDate) {
						VodafoneLogger.log("DEBUG", "estimatedDeliveryDate if condition");
						assetDeliveryOption.getProuctAdditionalData().setEstimatedDeliveryDate(estimatedDeliveryDate);
					}else if(assetDeliveryOption.getProduct().isDeliveryOnWeekend() && null != weekendDeliveryDate){
						assetDeliveryOption.getProuctAdditionalData().setEstimatedDeliveryDate(weekendDeliveryDate);
						VodafoneLogger.log("DEBUG", "estimatedDeliveryDate : "+ weekendDeliveryDate);
						VodafoneLogger.log("DEBUG", "estimatedDeliveryDate else condition");
					}
				}
			}
		}
		// The list is put back even when it is null or empty.
		filterContext.put("Asset_Delivery_Options_Product_List",
				assetDeliveryOptionsList);
		VodafoneLogger.log("DEBUG", "End of setEDDToDeliveryOptions");
	}

	/**This method will exercise the estimated delivery date for the given order
	 * @param context
	 * @return true if the filter stopped without computing the delivery dates.
	 */
	public final boolean estimatedDeliveryDateFilter(Context context) {

		List<Product> deliveryOptionsList = null;
		Date orderDate = null;
		OutCome outcome = null;
		String orderType = null;
		List<Product> hardwareProductsList = null;
		List<Map<Object, Object>> listOfBankHolidaysMap = null;
		Map<Object, Object> cutOffTimeMap = null;
		Map dataFileMap = null;

		VodafoneLogger.log("DEBUG", "Start of estimatedDeliveryDateFilter");
		orderDate = (Date) context
				.get("currentDate");
		VodafoneLogger.log("DEBUG", "Order Date before DeliveryDateFilter: " + orderDate);
		// Each early exit returns true and, except for the order-type exits, stores an OutCome
		// under ReturnObj.
		if (null == orderDate) {
			VodafoneLogger.log("ERROR", "Order Date Not Available: ");
			outcome = createOutcomeObject("PCF_ERR_0008",
					"Order Date is empty", null);
			context.put("ReturnObj", outcome);
			return Boolean.TRUE;
		}
		deliveryOptionsList = (List<Product>) context
				.get("Delivery_Options_Product_List");
		if (null == deliveryOptionsList || deliveryOptionsList.isEmpty()) {
			VodafoneLogger.log("ERROR", "Delivery Option List  is null: ");
			outcome = createOutcomeObject("PCF_ERR_0006",
					"Delivery Option List is Empty", null);
			context.put("ReturnObj", outcome);
			return Boolean.TRUE;
		} else {
			VodafoneLogger.log("DEBUG", "Delivery Options Size before Delivery Date Filter: "
					+ deliveryOptionsList.size());
		}

		hardwareProductsList = (List<Product>) context
				.get("Hardware_Product_List");
		if (null == hardwareProductsList || hardwareProductsList.isEmpty()) {

			VodafoneLogger.log("ERROR", "Hardware Produts Not Available: ");
			outcome = createOutcomeObject("PCF_ERR_0006",
					"Hardware Product List is Empty", null);
			context.put("ReturnObj", outcome);
			return Boolean.TRUE;
		}
		orderType = (String) context.get("Order_Type");
		VodafoneLogger.log("DEBUG", "Order Type From Context: " + orderType);
		if (null == orderType || orderType.isEmpty()) {
			VodafoneLogger.log("ERROR", "OrderType is Empty: ");
			outcome = createOutcomeObject("PCF_ERR_0007",
					"OrderType is Empty", null);
			context.put("ReturnObj", outcome);
			return Boolean.TRUE;
		}
		// BACKORDERABLE stops without an outcome. PREORDERABLE also stops when any hardware
		// product lacks availableFrom, because getLaunchDate cannot order such products.
		if (orderType.equalsIgnoreCase("BACKORDERABLE")) {
			VodafoneLogger.log("DEBUG", " As the Order Type is: " + orderType
					+ " Not executing Delivery Date Filter");
			VodafoneLogger.log("DEBUG", "Estimated delivery date: null");
			return Boolean.TRUE;
		} else if (orderType
				.equalsIgnoreCase("PREORDERABLE")
				&& isLaunchDateNull()) {
			VodafoneLogger.log("DEBUG", "As the Order Type is: " + orderType
					+ " and Launch Date is Null Not Executing the Filter");
			return Boolean.TRUE;
		}

		// Load the cut off times and bank holidays from the resource file
		// when they are not already available in the context.
		listOfBankHolidaysMap=(List<Map<Object, Object>>)context.get("bankHolidayList");
		cutOffTimeMap=(Map<Object, Object>)context.get("cutOffMap");
		// The file is loaded only when either map is missing or empty in the context. Otherwise
		// the stored data is reused.
		if(null == listOfBankHolidaysMap || listOfBankHolidaysMap.isEmpty() || null == cutOffTimeMap || cutOffTimeMap.isEmpty()){
			try{
			dataFileMap=DeliveryOptionsHelper.loadCutOffBankHolidayMap("DF_NEWCO_CutOffTimeBankHolidays.xml");
			}catch(Exception resourceLoadException){
				VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file",resourceLoadException);
				outcome = createOutcomeObject(
						"PCF_ERR_0002",
						"Failed to load CutOffBankHoliday.xml",
						resourceLoadException);
				context.put("ReturnObj",outcome);
				context.put("ResourceLoadException",
						"Resource loader exception");
				return Boolean.TRUE;
			}
			poplulateCutoffBankHolidayMap(dataFileMap,context);
			listOfBankHolidaysMap=(List<Map<Object, Object>>)context.get("bankHolidayList");
			cutOffTimeMap=(Map<Object, Object>)context.get("cutOffMap");
			// Both a non-empty holiday list and a non-empty cut-off map are required after
			// loading.
			if(null == listOfBankHolidaysMap || listOfBankHolidaysMap.isEmpty() || null == cutOffTimeMap || cutOffTimeMap.isEmpty()){
				VodafoneLogger.log("ERROR", "CutOffTimeBankHolidays file is not available: ");
				outcome = createOutcomeObject("PCF_ERR_0008",
						"CutOffTimeBankHolidays file is not Proper", null);
				context.put("ReturnObj", outcome);
				return Boolean.TRUE;
			}
		}
		// Any order type other than PREORDERABLE or INSTOCK returns false without setting dates.
		if (orderType
				.equalsIgnoreCase("PREORDERABLE")) {
			getEDDForPreOrderable(orderDate, hardwareProductsList);
			return Boolean.FALSE;
		} else if (orderType
				.equalsIgnoreCase("INSTOCK")) {
			getEDDForInStockOrders(orderDate, null);
			return Boolean.FALSE;
		}

		VodafoneLogger.log("DEBUG", "End of estimatedDeliveryDateFilter Method");
		return Boolean.FALSE;
	}

	/**This method will check if there are any hardware products with launch date as null
	 * @return : returns true if there is a hardware product without a launch date
	 *         and false otherwise.
	 */
	public final boolean isLaunchDateNull() {
		boolean isAvailableDateNull = Boolean.FALSE;
		List<Product> hardwareProducts = null;

		VodafoneLogger.log("DEBUG", "Start of isLaunchDateNull");
		hardwareProducts = (List<Product>) filterContext
				.get("Hardware_Product_List");
		if (null != hardwareProducts && !hardwareProducts.isEmpty()) {
			for (Product hardwareProduct : hardwareProducts) {
				if (null != hardwareProduct
						&& null == hardwareProduct.getAvailableFrom()) {
					// There is no break, but the result is the same: true if any non-null product
					// has no availableFrom.
					isAvailableDateNull = Boolean.TRUE;
				}
			}
		}
		VodafoneLogger.log("DEBUG", "End of isLaunchDateNull Method"
				+ " value of isAvailableDateNull: " + isAvailableDateNull);
		return isAvailableDateNull;
	}

	/**This method will return all the delivery options from the context that are available for the weekends
	 * @return : list of all the delivery options that are availble for the weekend.
	 */
	public final List<AssetProduct> getAllWeekendDeliveryOptions() {

		List<AssetProduct> weekendDeliveryOptions = new ArrayList<AssetProduct>();
		List<AssetProduct> deliveryOptions = null;

		VodafoneLogger.log("DEBUG", "Start of getAllWeekendDeliveryOptions");

		deliveryOptions = (List<AssetProduct>) filterContext
				.get("Asset_Delivery_Options_Product_List");

		// This depends on the list from setProductToAssetProduct, which wraps only non-null
		// products. It returns a new list and leaves the context list unchanged.
		for (AssetProduct deliveryOption : deliveryOptions) {
			if (null != deliveryOption
					&& deliveryOption.getProduct().isDeliveryOnWeekend()) {
				weekendDeliveryOptions.add(deliveryOption);
			}
		}

		VodafoneLogger.log("DEBUG", "End of getAllWeekendDeliveryOptions");
		return weekendDeliveryOptions;
	}

	/**This method will return all the delivery options from the context that are available for the weekdays.
	 * @return : list of all the delivery options that are available for the weekday.
	 */
	public final List<AssetProduct> getAllWeekdayDeliveryOptions() {
		List<AssetProduct> weekdayDeliveryOptions = new ArrayList<AssetProduct>();
		List<AssetProduct> deliveryOptions = null;

		VodafoneLogger.log("DEBUG", "Start of getAllWeekdayDeliveryOptions");

		deliveryOptions = (List<AssetProduct>) filterContext
				.get("Asset_Delivery_Options_Product_List");

		// As with the weekend filter, a new list is returned, and callers must put it back to take
		// effect.
		for (AssetProduct deliveryOption : deliveryOptions) {
			if (null != deliveryOption
					&& !deliveryOption.getProduct().isDeliveryOnWeekend()) {
				weekdayDeliveryOptions.add(deliveryOption);
			}
		}

		VodafoneLogger.log("DEBUG", "End of getAllWeekdayDeliveryOptions");
		return weekdayDeliveryOptions;
	}

	public final void setFilterContext(Context filterContext) {
		this.filterContext = filterContext;
	}

	public final Context getFilterContext() {
		return filterContext;
	}

	public final void setSdateformate(SimpleDateFormat sdateformate) {
		this.sdateformate = sdateformate;
	}

	public final SimpleDateFormat getSdateformate() {
		return sdateformate;
	}

	public final void setWdayformate(SimpleDateFormat wdayformate) {
		this.wdayformate = wdayformate;
	}

	public final SimpleDateFormat getWdayformate() {
		return wdayformate;
	}

}
