package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.deliveryOptions;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.OutCome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * This is the filter class for delivery options , which will check the stock status of the 
 * hardware sku's in the list. 
 * This filter is responsible for setting the order type used by the filters after this.
 */
public class StockCheckFilter implements Filter {
	public StockCheckFilter(){
	}

	@Override
	public final boolean postprocess(Context ccontext, Exception cquestion) {
		// Returning false leaves any exception unhandled, so the chain rethrows it.
		return false;
	}
	

	@Override
	public final boolean execute(Context context) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG","in StockCheckFilter execute method starts");
		OutCome outcome=null;
		HashMap<String, String> hardwareInfoMap=null;
		ArrayList<String> validStatusArrayList=new ArrayList<String>();
		validStatusArrayList.add("INSTOCK");
		List<String> hardwareStatus=null;
		
		validStatusArrayList.add("OUTOFSTOCK");
		validStatusArrayList.add("PREORDERABLE");
		validStatusArrayList.add("BACKORDERABLE");
		
		VodafoneLogger.log("DEBUG","valid list of Stock is:"+validStatusArrayList);
		
		
		//verifying hardware map	
		hardwareInfoMap=(HashMap<String, String>)context.get("Hardware_Product_Map");
		if((null!=hardwareInfoMap) && (!hardwareInfoMap.isEmpty())){
			hardwareStatus=new ArrayList<String>();
			VodafoneLogger.log("DEBUG","passed product status list is :"+hardwareInfoMap.values());
			for (String status : hardwareInfoMap.values()) {
				// Uppercasing with a fixed locale makes "InStock" match "INSTOCK" whatever the
				// default locale is.
				hardwareStatus.add(status.toUpperCase(Locale.UK));
				// A single unrecognised status fails the whole request, even if the other statuses
				// are valid.
				if(!validStatusArrayList.contains(status.toUpperCase(Locale.UK))){
				//invalid stock status
					VodafoneLogger.log("DEBUG","invalid stock status:(Error codes: PCF_ERR_0004, null)");
					/*create outcome object*/
					outcome=createOutcomeObject("PCF_ERR_0004", " invalid stock status : ", null);
					context.put("ReturnObj", outcome);
					return true;
				}			
			}
			// checks if stock status is ooutof stock ,then mark OrderType as OutOfStock and stop flow here
			VodafoneLogger.log("DEBUG","passed product status list is valid going to check for order type, valid product list is  : "+hardwareStatus);
			// If statuses are mixed, the order type follows this precedence: OUTOFSTOCK,
			// BACKORDERABLE, PREORDERABLE, INSTOCK. For example, {INSTOCK, PREORDERABLE} gives
			// PREORDERABLE.
			if(hardwareStatus.contains("OUTOFSTOCK")){
				VodafoneLogger.log("DEBUG","order Type is :OUTOFSTOCK");
				context.put("Order_Type", "OUTOFSTOCK");
				VodafoneLogger.log("DEBUG","next filter to be executed : false");
				// Out of stock ends the chain with status Success and no error code, unlike the
				// failure outcomes.
				outcome=new OutCome();
				outcome.setErrorMessage("The Order is out Of Stock");
				outcome.setStatus("Success");			
				context.put("ReturnObj", outcome);
				return true;
			}
			else if(hardwareStatus.contains("BACKORDERABLE")){
				//set orderType as Back Orderable
				VodafoneLogger.log("DEBUG","order_type is :BACKORDERABLE");
				context.put("Order_Type","BACKORDERABLE");
				VodafoneLogger.log("DEBUG","next filter to be executed : True");
				// Returning false lets the chain continue to the next filter with Order_Type set.
				return false;
			}
			else if(hardwareStatus.contains("PREORDERABLE")){
				//set order type as PreOrderable
				VodafoneLogger.log("DEBUG","order_Type is :PREORDERABLE");
				context.put("Order_Type", "PREORDERABLE");
				VodafoneLogger.log("DEBUG","next filter to be executed :  true");
				return false;
			}
			else if(hardwareStatus.contains("INSTOCK")){
				//set order type as InStock
				VodafoneLogger.log("DEBUG","order type is :INSTOCK");
				context.put("Order_Type", "INSTOCK");
				VodafoneLogger.log("DEBUG","next filter to be executed : true");
				return false;
			}
			VodafoneLogger.log("DEBUG","in StockCheckFilter execute method ends");
				
			return false;
			
		}
		// A null or empty hardware map stops the chain with PCF_ERR_0009.
		VodafoneLogger.log("ERROR","hardwareProductIdMap is null or empty :(Error codes: PCF_ERR_0009, null)");
		outcome = createOutcomeObject("PCF_ERR_0009", " hardwareProductIdMap is null or empty : ", null);
		context.put("ReturnObj", outcome);
		return true;
	}
	
	/**
	 * This method is used to create a failure outcome object
	 * @param code  :Error Code
	 * @param description :Error Description
	 * @param exposition  :Exception object
	 * @return outcome object
	 */
	private OutCome createOutcomeObject(String code , String description , Exception exposition) {
		OutCome returnobj = new OutCome();
		returnobj.setErrorCode(code);
		returnobj.setErrorMessage(description);
		returnobj.setThrowable(exposition);
		returnobj.setStatus("Failure");
		return returnobj;
	}		
}
