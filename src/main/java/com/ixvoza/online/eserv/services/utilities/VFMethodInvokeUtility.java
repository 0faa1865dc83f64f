/*
 * Static reflection helpers that call a named method declared on a mappable bean's runtime class.
 * The method is either a one-argument setter or a no-argument getter that returns a List. Each
 * helper does nothing when the method name is null. Each one logs illegal-access, class-cast,
 * missing-method and invocation-target failures rather than throwing them, so a caller sees only a
 * missing effect or a null result.
 */
package com.ixvoza.online.eserv.services.utilities;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class VFMethodInvokeUtility implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Private constructor: the class is used only through its static methods.
	 */
	private VFMethodInvokeUtility() {

	}

	/**
	 * The setter is looked up by the exact runtime class of sourceObject, among methods declared
	 * on the bean's own class only. Passing an ArrayList therefore does not find a method declared
	 * as taking List, and sourceObject must be non-null because its class is read.
	 */
	public static void setListMember(JTCMappableBean mappableBean, String methodName, Object sourceObject) {
		Method setListMethod = null;
		try {
			if (null != methodName) {
				setListMethod = mappableBean.getClass().getDeclaredMethod(methodName, sourceObject.getClass());
				if (setListMethod != null) {
					// setAccessible lets non-public declared methods be called as well.
					setListMethod.setAccessible(true);
					setListMethod.invoke(mappableBean, sourceObject);
				}

			}
		} catch (IllegalAccessException iAExcp) {
			VodafoneLogger.log("ERROR", "IllegalAccessException occured.." + iAExcp.getMessage());
		} catch (ClassCastException cCExcp) {
			VodafoneLogger.log("ERROR", "ClassCastException occured.." + cCExcp.getMessage());
		} catch (NoSuchMethodException e) {
			VodafoneLogger.log("ERROR", "NoSuchMethodException occured.." + e.getMessage());
		} catch (InvocationTargetException e) {
			VodafoneLogger.log("ERROR", "InvocationTargetException occured... " + e.getMessage());
		}
	}

	/**
	 * The parameter type looked up is exactly List, so any List implementation, or null, can be
	 * passed as the value.
	 */
	public static void setListToBean(JTCMappableBean mappableBean, String methodName, List<?> sourceObject) {
		Method setListMethod = null;
		try {
			if (null != methodName) {
				setListMethod = mappableBean.getClass().getDeclaredMethod(methodName, List.class);
				if (setListMethod != null) {
					setListMethod.setAccessible(true);
					setListMethod.invoke(mappableBean, sourceObject);
				}
			}
		} catch (IllegalAccessException iAExcp) {
			VodafoneLogger.log("ERROR", "IllegalAccessException occured ==> " + iAExcp.getMessage());
		} catch (ClassCastException cCExcp) {
			VodafoneLogger.log("ERROR", "ClassCastException occured ==>" + cCExcp.getMessage());
		} catch (NoSuchMethodException e) {
			VodafoneLogger.log("ERROR", "NoSuchMethodException occured");
		} catch (InvocationTargetException e) {
			VodafoneLogger.log("ERROR", "InvocationTargetException occured ==> " + e.getMessage());
		}
	}

	/**
	 * The getter is found with no parameter types and invoked with no arguments. Its result is
	 * cast to List, and a non-list result ends in the caught ClassCastException.
	 */
	public static List<?> getListFromBean(JTCMappableBean mappableBean, String methodName) {
		Method getListMethod = null;
		List<?> returnList = null;
		try {
			if (null != methodName) {
				getListMethod = mappableBean.getClass().getDeclaredMethod(methodName, null);
				if (getListMethod != null) {
					getListMethod.setAccessible(true);
					returnList = (List<?>) getListMethod.invoke(mappableBean, null);
				}
			}
		} catch (IllegalAccessException iAExcp) {
			VodafoneLogger.log("ERROR", "IllegalAccessException occured *** " + iAExcp.getMessage());
		} catch (ClassCastException cCExcp) {
			VodafoneLogger.log("ERROR", "ClassCastException occured ***" + cCExcp.getMessage());
		} catch (NoSuchMethodException e) {
			VodafoneLogger.log("ERROR", "NoSuchMethodException occured in VFMethodInvokeUtility");
		} catch (InvocationTargetException e) {
			VodafoneLogger.log("ERROR", "InvocationTargetException occured *** " + e.getMessage());
		}
		// Null when the name is null, the method is missing, or the call or cast fails.
		return returnList;
	}

}
