/*
 * Widens Cloneable with a public clone(), so ProductSchemaCacheClient.getAll can copy a cache
 * result through this type.
 */
package com.ixvoza.online.eserv.framework.coherence.client;

public interface IeCareCloneable extends Cloneable{
    
    public Object clone()  throws CloneNotSupportedException ;
}
