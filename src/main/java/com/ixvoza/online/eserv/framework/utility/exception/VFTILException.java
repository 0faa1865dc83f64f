/*
 * Maps a numeric error code to the name of the XML file holding its texts by grouping codes into
 * fixed-size blocks; the block size comes from rangePerFile on the base exception and is 100 when
 * that is unset or empty.
 */
package com.ixvoza.online.eserv.framework.utility.exception;

import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.exception.constants.VFExceptionConstants;

public class VFTILException extends VFSystemException {
	private static final long serialVersionUID = 1L;

	public VFTILException(String baseUserMessage, String errorCode,
			String subErrorCode, Throwable cause) {
		super(baseUserMessage, errorCode, subErrorCode, cause);
	}

	@Override
	public String getMessageResourceLocator() {
		int errorCodePrimitive = 0;
		String errorCode = this.getErrorCode();
		String range = this.getRangePerFile();
		
		int rangePerFile = 100;
		if (StringUtil.isNotEmpty(range)) {
			// If the range or the error code is not a plain integer, parseInt throws
			// NumberFormatException.
			rangePerFile = Integer.parseInt(range.trim());
		}
		StringBuffer resourceLocator = new StringBuffer();
		if (errorCode != null && !errorCode.isEmpty()) {
			errorCodePrimitive = Integer.parseInt(errorCode);
			// Round the error code down to the start of its range
			if (errorCodePrimitive % rangePerFile != 0) {
				// For example, code 1234 with range 100 leaves 34, so the block starts at 1200 and
				// the name is til_errors_1200_to_1299.xml; a null or empty code gives
				// til_errors_0_to_99.xml.
				errorCodePrimitive = errorCodePrimitive
						- (errorCodePrimitive % rangePerFile);
			}
		}
		resourceLocator
				.append(VFExceptionConstants.TIL_ERRORS)
				.append(VFExceptionConstants.UNDERSCORE)
				.append(errorCodePrimitive)
				.append(VFExceptionConstants.UNDERSCORE)
				.append(VFExceptionConstants.CONSTANT_TO)
				.append(VFExceptionConstants.UNDERSCORE)
				.append(errorCodePrimitive + rangePerFile-1)
				.append(VFExceptionConstants.DOT)
				.append(VFExceptionConstants.XML_FILE_EXTENSION);
		return resourceLocator.toString();
	}
}
