package com.ixvoza.online.eserv.solr.helper;

import com.ixvoza.online.eserv.solr.enums.ResultListType;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the Solr query manager.
 */
public final class SQMHelper {

	/**
	 * This class is not instantiated.
	 */
	private SQMHelper() {

	}

	/**
	 * @return the result text of every ResultListType, in declaration order
	 */
	public static List<String> convertEnumToStrings() {
		final List<String> results = new ArrayList<String>();
		for (ResultListType resultType : ResultListType.values()) {
			results.add(resultType.getResult());
		}
		return results;
	}
}
