/*
 * Holds a catalogue made of a product list and a bundle list, which travels through Coherence POF
 * serialisation. writeExternal puts the products at POF index 0 and the bundles at index 1, and
 * readExternal reads them back from the same indexes. clone gives a copy whose two lists come from
 * CloningUtility rather than being shared with the original.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.common.CloningUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.List;

public class ECareProductCatalogue implements PortableObjectFormate,IeCareCloneable
{
	/**
	 * Both lists stay null until a constructor, a setter or readExternal supplies them.
	 */
	private List<Product> productList = null;
	private List<Bundle> bundleList = null;
	
	public ECareProductCatalogue()
	{
		
	}
	
	/**
	 * Stores the given list references as they are, so later changes to those lists show through
	 * this catalogue.
	 */
	public ECareProductCatalogue(List<Product> productList, List<Bundle> bundleList)
	{
		this.productList = productList;
		this.bundleList = bundleList;
	}

	/**
	 * @param productList the productList to set
	 */
	public final void setProductList(final List<Product> listProduct)
	{
		productList = listProduct;
	}

	/**
	 * @return the productList
	 */
	public final List<Product> getProductList()
	{
		return productList;
	}

	/**
	 * @param bundleList the bundleList to set
	 */
	public final void setBundleList(final List<Bundle> listBundle)
	{
		bundleList = listBundle;
	}

	/**
	 * @return the bundleList
	 */
	public final List<Bundle> getBundleList()
	{
		return bundleList;
	}

	@Override
	public final void readExternal(final PofReader reader)
	{
		try
		{
		// The indexes must match writeExternal. If an IOException occurs it is logged and rethrown
		// unchecked, so a list that was not read keeps its previous value.
		productList = (List<Product>)reader.readObject(0);
		bundleList = (List<Bundle>)reader.readObject(1);
		}catch (IOException ioException )
		{
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
			
		}

	}
	
	@Override
	public final void writeExternal(final PofWriter writer)
	{
		try
		{
			// Index 0 is products and index 1 is bundles, and readExternal depends on this order.
			writer.writeObject(0, productList);
			writer.writeObject(1, bundleList);
		}
		catch (IOException ioException)
		{
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
		}
		
	}
	
	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		// super.clone copies the fields as references, so without the next two lines the copy
		// would share both lists with this object.
		ECareProductCatalogue eCareProductCatalogue = (ECareProductCatalogue) super.clone();
		eCareProductCatalogue.setBundleList(CloningUtility.getClonedList(bundleList));
		eCareProductCatalogue.setProductList(CloningUtility.getClonedList(productList));
		return eCareProductCatalogue;
	}

}
