/*
 * Tests the JTC bean mapper in both directions. A mapper subclass names itself and its XML bean
 * type and registers a converter for one field. Annotated getters and setters on a mappable bean
 * tie each property to a mapper field. Further tests check that an XML bean of another type is
 * refused, and that the mapper factory hands out a registered mapper by its id and refuses an
 * unknown id.
 */
package com.ixvoza.online.eserv.framework.jtc.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;

import org.apache.xmlbeans.XmlString;
import org.junit.Test;

import uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus;

/**
 * Mapping between back-end result statuses and mappable beans, as the service accessors do it.
 */
public class AbstractJTCBeanMapperTest {

	/** Maps ResultStatus; severity is written upper case into the XML bean and read back as it is. */
	static class StatusMapper extends AbstractJTCBeanMapper {
		StatusMapper() {
			// The name must match the mapper attribute of every JTCMap annotation on StatusBean.
			// The class is the XML bean type this mapper works on, and the test below expects a
			// bean of another type to be refused.
			super("StatusMapper", ResultStatus.class);
			// The converter applies only to severity, so code passes through unconverted. Reading
			// from XML returns the value as it is, while writing to XML upper-cases it: a bean
			// severity of error becomes ERROR.
			registerDataConversionListener("severity", new JTCDataConversionListener() {
				public Object convertFromXMLvalue(Object inputValue, String field, String mapperName) {
					return inputValue;
				}
				public Object convertToXMLvalue(Object inputValue, String field, String mapperName) {
					// The cast means the converter expects the severity value as a String.
					return ((String) inputValue).toUpperCase();
				}
			});
		}
	}

	/** The front-end side of the status. */
	public static class StatusBean implements JTCMappableBean {
		private String code;
		private String severity;
		/**
		 * Getter and setter carry the same annotation, which binds the property to the mapper
		 * field for both reading and writing.
		 */
		@JTCMaps(@JTCMap(mapper = "StatusMapper", field = "code"))
		public String getCode() {
			return code;
		}
		@JTCMaps(@JTCMap(mapper = "StatusMapper", field = "code"))
		public void setCode(String code) {
			this.code = code;
		}
		@JTCMaps(@JTCMap(mapper = "StatusMapper", field = "severity"))
		public String getSeverity() {
			return severity;
		}
		@JTCMaps(@JTCMap(mapper = "StatusMapper", field = "severity"))
		public void setSeverity(String severity) {
			this.severity = severity;
		}
	}

	private final StatusMapper mapper = new StatusMapper();

	@Test
	public void mapsBothWaysThroughTheConverter() throws JTCMappingException {
		ResultStatus status = ResultStatus.Factory.newInstance();
		status.setCode("0");
		status.setSeverity("Information");
		StatusBean bean = new StatusBean();
		// XML to bean: the severity is read back as Information, not upper-cased, because
		// convertFromXMLvalue returns its input.
		mapper.populateMappableBean(status, bean);
		assertEquals("0", bean.getCode());
		assertEquals("Information", bean.getSeverity());

		bean.setCode("E100");
		bean.setSeverity("error");
		ResultStatus out = ResultStatus.Factory.newInstance();
		// A fresh bean with no field set reports no values to map, while the populated one does.
		assertFalse(mapper.fieldValuesFound(new StatusBean()));
		assertTrue(mapper.fieldValuesFound(bean));
		mapper.populateXMLBean(bean, out);
		assertEquals("E100", out.getCode());
		// The severity is read through the mapper's own field accessor, after the converter has
		// turned error into ERROR.
		assertEquals("ERROR", mapper.getXMLBeanField(out, "severity"));
		// StatusBean has no message property, so the message of the output bean stays unset.
		assertNull(out.getMessage());
	}

	@Test(expected = JTCMappingException.class)
	public void xmlBeanOfAnotherTypeIsRefused() throws JTCMappingException {
		mapper.populateMappableBean(XmlString.Factory.newInstance(), new StatusBean());
	}

	@Test
	public void factoryHandsOutTheMappersOfItsDataFile() throws JTCMappingException {
		// as the service accessors copy a back end's result status into their response bean
		AbstractJTCBeanMapper resultStatusMapper = JTCMapperFactory.getJTCBeanMapper(ResultStatusMapper.MAPPER_ID);
		assertTrue(resultStatusMapper instanceof ResultStatusMapper);
		// The factory's mapper is tested on the generated ResultStatus class, not on the XMLBeans
		// ResultStatus that StatusMapper uses.
		com.tibco.jtc.gen.Common.ResultStatus.ResultStatus status = new com.tibco.jtc.gen.Common.ResultStatus.ResultStatus();
		status.setCode("0");
		status.setSeverity("Information");
		ResultStatusBean bean = new ResultStatusBean();
		resultStatusMapper.populateMappableBean(status, bean);
		assertEquals("0", bean.getCode());
		assertEquals("Information", bean.getSeverity());
		assertNull(bean.getMessage());
	}

	@Test(expected = JTCMappingException.class)
	public void unknownMapperIsRefused() throws JTCMappingException {
		// An id the factory does not know raises JTCMappingException rather than returning null.
		JTCMapperFactory.getJTCBeanMapper("NoSuchMapper");
	}
}
