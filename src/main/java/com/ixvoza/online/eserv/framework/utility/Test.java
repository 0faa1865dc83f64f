/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvoza.online.eserv.framework.utility;

public class Test {

}
