package com.ixvoza.online.eserv.basketmanagementapi;

import com.ixvoza.online.eserv.basket.Delivery;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.BasketAPIConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.productcatalog.AssetProduct;
import com.ixvoza.online.eserv.productcatalog.OutCome;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This is a static entry point that turns eligible delivery options from the product schema
 * service into OptionalProduct basket lines.
 */
@Module(moduleName = "performance")
public final class BasketAPI {

	/**
	 * This method lists available Delivery Options for a given Post Code,
	 * using the current system date.
	 * 
	 * @param postcode
	 * @param hardwareProductIdmap
	 * */

	public static final List<OptionalProduct> getOrderDeliveryOptions(String postcode,
			Map<String, String> hardwareProductIdmap) throws BasketAPIException {
		VodafoneLogger.log("INFO", "In getOrderDeliveryOptions with postcode and product map method....");
		Date currentDate = null;
		try {
			if (null == postcode || postcode.isEmpty()) {
				VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid...  PCF_ERR_0005");
				OutCome out = new OutCome();
				// The error text and code come from a newly built OutCome rather than the literal
				// PCF_ERR_0005 used by the overload below.
				throw new ProductSchemaException(out.getErrorMessage(), out.getErrorCode(), null, out.getThrowable());
			}
			// The date is read from the system clock at call time. Callers that need a fixed date
			// should use the overload that takes one.
			currentDate = new Date();
			VodafoneLogger.log("INFO", "SYSTEM Date : " + currentDate);

			return getOrderDeliveryOptions(postcode, hardwareProductIdmap, currentDate);
		} catch (ProductSchemaException pse) {
			VodafoneLogger.log("ERROR", pse.getErrorCode() + pse.getMessage());
			throw new BasketAPIException("BUSSINES_ERROR", "BAS_0011",
					pse.getSubErrorCode(), pse.getMessage(), pse);
		}
	}

	/**
	 * This method lists available Delivery Options for a given Post Code.
	 * 
	 * @param postcode
	 * @param hardwareProductIdmap
	 * @param currentDate
	 * */
	public static final List<OptionalProduct> getOrderDeliveryOptions(String postcode,
			Map<String, String> hardwareProductIdmap, Date currentDate) throws BasketAPIException {
		// This builds one OptionalProduct per eligible delivery option. All input and service
		// errors are reported as BasketAPIException.
		VodafoneLogger.log("DEBUG", "In GetOrderDeliveryOptions Method....");
		VodafoneLogger.log("DEBUG", "Start of getOrderDeliveryOptions: time:" + System.currentTimeMillis());
		OutCome out = null;
		List<Object> deliveryOptions = null;

		AssetProduct ap = null;
		List<OptionalProduct> optionalProducts = null;
		OptionalProduct op = null;
		try {

			// The checks run in this order: postcode, product map, date. The first one that fails
			// decides the error code: PCF_ERR_0005, PCF_ERR_0009 or PCF_ERR_0008.
			if (null == postcode || postcode.isEmpty()) {
				VodafoneLogger.log("DEBUG", "Post code is Empty/ invalid... PCF_ERR_0005");
				throw new ProductSchemaException("Post code is Empty/ invalid...", "PCF_ERR_0005", null, null);
			}

			if (null == hardwareProductIdmap || hardwareProductIdmap.isEmpty()) {
				VodafoneLogger.log("DEBUG", "hardwareProductIdMap is null or empty PCF_ERR_0009");
				throw new ProductSchemaException("hardwareProductIdMap is null or empty .", "PCF_ERR_0009", null, null);
			}
			if (null == currentDate) {
				VodafoneLogger.log("DEBUG", "Sysdate is  empty PCF_ERR_0008");
				throw new ProductSchemaException("Sysdate is  empty .", "PCF_ERR_0008", null, null);
			}
			out = ProductSchemaService.getEligibleDeliveryOptions(postcode, hardwareProductIdmap);
			// A null outcome, a status other than SUCCESS or FAILURE, or a SUCCESS with no options
			// all return null rather than an empty list, so callers must handle null.
			if (null != out) {
				if (out.getStatus().equalsIgnoreCase("SUCCESS")) {

					deliveryOptions = out.getListObject();
					if (null != deliveryOptions && !deliveryOptions.isEmpty()) {

						optionalProducts = new ArrayList<>();
						PriceInfo monthlyCost = null;
						PriceInfo oneOffCost = null;
						PriceInfo listPrice = null;
						PriceInfo boxPrice = null;
						Delivery delivery = null;
						Discount discount = null;
						String productLineId = null;
						for (Object product : deliveryOptions) {
							// Every element of the outcome list must be an AssetProduct; any other
							// type fails the cast, and that failure is not converted into a
							// BasketAPIException.
							ap = (AssetProduct) product;
							op = new OptionalProduct();

							// Every option gets its own product line id, even when two options
							// share a product id.
							productLineId = generateTransactionID();

							op.setProductLineId(productLineId);

							op.setAction(null);
							op.setShowInSummary(false);
							op.setProductLineId(productLineId);
							op.setProductId(ap.getProduct().getID());
							op.setProductClass(ap.getProduct().getProductClass());
							op.setName(ap.getProduct().getDisplayName());
							op.setDescription(ap.getProduct().getPreDesc());
							op.setImageUrl(ap.getProduct().getImageURLsThumbsFront());
							VodafoneLogger.log("DEBUG", "productLineId::" + productLineId);
							VodafoneLogger.log("DEBUG", "Product ID::" + ap.getProduct().getProductID());
							VodafoneLogger.log("DEBUG", "Display Name::" + ap.getProduct().getDisplayName());
							VodafoneLogger.log("DEBUG", "ProductClass::" + ap.getProduct().getProductClass());
							VodafoneLogger.log("DEBUG", "ImageURLsThumbsFront::" + ap.getProduct().getImageURLsThumbsFront());
							VodafoneLogger.log("DEBUG", "Description::" + ap.getProduct().getPreDesc());

							// The display order comes from the control order when it is positive,
							// otherwise from the order value; with neither, no display order is
							// set. For example, control order 0 with order 3 gives 3.
							if (ap.getProduct().getControlOrder() > 0) {
								op.setDisplayOrder(ap.getProduct().getControlOrder());
							} else if (ap.getProduct().getOrder() != null) {
								op.setDisplayOrder(ap.getProduct().getOrder().intValue());
							}

							if (null != ap.getProduct().getPriceDetail()) {

								// These price holders are created again for every product that has
								// price detail, so values never carry over from the previous
								// option.
								monthlyCost = new PriceInfo();
								oneOffCost = new PriceInfo();
								listPrice = new PriceInfo();
								if (null != ap.getProduct().getPriceDetail().getVatCode()) {
									op.setVatCode(new BigDecimal(ap.getProduct().getPriceDetail().getVatCode()));
									VodafoneLogger.log("DEBUG", " monthlyCost VatCode::" + ap.getProduct().getPriceDetail().getVatCode());
								}
								// The price type decides the bucket, ignoring case: "Recurring"
								// fills the monthly cost and "ONE-TIME" fills the one-off cost.
								// Any other or null type attaches no cost from the price detail.
								if (null != ap.getProduct().getPriceDetail().getPriceType() && ap.getProduct().getPriceDetail().getPriceType().equalsIgnoreCase("Recurring")) {
									if (null != ap.getProduct().getPriceDetail().getPriceNet()) {
										monthlyCost.setNet(ap.getProduct().getPriceDetail().getPriceNet());
									}

									if (null != ap.getProduct().getPriceDetail().getPriceGross()) {
										monthlyCost.setGross(ap.getProduct().getPriceDetail().getPriceGross());
									}

									if (null != ap.getProduct().getPriceDetail().getPriceVAT()) {
										monthlyCost.setVat(ap.getProduct().getPriceDetail().getPriceVAT());
									}
									op.setMonthlyCost(monthlyCost);
									VodafoneLogger.log("DEBUG", "monthlyCost::" + monthlyCost);
								}
								if (null != ap.getProduct().getPriceDetail().getPriceType() && ap.getProduct().getPriceDetail().getPriceType().equalsIgnoreCase("ONE-TIME")) {
									// If any one of the three override prices is present, the
									// override becomes the one-off cost and the catalogue price
									// detail is kept as the list price. A field missing from
									// either source is simply left unset.
									if (null != ap.getProduct().getPriceOverridePriceGross() || null != ap.getProduct().getPriceOverridePriceNet() || null != ap.getProduct().getPriceOverridePriceVAT()) {
										if (null != ap.getProduct().getPriceDetail().getPriceNet()) {
											listPrice.setNet(ap.getProduct().getPriceDetail().getPriceNet());
											VodafoneLogger.log("DEBUG", "listPrice PriceNet:: " + ap.getProduct().getPriceDetail().getPriceNet());
										}
										if (null != ap.getProduct().getPriceDetail().getPriceGross()) {
											listPrice.setGross(ap.getProduct().getPriceDetail().getPriceGross());
											VodafoneLogger.log("DEBUG", "listPrice PriceGross:" + ap.getProduct().getPriceDetail().getPriceGross());
										}
										if (null != ap.getProduct().getPriceDetail().getPriceVAT()) {
											listPrice.setVat(ap.getProduct().getPriceDetail().getPriceVAT());
											VodafoneLogger.log("DEBUG", "listPrice PriceVAT:: " + ap.getProduct().getPriceDetail().getPriceVAT());
										}

										if (null != ap.getProduct().getPriceOverridePriceNet()) {
											oneOffCost.setNet(ap.getProduct().getPriceOverridePriceNet());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceNet::  " + ap.getProduct().getPriceOverridePriceNet());
										}
										if (null != ap.getProduct().getPriceOverridePriceGross()) {
											oneOffCost.setGross(ap.getProduct().getPriceOverridePriceGross());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceGross:::" + ap.getProduct().getPriceOverridePriceGross());
										}
										if (null != ap.getProduct().getPriceOverridePriceVAT()) {
											oneOffCost.setVat(ap.getProduct().getPriceOverridePriceVAT());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceVAT::  " + ap.getProduct().getPriceOverridePriceVAT());
										}

										op.setOneOffCost(oneOffCost);
										VodafoneLogger.log("DEBUG", "oneOffCost::" + oneOffCost);
										op.setListPrice(listPrice);
										VodafoneLogger.log("DEBUG", "listPrice::" + listPrice);
									} else {

										if (null != ap.getProduct().getPriceDetail().getPriceNet()) {
											oneOffCost.setNet(ap.getProduct().getPriceDetail().getPriceNet());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceNet::" + ap.getProduct().getPriceDetail().getPriceNet());
										}
										if (null != ap.getProduct().getPriceDetail().getPriceGross()) {
											oneOffCost.setGross(ap.getProduct().getPriceDetail().getPriceGross());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceGross::" + ap.getProduct().getPriceDetail().getPriceGross());
										}
										if (null != ap.getProduct().getPriceDetail().getPriceVAT()) {
											oneOffCost.setVat(ap.getProduct().getPriceDetail().getPriceVAT());
											VodafoneLogger.log("DEBUG", "oneOffCost PriceVAT::" + ap.getProduct().getPriceDetail().getPriceVAT());
										}
									}
								}

							}

							// A box price is attached only when its gross amount is strictly above
							// zero, so a zero or negative gross leaves the option without one.
							if (ap.getProduct().getBoxPrice() != null && ap.getProduct().getBoxPrice().getPriceGross()!=null &&
									 ap.getProduct().getBoxPrice().getPriceGross().compareTo(BigDecimal.ZERO)>0) {
								boxPrice = new PriceInfo();
								if (null != ap.getProduct().getBoxPrice().getPriceNet()) {
									boxPrice.setNet(ap.getProduct().getBoxPrice().getPriceNet());
									VodafoneLogger.log("DEBUG", "boxPrice PriceNet::" + ap.getProduct().getBoxPrice().getPriceNet());
								}
								if (null != ap.getProduct().getBoxPrice().getPriceGross()) {
									boxPrice.setGross(ap.getProduct().getBoxPrice().getPriceGross());
									VodafoneLogger.log("DEBUG", "boxPrice PriceGross::" + ap.getProduct().getBoxPrice().getPriceGross());
								}
								if (null != ap.getProduct().getBoxPrice().getPriceVAT()) {
									boxPrice.setVat(ap.getProduct().getBoxPrice().getPriceVAT());
									VodafoneLogger.log("DEBUG", "boxPrice PriceVAT::" + ap.getProduct().getBoxPrice().getPriceVAT());
								}
								op.setBoxPrice(boxPrice);
								VodafoneLogger.log("DEBUG", "boxPrice::" + boxPrice);
							}

							// Hardware and battery flags are only ever set to TRUE here; products
							// without them are left untouched.
							if (ap.getProduct().isDeviceproduct()) {
								op.setIsHardware(BasketAPIConstants.TRUE);
							}
							if (ap.getProduct().isIsBattery()) {
								op.setContainsBattery(BasketAPIConstants.TRUE);
							}

							// The product class picks the extra details, ignoring case: "Delivery
							// Charge" adds delivery data and "Discount" adds duration and amount.
							// Other classes get neither.
							if (ap.getProduct().getProductClass() != null) {
								if (ap.getProduct().getProductClass().equalsIgnoreCase("Delivery Charge")) {
									delivery = new Delivery();
									if (null != ap.getProduct().getDeliveryClassification()) {
										delivery.setClassification(ap.getProduct().getDeliveryClassification());
										VodafoneLogger.log("DEBUG", "delivery Classification::" + ap.getProduct().getDeliveryClassification());
									}
									if (null != ap.getProduct().getDeliveryPartner()) {
										delivery.setPartner(ap.getProduct().getDeliveryPartner());
										VodafoneLogger.log("DEBUG", "delivery Partner::" + ap.getProduct().getDeliveryPartner());
									}
									if (null != ap.getProduct().getDeliveryMethod()) {
										delivery.setSoaDeliveryMethod(ap.getProduct().getDeliveryMethod());
										VodafoneLogger.log("DEBUG", "delivery SoaDeliveryMethod::" + ap.getProduct().getDeliveryMethod());
									}

									if (null != ap.getProuctAdditionalData().getEstimatedDeliveryDate()) {
										delivery.setExpectedDeliveryDate(ap.getProuctAdditionalData().getEstimatedDeliveryDate());
										VodafoneLogger.log("DEBUG", "ExpectedDeliveryDate::" + ap.getProuctAdditionalData().getEstimatedDeliveryDate());
									}
									op.setDelivery(delivery);
								} else if (ap.getProduct().getProductClass().equalsIgnoreCase("Discount")) {

									discount = new Discount();
									if (null != ap.getProduct().getDuration().getUOM()) {
										discount.setDurationUOM(ap.getProduct().getDuration().getUOM());
										VodafoneLogger.log("DEBUG", "discount DurationUOM::" + ap.getProduct().getDuration().getUOM());
									}
									if (null != ap.getProduct().getDuration().getValue()) {
										discount.setDurationValue(ap.getProduct().getDuration().getValue());
										VodafoneLogger.log("DEBUG", "discount DurationValue::" + ap.getProduct().getDuration().getValue());
									}
									if (null != ap.getProduct().getDiscount().getType()) {
										discount.setType(ap.getProduct().getDiscount().getType());
										VodafoneLogger.log("DEBUG", "Discount Type::" + ap.getProduct().getDiscount().getType());
									}
									if (null != ap.getProduct().getDiscount().getAmount()) {
										discount.setAmount(new BigDecimal(ap.getProduct().getDiscount().getAmount()));
										VodafoneLogger.log("DEBUG", "Discount Amount::" + ap.getProduct().getDiscount().getAmount());
									}

									op.setDiscount(discount);
								}

							}
							if (null != op && null != op.getMonthlyCost()) {
								VodafoneLogger.log("DEBUG", "MonthlyCost - Net" + op.getMonthlyCost().getNet());
								VodafoneLogger.log("DEBUG", "MonthlyCost - Gross" + op.getMonthlyCost().getGross());
								VodafoneLogger.log("DEBUG", "MonthlyCost - Vat" + op.getMonthlyCost().getVat());
							}
							if (null != op.getBoxPrice()) {
								VodafoneLogger.log("DEBUG", "BoxPrice - Net" + op.getBoxPrice().getNet());
								VodafoneLogger.log("DEBUG", "BoxPrice - Gross" + op.getBoxPrice().getGross());
								VodafoneLogger.log("DEBUG", "BoxPrice - Vat" + op.getBoxPrice().getVat());
							}
							VodafoneLogger.log("DEBUG", "End of createOptionalProduct Method....");
							optionalProducts.add(op);
							VodafoneLogger.log("DEBUG", "optionalProductList  Size :: " + optionalProducts.size());
						}
					}
				} else if (out.getStatus().equalsIgnoreCase("FAILURE")) {
					VodafoneLogger.log("DEBUG", "Error : " + out.getErrorMessage());
					throw new ProductSchemaException(out.getErrorMessage(), out.getErrorCode(), null,
							out.getThrowable());
				}
			}
		} catch (ProductSchemaException pse) {
			VodafoneLogger.log("ERROR", " Error: " + pse.getMessage());
			throw new BasketAPIException(pse.getErrorCode(), pse.getSubErrorCode(), pse.getMessage(), pse);
		} catch (ResourceLoadException e) {
			throw new BasketAPIException(e.getErrorCode(), e.getSubErrorCode(), e.getMessage(), e);
		}
		// The end timing is logged only on a normal return, not when an exception is thrown.
		VodafoneLogger.log("DEBUG", "End of getOrderDeliveryOptions: time:" + System.currentTimeMillis());
		return optionalProducts;
	}

}
