/*
 * Marker interface adding nothing to Coherence's PortableObject.
 */
package com.ixvoza.online.eserv.framework.coherence.pof;

import com.tangosol.io.pof.PortableObject;

public interface PortableObjectFormat extends PortableObject
{

}
