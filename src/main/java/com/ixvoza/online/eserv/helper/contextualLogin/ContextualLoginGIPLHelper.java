/*
 * Declares an empty helper class with no fields or methods.
 */
package com.ixvoza.online.eserv.helper.contextualLogin;

public class ContextualLoginGIPLHelper {

}
