/*
 * Loads an AES key and IV from an XML configuration resource into static fields, then uses them to
 * encrypt or decrypt arrays of strings with AES/CBC/PKCS5Padding and Base64 text. configure must
 * run before encrypt or decrypt, because both read the shared static key, IV and key version; the
 * setters can also replace the key and IV. On encryption each value becomes "millis:value", is
 * encrypted and Base64-encoded, and is returned as "keyVersion:ciphertext". Decryption
 * Base64-decodes each element as given and returns the plaintext, which still carries the
 * timestamp prefix. Any crypto failure in a batch aborts the whole call as a
 * CipherDecryptionException.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.CipherDecryptionException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.schemas.taggingIV.ConfigurationDocument;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Static-only holder; the private constructor below prevents instances, so all state lives in the
 * static fields and is shared by every caller in the class loader.
 */
public final class TaggingUtility {
	private static IvParameterSpec ivParameterSpec;
	private static SecretKeySpec secretKeySpec;
	private static Cipher cipher;
	/**
	 * Version number written in front of every ciphertext and used to pick the key entry. It
	 * starts at 0 and keeps its previous value when the configuration reports 0, so a reload with
	 * version 0 leaves the earlier key version in place.
	 */
	private static int keyVersion;
	
	
	private static final String COLON = ":";


	
	private TaggingUtility() {
		
	}

	/**
	 * Reads the "taggingiv" XML resource and fills keyVersion, secretKeySpec and ivParameterSpec.
	 * The key and IV are taken from the entry at index keyVersion - 1, so version 2 reads
	 * getAesArray(1). Resource loading failures are logged and rethrown as
	 * CipherDecryptionException; an IOException is passed to the caller as is.
	 */
	public static void configure() throws CipherDecryptionException, IOException {

		VodafoneLogger.log("INFO",
				"TaggingUtility :: read configurations :: start");

		Object resourceObject = null;
		ConfigurationDocument configDoc = null;
		String pass = null;
		String ivvalue = null;
		try {

			resourceObject = ResourceLoaderSingleton.getInstance().getResource(
					ResourceConstants.XML_TYPE,
					"UCMS",
					"taggingiv");
			
			configDoc = (ConfigurationDocument) resourceObject;
			
			// Only a nonzero configured version replaces the field, so a missing pci section or
			// version 0 keeps whatever was set before.
			if(null!=configDoc.getConfiguration() && null!=configDoc.getConfiguration().getPci() && configDoc.getConfiguration().getPci().getKeyVersionForEncryption()!=0){
				keyVersion = configDoc.getConfiguration().getPci().getKeyVersionForEncryption();
			}
			
			// The keyVersion > 0 guard keeps the index keyVersion - 1 from going negative.
			if(keyVersion > 0 && null!=configDoc.getConfiguration() && null!=configDoc.getConfiguration().getPci() && ( null!=configDoc.getConfiguration().getPci().getAesArray(keyVersion-1).getKeyVersionNumber().getKey().trim())){
				pass = configDoc.getConfiguration().getPci().getAesArray(keyVersion-1).getKeyVersionNumber().getKey().trim();
			}
			
			if(keyVersion > 0 && null!=configDoc.getConfiguration() && null!=configDoc.getConfiguration().getPci() && ( null!=configDoc.getConfiguration().getPci().getAesArray(keyVersion-1).getKeyVersionNumber().getIv().trim())){
				ivvalue = configDoc.getConfiguration().getPci().getAesArray(keyVersion-1).getKeyVersionNumber().getIv().trim();
			}
			byte[] deckeys = null;
			byte[] deciv = null;
			if(null != pass){
				// Both key and IV are stored Base64-encoded in the configuration; the decoded key
				// length decides the AES variant, for example 16 bytes for AES-128.
				deckeys = Base64.decodeBase64(pass.getBytes(Charset.forName("UTF-8")));
				secretKeySpec = new SecretKeySpec(deckeys, "AES");
			}
			if(null != ivvalue){
				// For CBC the decoded IV must be 16 bytes; a different length is not rejected here
				// but makes Cipher.init fail later with InvalidAlgorithmParameterException during
				// encrypt or decrypt.
				deciv = Base64.decodeBase64(ivvalue.getBytes(Charset.forName("UTF-8")));
				secretKeySpec = new SecretKeySpec(deckeys, "AES");
				ivParameterSpec = new IvParameterSpec(deciv);
			}
		} catch (ResourceLoadException rle) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					rle);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, rle);

		}

		VodafoneLogger.log("INFO",
				"TaggingUtility :: read configurations :: end");
		
	}

	/**
	 * Returns one output per input in the same order; a null or empty array returns null, not an
	 * empty array. Each output is keyVersion, a colon and the Base64 ciphertext of "millis:value",
	 * for example "2:" followed by 24 Base64 characters when "1000:abc" pads to one 16-byte block.
	 */
	public static String[] encrypt(String[] originalParam)
			throws CipherDecryptionException {
		VodafoneLogger.log("INFO",
				"TaggingUtility :: encrypt :: Start");
		String encryptReturn = null;
		String enryptStr = null;
		List<String> encryptList = new ArrayList<String>();
		String[] encyptedArray = null;
		try {
			
			if(null != originalParam && originalParam.length > 0){
				for(String orgParam : originalParam){
					// The timestamp prefix is added before encryption, so the plaintext recovered
					// by decrypt has the form "millis:value".
					orgParam  = buildData(orgParam);
					VodafoneLogger.log("DEBUG",
							"Original Param return from buildData ::");
					encryptReturn = encryptParameter(orgParam);
					 // The version is read at call time, so a configure call in between changes
					 // the prefix on later entries.
					 enryptStr = keyVersion+COLON+encryptReturn;
					encryptList.add(enryptStr);
				}
				encyptedArray = new String[encryptList.size()];
				encyptedArray = encryptList.toArray(encyptedArray);
			}
		} catch (InvalidKeyException ike) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					ike);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, ike);
			

		} catch (InvalidAlgorithmParameterException iape) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					iape);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, iape);

		} catch (IllegalBlockSizeException ibse) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					ibse);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, ibse);

		} catch (BadPaddingException bpe) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					bpe);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, bpe);

		} catch (UnsupportedEncodingException uee) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					uee);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, uee);

		}  catch (NoSuchAlgorithmException uee) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					uee);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, uee);

		} catch (NoSuchPaddingException uee) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					uee);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, uee);

		} catch (IOException bpe) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					bpe);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, bpe);

		}
		VodafoneLogger.log("INFO",
				"TaggingUtility :: encrypt :: Ends");
		return encyptedArray;

	}


	

	/**
	 * Builds a new Cipher for each value, so calls do not share cipher state. With a fixed key and
	 * IV, identical plaintexts give identical ciphertexts; output varies only through the input,
	 * such as the timestamp prefix. Requires configure or the setters to have supplied the key and
	 * IV first.
	 */
	private static String encryptParameter(String originalParam)
			throws NoSuchAlgorithmException,
			NoSuchPaddingException, IllegalBlockSizeException,
			BadPaddingException, InvalidKeyException,
			InvalidAlgorithmParameterException,
			IOException,UnsupportedEncodingException {
		VodafoneLogger.log("INFO",
				"TaggingUtility :: encryptParameter :: Start");
		
		String encodeStr = null;
		Cipher aesCipherForEncryption = Cipher.getInstance("AES/CBC/PKCS5Padding");

        aesCipherForEncryption.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

        byte[] byteDataToEncrypt =  originalParam.getBytes(Charset.forName("UTF-8"));

        byte[] byteCipherText = aesCipherForEncryption.doFinal(byteDataToEncrypt);

		// Base64 output carries no line breaks, so the ":"-joined result stays a single line.
		byte[] encryptedValue = new Base64().encode(byteCipherText);
		encodeStr = new String(encryptedValue,Charset.forName("UTF-8"));
		VodafoneLogger.log("INFO",
				"TaggingUtility :: encryptParameter :: ends");
		return encodeStr;
	}
	
	

	/**
	 * Decrypts each element in order into a same-length array; a null or empty input array returns
	 * null. A null or empty element yields a null entry at that position. The first failing
	 * element aborts the batch and its cause is wrapped in CipherDecryptionException.
	 */
	public static String[] decrypt(String[] encryptedParam) throws CipherDecryptionException {
		VodafoneLogger.log("INFO",
				"TaggingUtility :: decrypt :: Start");
		String decryptReturn = null;
		String[] decryptedArray = null;
		List<String> decryptList = new ArrayList<String>();
		
		try {
			if(null !=encryptedParam && encryptedParam.length > 0){
				for(String encrypted: encryptedParam){
					// The element is decoded exactly as passed in, so any "version:" prefix has to
					// be removed by the caller before this point.
					decryptReturn  = decryptParameter(encrypted);
					decryptList.add(decryptReturn);
				}
				
				decryptedArray = new String[decryptList.size()];
				decryptedArray = decryptList.toArray(decryptedArray);
			}
		} catch (NoSuchAlgorithmException ike) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					ike);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, ike);

		} catch (NoSuchPaddingException ike) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					ike);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, ike);

		} catch (UnsupportedEncodingException ike) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					ike);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, ike);

		} catch (InvalidKeyException ike) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					ike);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, ike);

		} catch (InvalidAlgorithmParameterException iape) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					iape);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, iape);

		} catch (IllegalBlockSizeException ibse) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					ibse);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, ibse);

		} catch (BadPaddingException bpe) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					bpe);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, bpe);

		}  catch (IOException ioe) {
			VodafoneLogger.log(
					"ERROR",
					"Exception occured in ResourceLoading",
					ioe);
			throw new CipherDecryptionException("Decryption failed for encrypted string:[]",
					null, null, ioe);
		} 
		VodafoneLogger.log("INFO",
				"TaggingUtility :: decrypt :: End");
		return decryptedArray;
	}

	


	/**
	 * Reverses encryptParameter using the shared key and IV: Base64 decode, AES/CBC decrypt with
	 * PKCS5 padding removal, then UTF-8 decode. Returns null for null or empty input without
	 * touching the cipher. A wrong key or IV usually surfaces as BadPaddingException.
	 */
	private static String decryptParameter(String encryptedParam) throws NoSuchAlgorithmException,
			 NoSuchPaddingException, UnsupportedEncodingException,
			InvalidKeyException, InvalidAlgorithmParameterException,
			IllegalBlockSizeException, BadPaddingException, IOException {
		VodafoneLogger.log("INFO",
				"TaggingUtility :: decryptParameter :: Start");
		String strDecryptedText = null;
		if(null != encryptedParam && !encryptedParam.isEmpty()){

            byte[] decstr = Base64.decodeBase64(encryptedParam.getBytes(Charset.forName("UTF-8")));

            Cipher aesCipherForDecryption = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aesCipherForDecryption.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);


            byte[] byteDecryptedText = aesCipherForDecryption.doFinal(decstr);

            // Decoding by charset name is what makes UnsupportedEncodingException part of the
            // throws clause.
            strDecryptedText = new String(byteDecryptedText, "UTF-8");
            
            // Only a fixed marker is logged so the plaintext never reaches the log.
            VodafoneLogger.log("INFO","decryptText :: [hidden]");
        }
		VodafoneLogger.log("INFO",
		"TaggingUtility :: decryptParameter :: Ends");
		return strDecryptedText;
	}
	
	
	
	

	
	/**
	 * Prefixes the value with the current epoch milliseconds and a colon, for example 1000 and
	 * "abc" give "1000:abc". A null value is appended by StringBuffer as the text "null", giving
	 * "1000:null".
	 */
	private static String buildData(String originalParam) {
		VodafoneLogger.log("INFO", "buildData method Start");
		long sysCurrentDate = System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", "System Current Date :: "+ sysCurrentDate);
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(sysCurrentDate);
		stringBuffer.append(":");
		stringBuffer.append(originalParam);
		VodafoneLogger.log("INFO", "buildData method End");
		return stringBuffer.toString();
	}

	/**
	 * Replaces the key used by every later encrypt and decrypt call, the same field configure
	 * fills.
	 */
	public static final void setSecretKeySpec(SecretKeySpec secretKeySpec) {
		TaggingUtility.secretKeySpec = secretKeySpec;
	}

	public static final SecretKeySpec getSecretKeySpec() {
		return secretKeySpec;
	}

	public static final void setCipher(Cipher cipher) {
		TaggingUtility.cipher = cipher;
	}

	public static final Cipher getCipher() {
		return cipher;
	}

	/**
	 * Replaces the IV shared by all later calls; for CBC it must be 16 bytes or cipher
	 * initialisation fails.
	 */
	public static final void setIvParameterSpec(IvParameterSpec ivParameterSpec) {
		TaggingUtility.ivParameterSpec = ivParameterSpec;
	}

	public static final IvParameterSpec getIvParameterSpec() {
		return ivParameterSpec;
	}


}
