package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class Declaration - This class stores the BasketContents: the sales packages, the products
 * outside any package, the vouchers and the basket totals.
 * 
 */
public class BasketContents implements PortableObjectFormate, IBasketDataModel {

	/** the salesPackages */
	private List<SalesPackage> salesPackages;
	/** the nonPackageProducts */
	private List<OptionalProduct> nonPackageProducts;
	/** the vouchers */
	private List<VoucherInfo> vouchers;
	/** the totalMonthlyPrice */
	private PriceInfo totalMonthlyPrice;
	/** the totalOneOffPrice */
	private PriceInfo totalOneOffPrice;

	/**
	 * Sets the sales packages.
	 * 
	 * @param salesPackages
	 *            the salesPackages to set
	 */
	public final void setSalesPackages(final List<SalesPackage> salesPackages) {
		this.salesPackages = salesPackages;
	}

	/**
	 * Gets the sales packages.
	 * 
	 * @return the salesPackages
	 */
	public final List<SalesPackage> getSalesPackages() {
		return salesPackages;
	}

	/**
	 * Sets the non package products.
	 * 
	 * @param nonPackageProducts
	 *            the nonPackageProducts to set
	 */
	public final void setNonPackageProducts(final List<OptionalProduct> nonPackageProducts) {
		this.nonPackageProducts = nonPackageProducts;
	}

	/**
	 * Gets the non package products.
	 * 
	 * @return the nonPackageProducts
	 */
	public final List<OptionalProduct> getNonPackageProducts() {
		return nonPackageProducts;
	}

	/**
	 * Sets the vouchers.
	 * 
	 * @param vouchers
	 *            the vouchers to set
	 */
	public final void setVouchers(final List<VoucherInfo> vouchers) {
		this.vouchers = vouchers;
	}

	/**
	 * Gets the vouchers.
	 * 
	 * @return the vouchers
	 */
	public final List<VoucherInfo> getVouchers() {
		return vouchers;
	}

	/**
	 * Sets the total monthly price.
	 * 
	 * @param totalMonthlyPrice
	 *            the totalMonthlyPrice to set
	 */
	public final void setTotalMonthlyPrice(final PriceInfo totalMonthlyPrice) {
		this.totalMonthlyPrice = totalMonthlyPrice;
	}

	/**
	 * Sets the total one off price.
	 * 
	 * @param totalOneOffPrice
	 *            the totalOneOffPrice to set
	 */
	public final void setTotalOneOffPrice(final PriceInfo totalOneOffPrice) {
		this.totalOneOffPrice = totalOneOffPrice;
	}

	/**
	 * Reads the BasketContents object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			salesPackages = (List<SalesPackage>) pofReader.readCollection(0, new ArrayList());
			nonPackageProducts = (List<OptionalProduct>) pofReader.readCollection(1, new ArrayList());
			vouchers = (List<VoucherInfo>) pofReader.readCollection(2, new ArrayList());
			totalMonthlyPrice = (PriceInfo) pofReader.readObject(3);
			totalOneOffPrice = (PriceInfo) pofReader.readObject(4);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the BasketContents object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeCollection(0, salesPackages);
			pofWriter.writeCollection(1, nonPackageProducts);
			pofWriter.writeCollection(2, vouchers);
			pofWriter.writeObject(3, totalMonthlyPrice);
			pofWriter.writeObject(4, totalOneOffPrice);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * No field is mandatory: an empty basket is valid.
	 */
	@Override
	public final boolean validate() {
		// No field is checked, so every instance passes.
		return true;
	}

}
