/*
 * Serializes any object to a JSON string using a new Jackson ObjectMapper for each call. Any
 * failure is logged and the method returns null instead of throwing.
 */
package com.ixvoza.online.eserv.framework.utility.json;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public final class JsonConvertionUtil {
	
	private JsonConvertionUtil(){
		
	}
	
	public static String logJson( Object object) {
		
		 ObjectMapper mapper = new ObjectMapper();
		 String json = null ;
		try {
			json = mapper.writeValueAsString(object);
		} catch (JsonGenerationException e) {
			
			// Both specific Jackson exceptions extend IOException, so their clauses have to come
			// before the IOException clause.
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,
					"JsonGenerationException"+e);
		} catch (JsonMappingException e) {
			
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,
					"JsonMappingException"+e);
		} catch (IOException e) {
			
			VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,
					"IOException"+e);
		}
		return json ;

	}
}
