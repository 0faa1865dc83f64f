/*
 * Each constant carries a two-letter code that getLanguageCode returns unchanged.
 */
package com.ixvoza.online.eserv.framework.utility.common;

public enum LanguageCodeEnum {
	/**
	 * ISO 639 language codes of the locales in LocaleCodesEnum.
	 */
	BULGARIAN("bg"), ENGLISH("en"), FRENCH("fr"), GERMAN("de"), HUNGARIAN("hu"), ITALIAN("it"), SPANISH("es");

	/**
	 * The constructor overwrites this null for every constant.
	 */
	private String languageCode = null;

	LanguageCodeEnum(String paramLanguageCode) {
		this.languageCode = paramLanguageCode;
	}

	public String getLanguageCode() {
		return this.languageCode;
	}
}
