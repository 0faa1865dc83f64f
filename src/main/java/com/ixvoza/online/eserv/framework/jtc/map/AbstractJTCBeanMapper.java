package com.ixvoza.online.eserv.framework.jtc.map;

import com.ixvoza.online.eserv.framework.jtc.constants.JtcFrameworkConstant;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The JTCBeanMapper class is the layer that maps between XML java beans
 * and Taskflow Beans whose methods are flagged with JTCMap annotations.
 */

public class AbstractJTCBeanMapper {


	public static final String STRERROR = "Error invoking get method on bean ";
	public static final String STRPROPERTY = ", property ";
	
    private enum MethodType {
        GET,
        SET
    };

	/**
	 * method name prefix of the setters
	 */
	public static final String METHOD_SET_NAME = "set";
	/**
	 * method name prefix of getters
	 */
	public static final String METHOD_GET_NAME = "get";
	private String mapperId;

    /**
	 * Class which underlies this mapper
	 */
	private Class xmlBeanClass;

    /**
	 * getters of the XML bean, keyed by property name
	 */
	private Map<String, XmlBeanMapping> xmlBeanGetters;

    /**
	 * setters of the XML bean, keyed by property name
	 */
	private Map<String, XmlBeanMapping> xmlBeanSetters;
	
	/**
	 * Returns the mapper ID that is used to register this mapper with 
	 * the mapper factory. This will be used by the calling code to reference
	 * a particular mapper.
	 */
	public final String getMapperId() {
		return mapperId;
	}

    /**
	 * Sets the mapper ID that will be used to register this mapper with 
	 * the mapper factory. This will be used by the calling code to reference
	 * a particular mapper.
	 */
	public final void setMapperId(String mapperId) {
		this.mapperId = mapperId;
	}

    /**
	 * Constructor in protected scope, used by derived classes.
	 * Introspects the XML bean class and records its getters and setters
	 * (methods starting with get/set respectively) by property name.
	 * 
	 * @param psdMapperId The ID that this mapper will be registered with
	 * @param xmlBeanClass The class of the XML bean to introspect
	 */
	protected AbstractJTCBeanMapper(String psdMapperId, Class xmlBeanClass) {
		
		this.mapperId = psdMapperId;
		this.xmlBeanClass = xmlBeanClass;
		this.xmlBeanGetters = new HashMap<String, XmlBeanMapping>();
        this.xmlBeanSetters = new HashMap<String, XmlBeanMapping>();
		//get all of the methods in the class for which getters and setters will be populated
		Method[] xmlBeanMethodList;
		// getDeclaredMethods returns only methods declared on this class itself, so getters and
		// setters inherited from a superclass are never registered.
		xmlBeanMethodList = xmlBeanClass.getDeclaredMethods();

		//now cycle through the method list looking for getters and setters
		String property;
		String methodName;		
		for (Method method : xmlBeanMethodList) {
			methodName = method.getName();
			//names no longer than the prefix carry no property and are skipped
			if (methodName.length() > JtcFrameworkConstant.THREE.intValue()) {
				// The property is the name minus its prefix, with the first letter lowercased:
				// getFirstName and setFirstName both give firstName, which links getter, setter
				// and converter. Getters starting with "is" are not registered.
				if (methodName.startsWith(METHOD_GET_NAME)) {
					// make a Property name based on the method name
					property = Character.toLowerCase(methodName.charAt(JtcFrameworkConstant.THREE.intValue()))
							+ methodName
							.substring(JtcFrameworkConstant.FOUR.intValue());
					this.xmlBeanGetters.put(property, new XmlBeanMapping(method));
				} else if (methodName.startsWith(METHOD_SET_NAME)) {
					// make a Property name based on the method name
					property = Character.toLowerCase(methodName.charAt(JtcFrameworkConstant.THREE.intValue()))
							+ methodName
							.substring(JtcFrameworkConstant.FOUR.intValue());
					// Overloaded setters share one key and the last one put wins;
					// getDeclaredMethods returns methods in no particular order, so which overload
					// survives is not fixed.
					this.xmlBeanSetters.put(property, new XmlBeanMapping(method));
				}
			}
		}

	}

    /**
	 * This method may be used to register a conversion listener against this mapper. This
	 * listener will convert a property into the format required by the JTC code.
	 * 
	 * @param property The property which will be converted by the listener
	 * @param converter A class that implements the JTCDataConversionListener interface and
	 * contains the conversion methods
	 */
	protected final void registerDataConversionListener(String property,	JTCDataConversionListener converter) {

		// One converter serves both directions: it is attached to the getter and to the setter of
		// the same property. A property with neither is only logged, and registering again
		// replaces the earlier converter.
		XmlBeanMapping outboundMapping = this.xmlBeanGetters.get(property);
		if (outboundMapping == null) {
			VodafoneLogger.log("INFO", " inside if block");
		} else {
				outboundMapping.setConverter(converter);
		}

		XmlBeanMapping setterMapping = this.xmlBeanSetters.get(property);
		if (setterMapping == null) {
			VodafoneLogger.log("INFO", "inside if block");
		} else {
			setterMapping.setConverter(converter);
		}
	}

	
	/**
	 * Gets the data from a specific field of the WSDL/OSB bean.  
	 * Allows pre-processing of the field value before its passed to 
	 * the JTC bean. This is necessary when converting to and from OSB/JTC beans
	 * 
	 * @param soapBean The XML java bean whose field will be extracted from
	 * @param field The property name to extract from the XML bean
	 * @return The object extracted from the XML Bean
	 * @throws JTCMappingException If this method is misconfigured then this exception will be thrown
	 * otherwise it will return the object required 
	 */
	public final Object getXMLBeanField(Object soapBean, String field) throws JTCMappingException {
		//check that the bean thats been passed in is the one the mapper has been expecting
		if (checkClass(soapBean) == false) {
			// Reached when the bean is neither the XML bean class nor a subclass of it. A null
			// bean never gets here, because checkClass throws NullPointerException first.
			throw new JTCMappingException("BeanMapper of type" + this.mapperId
					+ "called with XMLBean" + soapBean.getClass().getName()
					+ "but expecting" + this.xmlBeanClass.getName());
		}

		// get the appropriate getter
		XmlBeanMapping mapping = this.xmlBeanGetters.get(field);
		if (mapping == null) {
			throw new JTCMappingException(" XMLBean " + soapBean.getClass().getName() + " does not have getter for property " + field);
		}	
		Method somemethod = mapping.getMethod();
		Object returnValue = null;
		try {
			// An exception thrown by the getter itself arrives as InvocationTargetException and is
			// wrapped, with the bean and property in the message.
			returnValue = somemethod.invoke(soapBean);
		} catch (IllegalAccessException iae) {
			throw new JTCMappingException(STRERROR
					+ soapBean.getClass().getName() + STRPROPERTY + field, iae);
		} catch (InvocationTargetException ite) {
			throw new JTCMappingException(STRERROR
					+ soapBean.getClass().getName() + STRPROPERTY + field, ite);
		}
		JTCDataConversionListener conv = mapping.getConverter();

		Object outboundBeanReturnValue = returnValue;
		// The converter receives the raw getter result, which may be null, and whatever it returns
		// is passed back unchanged, null included.
		if (conv != null) {
			//its been registered against a converter, so lets go get a value from it!
			outboundBeanReturnValue = conv.convertFromXMLvalue(returnValue, field, this.mapperId);
		}
		return outboundBeanReturnValue;
	}


    /**
	 * Sets a single field of a WS/OSB bean, passing the value through the
	 * registered conversion listener if there is one.
	 * 
	 * @param soapBean The XML bean whose field will be set
	 * @param field The property name to set on the XML bean
	 * @param outboundValue The value to set
	 * @throws JTCMappingException
	 */
	public final void setXMLBeanField(Object soapBean, String field, Object outboundValue)
			throws JTCMappingException {
		
		if (checkClass(soapBean) == false) {
			throw new JTCMappingException("BeanMapper of type " + this.mapperId
					+ "called with XMLBean " + soapBean.getClass().getName()
					+ "but expecting " + this.xmlBeanClass.getName());
		}

		// get the appropriate setter
		XmlBeanMapping mapping = this.xmlBeanSetters.get(field);
		if (mapping == null) {
			throw new JTCMappingException("XMLBean " + soapBean.getClass().getName() + " does not have setter for property " + field);
		}
		Object xmlBeanArg = outboundValue;

		// if there's a conversion listener configured against this bean
		// then get it to handle the data
		JTCDataConversionListener conv = mapping.getConverter();
		// Conversion runs before the setter, so the converter must return a value that fits the
		// setter's parameter type.
		if (conv != null) {
			//there is a converter, so ask for it to provide a converted object
			xmlBeanArg = conv.convertToXMLvalue(outboundValue, field, this.mapperId);
		} 

		// call the setter
		Method somemethod = mapping.getMethod();
		try {
			somemethod.invoke(soapBean,	xmlBeanArg);
		} catch (IllegalAccessException iae) {
			throw new JTCMappingException(
					"Illegal access error invoking set method on bean "
							+ soapBean.getClass().getName() + ", property "
							+ field, iae);
		} catch (InvocationTargetException ite) {
			throw new JTCMappingException("Error invoking setmethod on bean"
					+ soapBean.getClass().getName() + ", property " + field,
					ite);
		} catch (IllegalArgumentException iae) {
			// Method.invoke raises this when the argument does not fit the parameter type,
			// including null for a primitive parameter. The message names the argument's actual
			// type.
			throw new JTCMappingException(
					"Arguments incorrect when invoking set method on bean "
							+ soapBean.getClass().getName() + ", property "
							+ field + ", argument type is "
							+ (xmlBeanArg == null ? "null" : xmlBeanArg.getClass().getName()), iae);
		}
	}

	/**
	 * Populate an XMLBean with the values from a MappableBean using the 
	 * mapping data which has been supplied. This generates data to be sent
	 * to the web services
	 * 
	 * @param sourceBean The MappableBean which contains the values that will be 
	 * used to populate the XML bean
	 * @param targetBean The XML bean to be populated from the MappableBean
	 * @throws JTCMappingException If this method is misconfigured then this exception will be thrown
	 */
	public final void populateXMLBean(JTCMappableBean sourceBean, Object targetBean)
			throws JTCMappingException {
		if (checkClass(targetBean) == false) {
			throw new JTCMappingException(" BeanMapper of type "
					+ this.mapperId + " called with XMLBean "
					+ targetBean.getClass().getName() + " but expecting "
					+ this.xmlBeanClass.getName());
		}
		
		// Only the source bean's methods annotated for this mapper's ID are visited. mapping is
		// kept outside the loop so the catch blocks can name the field being copied.
		TaskflowBeanFieldIterator iterator = new TaskflowBeanFieldIterator(sourceBean);
		TaskflowBeanMapping mapping = null;
		try {
			while ( iterator.hasNext()) {
				mapping = (TaskflowBeanMapping) iterator.next();
				// Any annotated method whose name does not start with "set" counts as a getter. A
				// JTCMappingException from setXMLBeanField passes straight out of this method.
				if (mapping.getMethodType() == MethodType.GET) {
					// invoke the getter
					Method method = mapping.getMethod();
					Object returnValue = null;
					returnValue = method.invoke(sourceBean);
					setXMLBeanField(targetBean, mapping.getMapField(), returnValue);
				}
			}
		} catch (IllegalAccessException iae) {
			VodafoneLogger.log("DEBUG", STRERROR + sourceBean.getClass().getName()
					+ STRPROPERTY + mapping.getMapField(), iae);
			throw new JTCMappingException(STRERROR
					+ sourceBean.getClass().getName() + STRPROPERTY + mapping.getMapField(),
					iae);
		} catch (InvocationTargetException ite) {
			VodafoneLogger.log("DEBUG", STRERROR + sourceBean.getClass().getName()
					+ STRPROPERTY + mapping.getMapField(), ite);
			throw new JTCMappingException("Error invoking getmethod on bean "
					+ sourceBean.getClass().getName() + ", property " + mapping.getMapField(),
					ite);
		}
	}

	/**
	 * This is the reverse of populateXMLBean. For each method of the target bean annotated for
	 * this mapper whose name starts with "set", it reads the mapped XML field, applies the
	 * converter and passes the value to that setter. Errors reading the XML bean propagate
	 * unchanged.
	 */
	public final void populateMappableBean(Object sourceBean,
			JTCMappableBean targetBean) throws JTCMappingException {
		if (checkClass(sourceBean) == false) {
			throw new JTCMappingException(" BeanMapper of type" + this.mapperId
					+ " called with XMLBean" + sourceBean.getClass().getName()
					+ " but expecting" + this.xmlBeanClass.getName());
		}
		TaskflowBeanFieldIterator iterator = new TaskflowBeanFieldIterator(targetBean);
		TaskflowBeanMapping mapping = null;
		try {
			while (iterator.hasNext()) {
				mapping = (TaskflowBeanMapping) iterator.next();
				if (mapping.getMethodType() == MethodType.SET) {
					Object xmlBeanReturnValue = getXMLBeanField(sourceBean, mapping.getMapField());		
					mapping.getMethod().invoke(targetBean, xmlBeanReturnValue);

				}

			}
		} catch (IllegalAccessException iae) {
			VodafoneLogger.log("DEBUG", "Error invoking set method on bean:" + targetBean.getClass().getName()
					+ ", property " + mapping.getMapField(), iae);
			throw new JTCMappingException("Error Invoking set method on bean " + targetBean.getClass().getName()
					+ ", property " + mapping.getMapField(), iae);
		} catch (InvocationTargetException ite) {
			VodafoneLogger.log("DEBUG", "Error invoking set method on bean" + targetBean.getClass().getName() + ", property "
					+ mapping.getMapField(), ite);
			throw new JTCMappingException("Error invoking set method on bean " + targetBean.getClass().getName()
					+ ", property " + mapping.getMapField(), ite);
		}
	}

    /**
     * Returns true as soon as one annotated getter returns non-null, and stops scanning there.
     * Returns false if none do or if there are no annotated getters. No XML bean class check is
     * made.
     */
    public final boolean fieldValuesFound(JTCMappableBean sourceBean) throws JTCMappingException {
        boolean fieldValuesFound = false, returnValue = true;

        TaskflowBeanFieldIterator iterator = new TaskflowBeanFieldIterator(sourceBean);
        TaskflowBeanMapping mapping = null;
        try {
            while (iterator.hasNext() && fieldValuesFound ==false) {
                mapping = (TaskflowBeanMapping) iterator.next();
                if (mapping.getMethodType() == MethodType.GET) {
                    // invoke the getter
                    Method method = mapping.getMethod();
                    returnValue = method.invoke(sourceBean) != null;
                    if (returnValue)// return true when one is not null
                        fieldValuesFound  = true;
                }
            }
        } catch (IllegalAccessException iae) {
            VodafoneLogger.log("DEBUG", STRERROR + sourceBean.getClass().getName()
                    + STRPROPERTY + mapping.getMapField(), iae);
            throw new JTCMappingException(STRERROR
                    + sourceBean.getClass().getName() + STRPROPERTY + mapping.getMapField(),
                    iae);
        } catch (InvocationTargetException ite) {
            VodafoneLogger.log("DEBUG", STRERROR + sourceBean.getClass().getName()
                    + STRPROPERTY + mapping.getMapField(), ite);
            throw new JTCMappingException(STRERROR
                    + sourceBean.getClass().getName() + STRPROPERTY + mapping.getMapField(),
                    ite);
        }

        return fieldValuesFound;
    }





	private boolean checkClass(Object soapBean) {
		Class testClass = soapBean.getClass();
		boolean classOK = false;
		// Walks the superclass chain, so instances of subclasses pass too, and so do the
		// implementations of an interface given as xmlBeanClass (XMLBeans types are interfaces).
		// A null argument throws NullPointerException.
		while (testClass != null && classOK == false) {
			if (this.xmlBeanClass.isAssignableFrom(testClass)) {
				//OK if the class is, extends or implements the XML bean class; a class of
				//the same name from a different classloader is a "brother" class and is NOT
				//assignable
				classOK = true;
			} 
			testClass = testClass.getSuperclass();
		}
		return classOK;
	}




	/**
	 * A Taskflow bean method flagged with a JTCMap annotation for this mapper,
	 * together with the mapped field and whether it is a getter or setter.
	 */
	private class TaskflowBeanMapping {
		private MethodType methodType;
		private Method method;
		private String mapField;

	    //methodtype is set in the TaskflowBeanFieldIterator class hasNext method
		public void setMethod(Method method) {
			this.method = method;
		}

		public Method getMethod() {
			return this.method;
		}

		public void setMapField(String mapField) {
			this.mapField = mapField;
		}

		public String getMapField() {
			return mapField;
		}

		public void setMethodType(MethodType methodType) {
			this.methodType = methodType;
		}

		public MethodType getMethodType() {
			return methodType;
		}

	}

	//This iterator is used to iterate through the annotated methods of the taskflow bean passed into the constructor

	private class TaskflowBeanFieldIterator implements Iterator{

		/**
		 * A single mapping object is reused: every hasNext call overwrites it and next returns
		 * that same instance. A caller must read its fields before calling hasNext again.
		 */
		private TaskflowBeanMapping mapping;
		private Method[] beanMethods;
		private int each = 0;


		TaskflowBeanFieldIterator(JTCMappableBean taskflowBean){
			mapping = new TaskflowBeanMapping();
			Class beanClass = taskflowBean.getClass();
			this.beanMethods = beanClass.getDeclaredMethods();		
		}	


		/**
		 * hasNext advances the position, so calling it twice without reading the mapping skips a
		 * match. Only methods carrying the JTCMaps container are seen; a bare JTCMap on a method
		 * is ignored.
		 */
		public boolean hasNext() {
			// Cleared first so that a call finding nothing returns false instead of the previous
			// match.
			mapping.setMethod(null);
			JTCMap annotation = null;
			JTCMaps annotations = null;
			JTCMap[] mapAnnotations = null;
			boolean mapperFound = false;
			String methodName;

			// With no declared methods the body still runs once; the index guard skips the lookup
			// and false is returned.
			do {
				if(each < beanMethods.length){
					annotations= beanMethods[each].getAnnotation(JTCMaps.class);
					if (annotations != null ){
						mapAnnotations = annotations.value();
						if (null != mapAnnotations && mapAnnotations.length > 0){
							for(int j=0;j<mapAnnotations.length;j++) {	
								annotation = mapAnnotations[j];
								// If several entries on one method name this mapper, the last one
								// sets the field.
								if (null != annotation && annotation.mapper().equals(mapperId)){
									this.mapping.setMapField(annotation.field());
									this.mapping.setMethod(beanMethods[each]);
									methodName = beanMethods[each].getName();
									// The type is decided by name alone: a "set" prefix means SET,
									// anything else GET.
									this.mapping.setMethodType((methodName.startsWith(METHOD_SET_NAME)) ? MethodType.SET : MethodType.GET);
									mapperFound = true;
								}
							}
						}
					}
				}
				each++;
			}while(each < beanMethods.length && !mapperFound);


			if(this.mapping.getMethod() != null){
				return true;
			}

			return false;
		}

		/**
		 * Only logs; nothing is removed.
		 */
		public void remove() {
			VodafoneLogger.log("DEBUG", "Un-Implemented method, will be coded as required.");
		}

		public Object next() {
			return mapping;
		}
	}

	/**
	 * An XML bean getter or setter together with the conversion listener
	 * registered for its property, if any.
	 */
	private class XmlBeanMapping {
		private Method method;
        private JTCDataConversionListener converter;

		XmlBeanMapping(Method method) {
			this.method = method;
		}

		public Method getMethod() {
			return method;
		}
        /**
		 * Register a class that listens for Conversion events, this class must
		 * implement the interface JTCDataConversionListener
		 * @param conv
		 */
		public void setConverter(JTCDataConversionListener conv) {
            this.converter = conv;
		}

        public JTCDataConversionListener getConverter() {
            return converter;
        }

	}

}
