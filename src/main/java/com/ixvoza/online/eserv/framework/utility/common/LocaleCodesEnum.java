/*
 * Each constant pairs a language enum with a country enum and builds one Locale from their codes
 * in the constructor. getLocale hands out that stored Locale, the two code getters pass through to
 * the paired enums, and getLocaleString joins the two codes with an underscore.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import java.util.Locale;

/**
 * Enum class for locale.
 */
public enum LocaleCodesEnum {
    AUSTRIAN_GERMAN(LanguageCodeEnum.GERMAN, CountryCodeEnum.AUSTRIA),
    BELGIUM_FRENCH(LanguageCodeEnum.FRENCH, CountryCodeEnum.BELGIUM),
    BULGARIA_BULGARIAN(LanguageCodeEnum.BULGARIAN, CountryCodeEnum.BULGARIA),
    FRANCE_FRENCH(LanguageCodeEnum.FRENCH, CountryCodeEnum.FRANCE),
    GERMANY_GERMAN(LanguageCodeEnum.GERMAN, CountryCodeEnum.GERMANY),
    HUNGARY_HUNGARIAN(LanguageCodeEnum.HUNGARIAN, CountryCodeEnum.HUNGARY),
    ITALY_ITALIAN(LanguageCodeEnum.ITALIAN, CountryCodeEnum.ITALY),
    SPAIN_SPANISH(LanguageCodeEnum.SPANISH, CountryCodeEnum.SPAIN),
    SWITZERLAND_FRENCH(LanguageCodeEnum.FRENCH, CountryCodeEnum.SWITZERLAND),
    SWITZERLAND_GERMAN(LanguageCodeEnum.GERMAN, CountryCodeEnum.SWITZERLAND),
    SWITZERLAND_ITALIAN(LanguageCodeEnum.ITALIAN, CountryCodeEnum.SWITZERLAND),
    /**
     * DateHelper uses UK_ENGLISH for its short and dd/MM/yyyy dates, and falls back on it when
     * given a null locale.
     */
    UK_ENGLISH(LanguageCodeEnum.ENGLISH, CountryCodeEnum.UK);

    private LanguageCodeEnum languageCode;
    private CountryCodeEnum countryCode;
    private Locale locale;


    /**
     * Constructor.
     * @param paramLanguageCode language code
     * @param paramCountryCode country code
     */
    LocaleCodesEnum(LanguageCodeEnum paramLanguageCode,
            CountryCodeEnum paramCountryCode) {
        this.languageCode = paramLanguageCode;
        this.countryCode = paramCountryCode;
        // The Locale is built once per constant when the enum initialises, so getLocale returns
        // the same instance on every call.
        this.locale = new Locale(languageCode.getLanguageCode(),
                countryCode.getCountryCode());
    }

    /**
     * Returns the locale.
     * @return  locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * Returns the language Code.
     * @return  language Code
     */
    public String getLanguageCode() {
        return languageCode.getLanguageCode();
    }

    /**
     * Returns the country Code.
     * @return  country Code
     */
    public String getCountryCode() {
        return countryCode.getCountryCode();
    }

    /**
     * Returns the locale String.
     * @return  locale String
     */
    public String getLocaleString() {
        StringBuilder buf = new StringBuilder();
        // Joins the raw codes rather than using the Locale, so the result keeps whatever case the
        // code enums return.
        buf.append(languageCode.getLanguageCode()).append("_").append(
                countryCode.getCountryCode());
        return buf.toString();
    }

}
