package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PortableObject;

/**
 * 
 * Portable Object marker interface
 * 
 * 
 */
public interface PortableObjectFormate extends PortableObject {

}
