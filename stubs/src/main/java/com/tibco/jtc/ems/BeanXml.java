/*
 * Stand-in for the integration bus's mapping of its plain data classes (requests and responses
 * that carry their members as bean fields rather than in an XMLBeans payload) to and from XML.
 * Not the bus vendor's code: each field of the class becomes an element named after the field
 * with a capital first letter, in the order of the class's fields; an array or list field repeats
 * the element; a field of another data class nests its own elements.
 */
package com.tibco.jtc.ems;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.GDate;
import org.apache.xmlbeans.XmlCursor;

final class BeanXml {

	private BeanXml() {
	}

	/** Writes the fields of the bean as elements at the cursor, which ends after them. */
	static void write(XmlCursor cursor, Object bean) throws ReflectiveOperationException {
		for (Field field : fields(bean.getClass())) {
			Object value = field.get(bean);
			if (value instanceof Collection) {
				value = ((Collection<?>) value).toArray();
			}
			int count = value == null ? 0 : value.getClass().isArray() ? Array.getLength(value) : 1;
			for (int i = 0; i < count; i++) {
				Object each = value.getClass().isArray() ? Array.get(value, i) : value;
				if (each == null) {
					continue;
				}
				cursor.beginElement(elementName(field));
				if (simple(each.getClass())) {
					cursor.insertChars(text(each));
				} else {
					write(cursor, each);
				}
				cursor.toNextToken();
			}
		}
	}

	/** Fills the fields of the bean from the child elements of the element at the cursor. */
	static void read(XmlCursor cursor, Object bean) throws ReflectiveOperationException {
		List<Field> fields = fields(bean.getClass());
		for (Field field : fields) {
			Class<?> type = field.getType().isArray() ? field.getType().getComponentType() : field.getType();
			boolean list = List.class.isAssignableFrom(field.getType());
			if (list) {
				type = (Class<?>) ((java.lang.reflect.ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
			}
			List<Object> values = new ArrayList<Object>();
			XmlCursor child = cursor.newCursor();
			for (boolean more = child.toFirstChild(); more; more = child.toNextSibling()) {
				if (child.getName().getLocalPart().equals(elementName(field).getLocalPart())) {
					values.add(value(child, type));
				}
			}
			child.dispose();
			if (values.isEmpty()) {
				continue;
			}
			if (list) {
				@SuppressWarnings("unchecked")
				List<Object> target = (List<Object>) field.get(bean);
				target.addAll(values);
			} else if (field.getType().isArray()) {
				Object array = Array.newInstance(type, values.size());
				for (int i = 0; i < values.size(); i++) {
					Array.set(array, i, values.get(i));
				}
				field.set(bean, array);
			} else {
				field.set(bean, values.get(0));
			}
		}
	}

	private static Object value(XmlCursor element, Class<?> type) throws ReflectiveOperationException {
		if (!simple(type)) {
			Object bean = type.getDeclaredConstructor().newInstance();
			read(element, bean);
			return bean;
		}
		String text = element.getTextValue().trim();
		if (type == String.class) {
			return text;
		} else if (type == int.class || type == Integer.class) {
			return Integer.valueOf(text);
		} else if (type == long.class || type == Long.class) {
			return Long.valueOf(text);
		} else if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(text);
		} else if (type == BigDecimal.class) {
			return new BigDecimal(text);
		} else if (type == BigInteger.class) {
			return new BigInteger(text);
		} else if (type == Date.class) {
			return new GDate(text).getDate();
		} else if (type == Calendar.class) {
			return new GDate(text).getCalendar();
		}
		return type.getMethod("valueOf", String.class).invoke(null, text);
	}

	private static String text(Object value) {
		if (value instanceof Date) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime((Date) value);
			return new GDate(calendar).toString();
		} else if (value instanceof Calendar) {
			return new GDate((Calendar) value).toString();
		}
		return value.toString();
	}

	/** Java values, and the bus's enumerations, which have a static valueOf(String). */
	private static boolean simple(Class<?> type) {
		if (type.isPrimitive() || type.getName().startsWith("java.")) {
			return true;
		}
		try {
			Method valueOf = type.getMethod("valueOf", String.class);
			return Modifier.isStatic(valueOf.getModifiers());
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	private static QName elementName(Field field) {
		String name = field.getName();
		return new QName(Character.toUpperCase(name.charAt(0)) + name.substring(1));
	}

	private static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
