/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using a key and IV
 * chosen by service name from a configuration document. Both public methods call init to get a
 * newly initialised Cipher in the mode they need, so no cipher state is shared between calls. The
 * service name also picks the text form of the ciphertext: Base64 for wrap, WLPwrap and mi_pay,
 * and HexCodeHelper for every other name. Failures from resource loading, the JCE or charset
 * lookup are logged and rethrown as Des3DecryptionException.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt;

import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.Des3DecryptionException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.schemas.decrypt.ConfigurationDocument;

import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.apache.xmlbeans.impl.util.Base64;

/**
 * <p>
 * Description: The Helper class which is used for the decrypt and encryption of
 * cookies, any request/response string.
 * </p>
 */
@Module(moduleName = "eCare")
public final class Des3DecryptionHelper {

    /**
     * Default constructor.
     */
    private Des3DecryptionHelper() {

    }

    /**
     * This method is responsible for getting the key and IV of the given service
     * from resource loader and returns Cipher object for decryption/encryption
     * operation.
     * 
     * @return Cipher -Returns Cipher object.
     * @throws Des3DecryptionException
     * @throws ResourceLoadException
     */

    @Loggable
    private static Cipher init(final String service, int cipherQualifier) throws Des3DecryptionException,
            ResourceLoadException {
        // Stays null only if an exception escapes, because every normal path returns the
        // initialised cipher from inside the try.
        Cipher cipher = null;
        try {

            // The configuration is loaded on each call and cast to ConfigurationDocument, and a
            // different type here raises ClassCastException, which none of the catch blocks below
            // handles.
            final Object resourceObject = ResourceLoaderUtility.getConfigFile("DECRYPT", Integer.valueOf(1));

            ConfigurationDocument configDoc = (ConfigurationDocument) resourceObject;

            // Each branch reads the first configured section and its first Des3 entry, turns the
            // stored key and IV text into bytes and passes them through HexCodeHelper.decode.
            // Service names are matched ignoring case, and the charset for those text bytes
            // differs by branch: UTF-8 for wrap, mi_pay, AgentProxy and WLPwrap, and ISO8859_1 for
            // the rest.
            byte[] key = null;
            byte[] ivalue = null;

            if ("wrap".equalsIgnoreCase(service)
                    || "mi_pay".equalsIgnoreCase(service)) {
                key = HexCodeHelper.decode(configDoc.getConfiguration().getWrapArray(0).getDes3Array(0).getKey()
                        .getBytes("UTF-8"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getWrapArray(0).getDes3Array(0).getIv()
                        .getBytes("UTF-8"));

            } else if ("AgentProxy".equalsIgnoreCase(service)) {
                VodafoneLogger.log("DEBUG", "inside Proxy Login");
                key = HexCodeHelper.decode(configDoc.getConfiguration().getProxyloginArray(0).getDes3Array(0).getKey()
                        .getBytes("UTF-8"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getProxyloginArray(0).getDes3Array(0).getIv()
                        .getBytes("UTF-8"));

            } else if ("MIG".equalsIgnoreCase(service)) {
                VodafoneLogger.log("DEBUG", "inside MIG configDoc  "+configDoc);
                key = HexCodeHelper.decode(configDoc.getConfiguration().getMIGArray(0).getDes3Array(0).getKey()
                        .getBytes("ISO8859_1"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getMIGArray(0).getDes3Array(0).getIv()
                        .getBytes("ISO8859_1"));

            }else if ("inlifesales".equalsIgnoreCase(service)
                    || "ESHOP_OFFER".equalsIgnoreCase(service)) {
                // ESHOP_OFFER shares the inlifesales key and IV with inlifesales.
                VodafoneLogger.log("DEBUG", "inside inlifesales configDoc  "+configDoc);
                key = HexCodeHelper.decode(configDoc.getConfiguration().getInlifesalesArray(0).getDes3Array(0).getKey()
                        .getBytes("ISO8859_1"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getInlifesalesArray(0).getDes3Array(0).getIv()
                        .getBytes("ISO8859_1"));

            } 
            else if ("ESHOP_UPGRADE".equalsIgnoreCase(service)) {
                // ESHOP_UPGRADE reads the same inlifesales section as the branch above, so both
                // journeys use one key and IV.
                VodafoneLogger.log("DEBUG", "inside inlifesales configDoc for eShop upgrade journey "+configDoc);
                key = HexCodeHelper.decode(configDoc.getConfiguration().getInlifesalesArray(0).getDes3Array(0).getKey()
                        .getBytes("ISO8859_1"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getInlifesalesArray(0).getDes3Array(0).getIv()
                        .getBytes("ISO8859_1"));

            }
         else if ("FREEBEE_REWARDZ".equalsIgnoreCase(service)) {
                VodafoneLogger.log("DEBUG", "inside freebee configDoc  "+configDoc);
                key = HexCodeHelper.decode(configDoc.getConfiguration().getFREEBEEREWARDZArray(0).getDes3Array(0).getKey()
                        .getBytes("ISO8859_1"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getFREEBEEREWARDZArray(0).getDes3Array(0).getIv()
                        .getBytes("ISO8859_1"));
             }          
              else if ("Cookie".equalsIgnoreCase(service)) {
                VodafoneLogger.log("DEBUG", "inside cookie configDoc  "+configDoc);
                key = HexCodeHelper.decode(configDoc.getConfiguration().getCookieArray(0).getDes3Array(0).getKey()
                        .getBytes("ISO8859_1"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getCookieArray(0).getDes3Array(0).getIv()
                        .getBytes("ISO8859_1"));

            } else if ("WLPwrap".equalsIgnoreCase(service)) {
                VodafoneLogger.log("DEBUG", "Inside WLP decrypt config  "+configDoc);
                key = HexCodeHelper.decode(configDoc.getConfiguration().getWLPwrapArray(0).getDes3Array(0).getKey()
                        .getBytes("UTF-8"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getWLPwrapArray(0).getDes3Array(0).getIv()
                        .getBytes("UTF-8"));

            } else {
                // Any unmatched service name, for example "Cookies" or "", falls back to the wrap
                // section but reads its text as ISO8859_1 instead of UTF-8. For ASCII text the two
                // charsets give identical bytes.
                key = HexCodeHelper.decode(configDoc.getConfiguration().getWrapArray(0).getDes3Array(0).getKey()
                        .getBytes("ISO8859_1"));
                ivalue = HexCodeHelper.decode(configDoc.getConfiguration().getWrapArray(0).getDes3Array(0).getIv()
                        .getBytes("ISO8859_1"));

            }

            VodafoneLogger.log("DEBUG", "For service== " + service);

            // The IV is wrapped in DESede AlgorithmParameters. CBC with DESede needs an 8-byte IV,
            // and any other length makes this setup fail with a GeneralSecurityException.
            IvParameterSpec ivData = new IvParameterSpec(ivalue);
            AlgorithmParameters algParam = AlgorithmParameters
                    .getInstance("DESede");
            algParam.init(ivData);

            // creating object of TripleDESKeySpec
            DESedeKeySpec desedeKeySpec = new DESedeKeySpec(key);
            // creating object of SecretKeyFactory
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
            // creating object of SecretKey
            SecretKey secretKey = keyFactory.generateSecret(desedeKeySpec);

            // DESedeKeySpec above needs at least 24 key bytes and uses only the first 24, and a
            // shorter key raises InvalidKeyException, which is caught as GeneralSecurityException.
            VodafoneLogger.log("DEBUG","secretKey "+secretKey.toString());
            // A new Cipher is created on each call, and this transformation fixes the block size
            // at 8 bytes, so its padded output is always a multiple of 8.
            cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");

            // cipherQualifier is the Cipher mode constant passed by the callers, DECRYPT_MODE or
            // ENCRYPT_MODE.
            cipher.init(cipherQualifier, secretKey, algParam);
            return cipher;
        } catch (ResourceLoadException rle) {
            // Resource, security and encoding failures are each logged and rethrown as
            // Des3DecryptionException carrying the service name and the cause.
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", rle);
            throw new Des3DecryptionException("Decryption failed during initialization for service:[" + service + "]",
                    null, null, rle);
        } catch (GeneralSecurityException gse) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", gse);
            throw new Des3DecryptionException("Decryption failed during initialization for service:[" + service + "]",
                    null, null, gse);
        } catch (UnsupportedEncodingException uee) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", uee);
            throw new Des3DecryptionException("Decryption failed during initialization for service:[" + service + "]",
                    null, null, uee);
        }
    }

    /**
     * - This method is responsible for decrypt the string which is in Hex Code
     * format (Base64 for the wrapper and mi_pay services).
     * 
     * @param encryptedString
     *            -It is the String for decryption.
     * @return String value.
     * @throws Des3DecryptionException
     * @throws ResourceLoadException
     */
    public static String decrypt(final String encryptedString, final String service) throws Des3DecryptionException,
            ResourceLoadException {

        VodafoneLogger.log("DEBUG", "decrypt() start");
        VodafoneLogger.log("DEBUG", "encryptedString datagram: " + encryptedString);
        String decryptedString = null;
        // A null input returns null instead of throwing, before any configuration is loaded.
        if (encryptedString == null) {
            VodafoneLogger.log("ERROR", "encrypted string is null hence returning null");
            return null;
        }
        try {
            // init runs before the input is decoded, so a misconfigured service fails here even
            // when the input is well formed.
            final Cipher cipher = init(service, Cipher.DECRYPT_MODE);

            byte[] cipherText = null;


            // Must mirror the choice in encrypt, Base64 for wrap, WLPwrap and mi_pay and
            // HexCodeHelper otherwise, or text produced by encrypt will not decode here.
            if ("wrap".equalsIgnoreCase(service)
                    || "WLPwrap".equalsIgnoreCase(service)
                    || service.equalsIgnoreCase("mi_pay")) {
                cipherText = Base64.decode(encryptedString.getBytes("UTF-8"));

            } else {
                cipherText = HexCodeHelper.decode(encryptedString.getBytes("ISO8859_1"));

            }

            // A null result from either decoder is reported as a decryption failure before the
            // cipher ever sees it.
            if (cipherText == null) {
                throw new Des3DecryptionException("Decryption failed for encrypted string:[" + encryptedString + "]",
                        null, null, null);
            }

            int len = cipherText.length;
            VodafoneLogger.log("ERROR", "ciphet text length"+len);
            // A buffer as long as the ciphertext is enough because PKCS5 unpadding only removes
            // bytes. For a 16-byte ciphertext ending in three padding bytes, clearLen is 13 and
            // the last three slots stay unused.
            final byte[] clearText = new byte[len];
            VodafoneLogger.log("ERROR", "ciphet text clearText"+Arrays.toString(clearText));
            // Bad padding, or a length that is not a multiple of 8 as with a wrong key or
            // corrupted input, surfaces as a GeneralSecurityException and is handled below.
            int clearLen = cipher.doFinal(cipherText, 0, len, clearText);

            VodafoneLogger.log("ERROR", "ciphet text clearLen"+clearLen+"");
            

            // Only the first clearLen bytes are plaintext, so both branches cut the buffer at that
            // point.
            if ("wrap".equalsIgnoreCase(service)
                    || "WLPwrap".equalsIgnoreCase(service)
                    || service.equalsIgnoreCase("mi_pay")) {
                decryptedString = new String(clearText, 0, clearLen, "UTF-8");
            } else {
            	// ISO8859_1 maps each byte to one char, so decoding the whole buffer and keeping
            	// clearLen chars gives the same text as decoding only the first clearLen bytes.
            	decryptedString = new String(clearText, "ISO8859_1").substring(0, clearLen);
            }

        } catch (ResourceLoadException rle) {
            // From here the message carries the input text instead of the service name.
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", rle);
            throw new Des3DecryptionException("Decryption failed for encrypted string:[" + encryptedString + "]", null,
                    null, rle);
        } catch (GeneralSecurityException gse) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", gse);
            throw new Des3DecryptionException("Decryption failed for encrypted string:[" + encryptedString + "]", null,
                    null, gse);
        } catch (UnsupportedEncodingException uee) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", uee);
            throw new Des3DecryptionException("Decryption failed for encrypted string:[" + encryptedString + "]", null,
                    null, uee);
        }
        return decryptedString;
    }

    /**
     * This method is responsible for encrypting the string input given.
     * 
     * @param stringToEncrypt
     *            -It is the input string for encrypt.
     * @return String encrypted value of the string Input
     * @throws Des3DecryptionException
     * @throws ResourceLoadException
     */
    public static String encrypt(final String stringToEncrypt, final String service) throws Des3DecryptionException,
            ResourceLoadException {
        VodafoneLogger.log("DEBUG", "encrypt() start");
        String encryptedString = null;
        // A null input returns null without loading any configuration.
        if (stringToEncrypt == null) {
            VodafoneLogger.log("ERROR", "String to encrypt is null hence returning null");
            return null;
        }
        try {
            final Cipher cipher = init(service, Cipher.ENCRYPT_MODE);
            // Plaintext is always taken as UTF-8 bytes, and PKCS5 pads it up to the next multiple
            // of 8. A 13-byte input becomes 16 bytes of ciphertext, and an 8-byte input also
            // becomes 16 because a full padding block is added.
            final byte[] encrypted = cipher.doFinal(stringToEncrypt.getBytes("UTF-8"));
            // Same service test as in decrypt, so output from here decodes there under the same
            // service name.
            if ("wrap".equalsIgnoreCase(service)
                    || "WLPwrap".equalsIgnoreCase(service)
                    || service.equalsIgnoreCase("mi_pay")) {
                // Both encoders return bytes, which are turned into a String as UTF-8.
                encryptedString = new String(Base64.encode(encrypted), "UTF-8");
            } else {
                encryptedString = new String(HexCodeHelper.encode(encrypted), "UTF-8");
            }
        } catch (ResourceLoadException rle) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", rle);
            throw new Des3DecryptionException(" ResourceLoadException Encryption failed for string:[" + stringToEncrypt
                    + "]", null, null, rle);
        } catch (GeneralSecurityException gse) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", gse);
            throw new Des3DecryptionException("Encryption failed for string:[" + stringToEncrypt + "]", null, null, gse);
        } catch (UnsupportedEncodingException uee) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", uee);
            throw new Des3DecryptionException("UnsupportedEncodingException Encryption failed for string:["
                    + stringToEncrypt + "]", null, null, uee);
        }
        return encryptedString;
    }
}
