/*
 * Sends a reCAPTCHA secret and a user token as a form POST to the verify URL, reads the whole
 * reply into a buffer, then parses it as JSON and returns its success flag. Connecting, writing
 * and reading run inside one try: any exception there, or an empty reply, is logged and yields
 * false, and the finally block closes both streams on every path. The JSON parsing sits after the
 * try, so a malformed reply or a missing success key is not caught by this method.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;

/**
 * Verifies reCAPTCHA v2 responses against the Google verify service.
 * 
 */
public final class Recaptcha2Utility {

    /**
     * Constructor.
     */
    private Recaptcha2Utility() {
    }

    /**
     * checkRecaptchaResponse().
     * 
     * @param gSecret
     *            gSecret
     * @param gResponse
     *            gResponse
     * @return returnFlag boolean
     */
    public static boolean checkRecaptchaResponse(final String gSecret, final String gResponse) {
        DataOutputStream writer = null;
        StringBuffer response;
        BufferedReader reader = null;
        // Starts false so each early return reports a failed check.
        boolean returnFlag = Boolean.FALSE;
        String postParams;
        try {
            final URL url = new URL(Recaptcha2Constants.GOOGLE_VERIFY_URL.getValue());
            if (null == url) {
                VodafoneLogger.log("DEBUG", " URL object is null");
                return returnFlag;
            }

            // This step is for the context of the connection object
            final URLConnection con = url.openConnection();

            if (null == con) {
                VodafoneLogger.log("DEBUG", " URLConnection object is null");
                return returnFlag;
            }
            // Bound the wait on the verify service so the request thread is not held indefinitely.
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);

            // The user supplied token is encoded so it cannot add further form parameters
            final String encodedResponse = null == gResponse ? gResponse : URLEncoder.encode(gResponse, "UTF-8");
            // For secret S and token "a b" the body becomes secret=S&response=a+b; a null token is
            // concatenated as the text null.
            postParams = Recaptcha2Constants.SECRET_EQUALS.getValue() + gSecret + Recaptcha2Constants.AND_RESPONSE_EQUALS.getValue()
                    + encodedResponse;

            // Must come before getOutputStream, which needs output enabled; for HTTP it also turns
            // the request into a POST.
            con.setDoOutput(Boolean.TRUE);
            writer = new DataOutputStream(con.getOutputStream());

            if (null == writer) {
                VodafoneLogger.log("DEBUG", " DataOutputStream object is null");
                return returnFlag;
            }
            // writeBytes keeps only the low eight bits of each char, which is lossless for the
            // URL-encoded token.
            writer.writeBytes(postParams);

            VodafoneLogger.log("DEBUG", "Sending 'POST' request to URL : " + Recaptcha2Constants.GOOGLE_VERIFY_URL.getValue());
            // The secret is masked with asterisks, while the encoded token is logged as sent.
            VodafoneLogger.log("DEBUG", "Post parameters : " + Recaptcha2Constants.SECRET_EQUALS.getValue() + "****"
                    + Recaptcha2Constants.AND_RESPONSE_EQUALS.getValue() + encodedResponse);

            // Opening the input stream sends the request and waits for the reply, bounded by the
            // read timeout; for HTTP a status of 400 or above surfaces here as an exception and so
            // yields false.
            reader = new BufferedReader(new InputStreamReader(con.getInputStream(), Charset.forName("UTF-8")));
            if (null == reader) {
                VodafoneLogger.log("DEBUG", " BufferedReader object is null");
                return returnFlag;
            }
            response = new StringBuffer();
            String inputLine;

            // Lines are joined without separators, which leaves the JSON meaning intact because
            // line breaks in JSON text can only be whitespace between tokens.
            inputLine = reader.readLine();
            while (inputLine != null) {
                response.append(inputLine);
                inputLine = reader.readLine();
            }

            if (null == response || response.length() == 0) {
                VodafoneLogger.log("DEBUG", " response is null or empty");
                return returnFlag;
            }

            VodafoneLogger.log("DEBUG", "Response : " + response.toString());

        } catch (Exception e) {
            VodafoneLogger.log("DEBUG", "Exception occurred while checking Response() : " + e.getMessage());
            return returnFlag;
        } finally {
            // A failure while flushing or closing is only logged, so a fully read reply still
            // reaches the parser.
            try {
                if (null != writer) {
                    writer.flush();
                    writer.close();
                }

                if (null != reader) {
                    reader.close();
                }

            } catch (Exception exp) {
                VodafoneLogger.log("DEBUG",
                        "Exception occurred while closing writer/reader object : " + exp.getMessage());
            }
        }

        // Parse the JSON answer of the verify service.
        final JsonReader jsonReader = Json.createReader(new StringReader(response.toString()));
        // Throws if the buffered text is not a JSON object.
        final JsonObject jsonObject = jsonReader.readObject();
        jsonReader.close();

        // Verify the V2 result, returns a Boolean to indicate the success or
        // failure
        returnFlag = jsonObject.getBoolean(Recaptcha2Constants.SUCCESS.getValue());

        VodafoneLogger.log("DEBUG", "returnFlag of checkRecaptchaResponse: " + returnFlag);

        return returnFlag;
    }

}
