/*
 * Wraps the shared JEXL engine in a template evaluator and offers parse and evaluate calls over a
 * context. Callers either set the context directly or build it up one key at a time. An expression
 * can be parsed once and then evaluated repeatedly, against the stored context or against one
 * passed in. The evaluate calls log and rethrow a JexlException, and they wrap any other exception
 * in one, so callers handle a single exception type.
 */
package com.ixvoza.online.eserv.framework.utility.jexl.service;

import com.ixvoza.online.eserv.framework.utility.jexl.factory.JexlEngineFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.apache.commons.jexl2.JexlContext;
import org.apache.commons.jexl2.JexlException;
import org.apache.commons.jexl2.MapContext;
import org.apache.commons.jexl2.UnifiedJEXL;

public class JexlEngineService {

	/**
	 * Null until a setContext overload runs, and while it is null the single-argument evaluate
	 * skips evaluation and returns null.
	 */
	private JexlContext context;

	private UnifiedJEXL unifiedJexl;

	public JexlEngineService() {
		// Creating a service triggers the factory's first-time engine setup, so a configuration
		// failure there surfaces from this constructor.
		unifiedJexl = new UnifiedJEXL(
				JexlEngineFactory.getInstance());
	}

	public final void setContext(JexlContext jexlContext) {
		this.context = jexlContext;
	}

	public final void setContext(String keyValue, Object object) {

		// The first keyed call creates a MapContext even when its entry is then skipped, and a
		// context set earlier is added to rather than replaced.
		if (null == this.context) {
			context = new MapContext();
		}

		// An entry with a null or empty key, or with a null value, is dropped without notice.
		if (null != keyValue && !keyValue.isEmpty())
			if (null != object) {
				this.context.set(keyValue, object);
			}

	}

	public UnifiedJEXL.Expression parse(String value) throws JexlException {

		UnifiedJEXL.Expression expression = null;
		try {
			// Null or empty text returns null instead of an expression.
			if (null != value && !value.isEmpty()) {
				expression = unifiedJexl.parse(value);
			}
		} catch (JexlException e) {
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,"Inside exception Block.."+ e.getMessage());
			throw e ;
		}
		return expression;

	}

	public Object evaluate(String inputString, JexlContext jexlContext)
			throws JexlException {
		Object returnObj = null;
		UnifiedJEXL.Expression expression = null ;
		try {
			if (null != inputString  && !inputString.isEmpty()) {
				// A parse failure is logged inside parse and again by this method's catch, so one
				// bad expression produces two error lines.
				expression = parse(inputString);
				}
			if (null != expression) {
				returnObj = expression.evaluate(jexlContext);
			}
		} catch (JexlException jexlException) {
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,"Invalid jexl expression:"+jexlException.getMessage());
			throw jexlException; 
		} catch (Exception exception) {
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,"Generic Exception Occured in evaluating the expression:"+exception.getMessage());
			throw new JexlException(null, "Generic Exception Occured In Resolving Expression",exception);
		}

		return returnObj;
	}

	public Object evaluate(UnifiedJEXL.Expression expression)
			throws JexlException {
		Object returnObj = null;

		try {
			// Returns null without evaluating when no context has been set.
			if (null != getContext() && null != expression) {
				returnObj = expression.evaluate(getContext());
			}
		} catch (JexlException jexlException) {
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,"Invalid jexl expression:"+jexlException.getMessage());
			throw jexlException; 
		} catch (Exception exception) {
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,"Generic Exception Occured in evaluating expression:"+exception.getMessage());
			throw new JexlException(null,"Generic Exception Occured In evaluating Expression",exception);
		}

		return returnObj;
	}

	public Object evaluate(UnifiedJEXL.Expression expression, JexlContext jexlContext) 
			throws JexlException {
		Object returnObj = null;

		try {
			if (null != jexlContext && null != expression) {
				returnObj = expression.evaluate(jexlContext);
				if(returnObj !=null)
				VodafoneLogger.log(VodafoneLogger.LOGLEVEL_DEBUG,"Evaluating with expression and jexlContext:"+ returnObj.toString());
			}
		} catch (JexlException jexlException) {
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,"Invalid jexl expression:"+jexlException.getMessage());
			throw jexlException ;
		} catch (Exception exception) {
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,"Generic Exception Occured in evaluating expression using Context :"+exception.getMessage());
			throw new JexlException(null,"Generic Exception Occured In evaluating Expression Context",exception);
		}

		return returnObj;
	}

	public JexlContext getContext() {
		return context;
	}

}
