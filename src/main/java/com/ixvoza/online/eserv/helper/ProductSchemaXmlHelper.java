/*
 * Static helpers that look up products in a compatible-product list, total the amounts of chosen
 * products into a sales order request, and convert amount strings between pounds and pence.
 * prepareTotCalForSalesOredrRequest relies on poundToPenceConversion for each amount it adds up.
 * penceToPoundConversion relies on numberFormat to shape its result. The only shared input is the
 * session's active subscription payment type, which decides which products count towards the
 * totals.
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.commonui.beans.productschema.CompatibleProduct;
import com.ixvoza.online.eserv.commonui.beans.productschema.Product;
import com.ixvoza.online.eserv.constants.BaseConstants;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Helper methods for product schema data and amount conversions.
 */
public final class ProductSchemaXmlHelper {
	
	/**
	 * Default Constructor.
	 */
	private ProductSchemaXmlHelper() {

	}

	/**
	 * To get product detail from product xml
	 * 
	 * @param productID
	 * @param compatibleProdList
	 * @return
	 */

	public static Product getProdInfoFromProdList(String productID,
			List<CompatibleProduct> compatibleProdList)
			throws ProductSchemaException {
		// prod stays null unless a match is found, so an empty list or no matching ID returns
		// null.
		Product prod = null;
		Product product = null;
		for (CompatibleProduct compatibleProd : compatibleProdList) {
			if (compatibleProd.getProduct().getProductId()
					.equals(productID) && null != productID) {
				VodafoneLogger.log("DEBUG", "product.getId() :"
						+ compatibleProd.getProduct().getProductId()
						+ "productID:" + productID);
				product = compatibleProd.getProduct();
				// The caller gets a new Product built from the matched entry, filled with only the
				// fields set below, rather than the list's own instance.
				prod = new Product();
				prod.setProductId(product.getProductId());
				prod.setProductName(product.getProductName());
				prod.setPostProductDesc(product.getPostProductDesc());
				prod.setPreProductDesc(product.getPreProductDesc());
				prod.setImagePath(product.getImagePath());
				prod.setUIClassificiation(product.getUIClassificiation());
				prod.setAgeRelated(product.getAgeRelated());
				prod.setNetAmount(product.getNetAmount());
				prod.setGrossAmount(product.getGrossAmount());
				prod.setVatAmount(product.getVatAmount());
				prod.setMinutes(product.getMinutes());
				prod.setTexts(product.getTexts());
				prod.setWebaccess(product.getWebaccess());
				prod.setDuration(product.getDuration());
				prod.setWiFiAccess(product.getWiFiAccess());
				prod.setMonthlyCost(product.getMonthlyCost());
				prod.setProductTitle(product.getProductTitle());
				prod.setRecurring(product.isRecurring());
				prod.setValueText(product.getValueText());
				VodafoneLogger
						.log("DEBUG",
								"prod.getNetAmount()" + prod.getNetAmount()
										+ "prod.getGrossAmount()"
										+ prod.getGrossAmount()
										+ "prod.getVatAmount()"
										+ prod.getVatAmount());
				// Stops at the first match, so if IDs repeat, the earliest entry in the list wins.
				break;
			}
		}

		return prod;

	}
	
	/******* Method name: prepareTotCalForSalesOredrRequest *****
	 * Description:	This method is to calculate total amount, charge amount, extend amount for Sales order request
	 * @param optedExtrasList
	 * @return
	 */
	
	@Loggable
	public static CreateSalesOrderRequestDTO prepareTotCalForSalesOredrRequest(
			List<CompatibleProduct> optedExtrasList) {
		// Totals are whole pence held as Integer, so an empty list, or one where every product is
		// skipped, yields "0" for all three amounts.
		Integer totalAmount=0;
		Integer extendedAmount=0;
		Integer chargeAmount=0;
		String convertedTotalAmount=null;
		String convertedExtended=null;
		String convertedCharge=null;
		CreateSalesOrderRequestDTO createSalesOrderRequestDTO=null;
		createSalesOrderRequestDTO=new CreateSalesOrderRequestDTO();
		VodafoneLogger.log("DEBUG", "optedExtrasList before for loop**"+optedExtrasList);
		String paymentType=null;
		
		// The payment type is read from the session on each pass, not once before the loop.
		for (CompatibleProduct optedProduct : optedExtrasList) {
			//Recurring products are left out of the totals for PostPaid subscribers.
			paymentType = SessionContextSubscriptionAPI.getActiveSubscriptionPaymentType();
			VodafoneLogger.log("DEBUG", "<----paymentType--->"+paymentType);
			VodafoneLogger.log("DEBUG", "<----Price type--->"+optedProduct.getPriceType());
			// A product is left out only when both hold: the payment type is POSTPAID and the
			// price type is RECURRING, each compared ignoring case. A null payment type or price
			// type keeps the product in the totals.
			if(!(null!=paymentType&&paymentType.equalsIgnoreCase(ProductSchemaConstants.POSTPAID.getValue())&&(null!=optedProduct.getPriceType()&&optedProduct.getPriceType().equalsIgnoreCase(ProductSchemaConstants.RECURRING.getValue())))){
			// Gross amounts add to the total, VAT amounts to the charge amount, and net amounts to
			// the extended amount. An empty amount string adds nothing to its own total.
			if(StringHelper.isNotEmpty(optedProduct.getProduct().getGrossAmount())){	//to set Total Amount
				convertedTotalAmount=poundToPenceConversion(optedProduct.getProduct().getGrossAmount());
				totalAmount= totalAmount+ Integer.parseInt(convertedTotalAmount);
				VodafoneLogger.log("DEBUG", "convertedTotalAmount-->"+convertedTotalAmount);
			}
			if(StringHelper.isNotEmpty(optedProduct.getProduct().getVatAmount())){	//to set Charge Amount
				convertedCharge=poundToPenceConversion(optedProduct.getProduct().getVatAmount());
				chargeAmount= chargeAmount + Integer.parseInt(convertedCharge);
				VodafoneLogger.log("DEBUG","Sales order charge amount as convertedCharge --->"+convertedCharge);
			}
			if(StringHelper.isNotEmpty(optedProduct.getProduct().getNetAmount())){	//to set Extend Amount
				convertedExtended=poundToPenceConversion(optedProduct.getProduct().getNetAmount());
				extendedAmount= extendedAmount + Integer.parseInt(convertedExtended);
				VodafoneLogger.log("DEBUG","----extendedAmount"+extendedAmount);
			}
			}
		}
		// The three sums go into the DTO as decimal strings of pence.
		createSalesOrderRequestDTO.setExtendedAmount(extendedAmount.toString());
		createSalesOrderRequestDTO.setSalesOrderChargeAmount(chargeAmount.toString());
		createSalesOrderRequestDTO.setTotalAmount(totalAmount.toString());
		VodafoneLogger.log("DEBUG","totalAmount afetr calculation:"+totalAmount+"chargeAmount afetr calculation "+chargeAmount+"extendedAmount afetr calculation"+extendedAmount);

		return createSalesOrderRequestDTO;
	}
/**
 * 
 * This method convert the pound to pence
 * 
 */
public static String poundToPenceConversion(String amount )
{
	String numberFormattedAmount =null;
	
	if(StringHelper.isNotEmpty(amount)){
		numberFormattedAmount = numberFormat(amount);
	}
	VodafoneLogger.log("DEBUG","numberFormattedAmount:"+numberFormattedAmount);
	// The result is the pound value times BaseConstants.HUNDRED, rounded to the nearest whole
	// number. If HUNDRED holds 100, "12.5" becomes "1250". numberFormattedAmount is only logged
	// and takes no part in the result.
	Integer tempAmount = (int) Math.round(Double.valueOf(amount) * Double.valueOf(BaseConstants.HUNDRED.getValue()));
	VodafoneLogger.log("DEBUG","tempAmount Integer" + tempAmount);
return tempAmount.toString();
}
/**
 * 
 * This method convert the pence to pound
 * 
 */
public static String penceToPoundConversion(String amount)
	{
	String numberFormattedAmount=null;
	// A null amount skips the conversion, and the method returns null.
	if (null != amount)
	    {
	    // The pence value is divided by BaseConstants.HUNDRED. The result is then formatted, so
	    // "1250" (taken as 12.5 when HUNDRED is 100) comes back as "12.50".
	    Double tempAmount = Double.valueOf(amount) / Double.valueOf(BaseConstants.HUNDRED.getValue());
	    VodafoneLogger.log("DEBUG","tempAmount Double" + tempAmount);
	    if(null!=tempAmount){
	    	numberFormattedAmount = numberFormat(String.valueOf(tempAmount));
	    }
	    }
	VodafoneLogger.log("DEBUG","numberFormattedAmount" + numberFormattedAmount);
	return numberFormattedAmount;
	}

/**
 * 
 * This method format the amount
 * 
 */
public static String numberFormat(String amount) {
	VodafoneLogger.log("DEBUG","amount " + amount);

	DecimalFormat formatter = null;
	
    int dot = 0;
    int intVal  = 0;
    String finalValue = null;
    String amt = null;
    Double amtValue  = 0.0;
	 Double doubleamount = 0.0;
	 doubleamount = Double.parseDouble(amount);
	 VodafoneLogger.log("DEBUG","doubleamount " + doubleamount);
		if (StringHelper.isNotEmpty(amount)) {
		    // Values below 1.0 skip the rest of the formatting and return Double's own text, so
		    // "0.5" stays "0.5" and "0.50" becomes "0.5".
		    if((doubleamount<1.0))
		    {
		    	amount  = String.valueOf(doubleamount);
				return amount;
		    }
		     amt = amount.trim();
		     amtValue = Double.valueOf(amt);
		     // The digits after the first '.' decide the format. A nonzero fraction such as "12.5"
		     // gives "12.50" through "#.00". A zero fraction, or no dot at all, such as "12.0" or
		     // "12", gives the integer part "12".
		     dot = amt.indexOf('.');
		    if(dot>0)
		    {
		   	 intVal = Integer.parseInt(amt.substring(dot+1));
		    }
		  if(intVal>0)
		   {
			  VodafoneLogger.log("DEBUG","intVal " + intVal);
				formatter = new DecimalFormat("#.00");
				VodafoneLogger.log("DEBUG","formatter " + formatter);
				finalValue=formatter.format(amtValue);	
		   }
		   else
		   {
		    finalValue=String.valueOf((amtValue.intValue()));
		    VodafoneLogger.log("DEBUG","finalValue string value is: " + finalValue);
		   }
		    
			}
		// finalValue stays null when amount is empty.
		return finalValue;
		
	}
}
