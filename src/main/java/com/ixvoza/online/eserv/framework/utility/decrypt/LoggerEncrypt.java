/*
 * Command-line entry point that builds a token of the form millis:env_prefix, encrypts it with the
 * wrap service and logs it URL-encoded. Every failure is logged and swallowed, so main always
 * returns normally.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt;

import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.Des3DecryptionException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

public final class LoggerEncrypt {
	
	private LoggerEncrypt(){
		
	}

	public static void main(String[] args) {

		String encryptedValue;
		Calendar cal = Calendar.getInstance(Locale.UK);
		StringBuffer buffer = new StringBuffer();
		// Milliseconds since the epoch, which the UK locale does not change.
		final long encrtime = cal.getTimeInMillis();
		String encrstr = null;
		buffer.append(encrtime);
		try {
			final ResourceBundle resourcebundle = (ResourceBundle) ResourceLoaderSingleton
					.getInstance().getResource(
							ResourceConstants.PROPERTIES_TYPE,
							"LOCAL",
							"Environment.properties");
			final String envName = resourcebundle
					.getString("env_prefix");
			final char colon = ':';
			buffer.append(colon);

			buffer.append(envName);
			// The wrap service yields Base64 text.
			encryptedValue = Des3DecryptionHelper.encrypt(buffer.toString(),
					"wrap");
			// A result containing angle brackets or quote characters is only logged as invalid,
			// and no token is produced for that run.
			if((encryptedValue.contains(">") || encryptedValue.contains("<") || encryptedValue.contains("\"") || encryptedValue.contains("'")))
			VodafoneLogger.log("ERROR", "Invalid key generated..Generate the key again after some time");
			else{
			// Base64 may contain +, / and =, which URLEncoder turns into %2B, %2F and %3D.
			encrstr = URLEncoder.encode(encryptedValue, "UTF-8");
			VodafoneLogger.log("ERROR", "Encrypted String is  "
					+ encrstr);}
		} catch (Des3DecryptionException e) {
			VodafoneLogger.log("ERROR",
					"Des3DecryptionException ocoured", e);
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR",
					"ResourceLoadException ocoured", e);
		} catch (Exception e) {
			VodafoneLogger.log("ERROR", "Exception ocoured", e);
		}

	}
}
