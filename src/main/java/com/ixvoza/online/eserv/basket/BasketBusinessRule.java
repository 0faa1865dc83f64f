package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

/**
 * Class Declaration - This class stores a BasketBusinessRule, as held in the
 * "BusinessRulesNamedCache" under its rule name. Its callers read no field of it.
 * 
 */
public class BasketBusinessRule implements PortableObjectFormate {

	/**
	 * Reads the BasketBusinessRule object from the POF byte stream: it has no field.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		// no field to read
	}

	/**
	 * Writes the BasketBusinessRule object to the POF byte stream: it has no field.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		// no field to write
	}

}
