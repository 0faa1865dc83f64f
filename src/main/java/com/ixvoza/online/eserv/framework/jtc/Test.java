/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.ixvoza.online.eserv.framework.jtc;

public class Test
{
    
}
