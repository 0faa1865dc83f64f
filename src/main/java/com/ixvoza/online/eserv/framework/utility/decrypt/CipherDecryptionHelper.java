/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as hex text. The key and initialization vector come from the decrypt.xml resource,
 * which configure reads into shared static fields. Encrypt and decrypt each call configure first,
 * then initialise the shared cipher and run it once. All three methods are static synchronized, so
 * only one call at a time touches the shared cipher and specs.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt;

import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.CipherDecryptionException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.schemas.decrypt.ConfigurationDocument;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Has no instance use: all state lives in the three static fields below, and configure rewrites
 * them on every encrypt or decrypt call.
 */
public final class CipherDecryptionHelper {

    /**
     * Built from the configured IV text; CBC mode needs exactly 16 bytes here, otherwise
     * cipher.init throws InvalidAlgorithmParameterException.
     */
    private static IvParameterSpec ivSpec;
    /**
     * The UTF-8 byte length of the key text must be an AES size such as 16 bytes, which a
     * 16-character ASCII key gives; other lengths make cipher.init throw InvalidKeyException.
     */
    private static SecretKeySpec keySpec;
    /**
     * A Cipher keeps state between init and doFinal, so this shared instance is only used while
     * the class lock is held.
     */
    private static Cipher cipher;

    /** This is a private constructor for this helper class. */
    private CipherDecryptionHelper() {
    }

    /**
     * This method will be used to configure the parameters for
     * cyper decryptor.
     *
     * @throws CipherDecryptionException
     */
    public static synchronized void configure() throws CipherDecryptionException {
        Object resourceObject = null;

        try {
            // Loads decrypt.xml as an XML resource from the UCMS location each time configure
            // runs; a load failure arrives as ResourceLoadException and is rethrown below.
            resourceObject = ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_TYPE, "UCMS", "decrypt.xml");
            VodafoneLogger.log("DEBUG", "getting resourceObject from UCMS location");
            ConfigurationDocument configDoc = (ConfigurationDocument) resourceObject;

            //Read key and initialization vector
            byte[] pass = configDoc.getConfiguration().getPciArray(0).getAesArray(0).getKey().trim().getBytes("UTF-8");
            // Key and IV text are trimmed before UTF-8 encoding, so whitespace around them in the
            // XML does not change their byte lengths; only the first pci entry and its first aes
            // entry are read.
            byte[] ivvalue = configDoc.getConfiguration().getPciArray(0).getAesArray(0).getIv().trim().getBytes("UTF-8");

            //Create the AES cipher
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            //Byte converted Initialization vector
            ivSpec = new IvParameterSpec(ivvalue );

            //Byte converted key 
            keySpec = new SecretKeySpec(pass, "AES");

        } catch (ResourceLoadException rle) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", rle);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, rle);
        } catch (UnsupportedEncodingException uee) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", uee);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, uee);
        } catch (NoSuchAlgorithmException nsae) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", nsae);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, nsae);
        } catch (NoSuchPaddingException nspe) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", nspe);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, nspe);
        }
    }

    /**
     * This method is used for encrypting the input parameter string
     *
     * @param original String to be encrypted
     *
     * @return String hex encoded encrypted string
     *
     * @exception CipherDecryptionException
     */
    public static synchronized String encrypt(String original) throws CipherDecryptionException {

        // Result is the hex form of the ciphertext: padding rounds up to whole 16-byte blocks, so
        // a 5-byte input gives 16 bytes and 32 hex characters, while a 16-byte input gives 32
        // bytes and 64 characters.
        String encryptstr = null;
        byte[] encrypted = null;

        try {
            // Reloads key and IV before use; the class lock is already held and is reentrant, so
            // another thread cannot interleave.
            configure();
            // Puts the shared cipher into encrypt mode and clears its state from the previous
            // call; bad key or IV lengths surface here.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec,ivSpec);
            // A null input throws NullPointerException here, which none of the catches handle.
            encrypted = cipher.doFinal(original.getBytes("UTF-8"));

            //Hex encode the encrypted bytes
            encryptstr = new String(Hex.encodeHex(encrypted));

            return encryptstr;

        }  catch (InvalidKeyException ike) {
            // Each checked failure is logged at ERROR and rethrown as CipherDecryptionException
            // with the caught exception passed along.
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", ike);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, ike);
        } catch (InvalidAlgorithmParameterException iape) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", iape);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, iape);
        } catch (IllegalBlockSizeException ibse) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", ibse);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, ibse);
        } catch (BadPaddingException bpe) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", bpe);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, bpe);
        } catch (UnsupportedEncodingException uee) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", uee);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, uee);
        }
    }

    /**
     * This method is used for decrypting the input parameter string
     *
     * @param encrypted hex encoded String to be decrypted
     *
     * @return String decrypted string
     *
     * @exception CipherDecryptionException
     */
    public static synchronized String decrypt(String encrypted) throws CipherDecryptionException {

        byte[] decrypted = null;
        String decryptstr = null;

        try {
            configure();
            // Decryption gives the original text only with the same key and IV that encrypted it,
            // which holds while decrypt.xml is unchanged between the two calls.
            cipher.init(Cipher.DECRYPT_MODE, keySpec,ivSpec);           

            // The hex text must have an even length and contain only hex digits, else
            // DecoderException is thrown; a null argument throws NullPointerException instead.
            byte[] hexBytes = Hex.decodeHex(encrypted.toCharArray());

            // Input that is not a multiple of 16 bytes gives IllegalBlockSizeException; a wrong
            // key or altered text usually fails the padding check with BadPaddingException.
            decrypted = cipher.doFinal(hexBytes);
            decryptstr = new String(decrypted, "UTF-8");
            return decryptstr;

        } catch (InvalidKeyException ike) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", ike);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, ike);
        } catch (InvalidAlgorithmParameterException iape) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", iape);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, iape);
        } catch (IllegalBlockSizeException ibse) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", ibse);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, ibse);
        } catch (BadPaddingException bpe) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", bpe);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, bpe);
        } catch (IOException ioe) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", ioe);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, ioe);
        } catch (DecoderException e) {
            VodafoneLogger.log("ERROR", "Exception occured in ResourceLoading", e);
            throw new CipherDecryptionException("Decryption failed for encrypted string:[]", null, null, e);
        }
    }
}
