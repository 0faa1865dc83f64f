/*
 * Encrypts and decrypts strings with AES keys held in a JCEKS keystore. The keystore's file path,
 * passwords and aliases come from Environment.properties, loaded through the resource loader
 * singleton. encrypt and decryptWithSingleAlias use the key under the latest alias and a MIME
 * Base64 text form. decrypt can also walk the keystore aliases one by one until a key fits. The
 * mobile app token methods use AES in CBC mode with an IV built from HEX_STR and carry ciphertext
 * as hex text. The instance alias list is the only mutable state: readKeyForDecryption adds each
 * alias it hands out, and both instance decrypt methods replace the list with an empty one when
 * their loop ends.
 */
package com.ixvoza.online.eserv.framework.utility.encrypt;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * This class is used as an utility for encrypting and decrypting values with
 * AES keys read from a keystore.
 * 
 */
public class EncryptionUtility {

	/**
	 * Charset name used both for turning text into bytes before encryption and for turning
	 * decrypted bytes back into a string, so both directions agree on the encoding.
	 */
	private static final String UTF = "UTF-8";
	/**
	 * Aliases already handed out by readKeyForDecryption during the current decrypt loop. Because
	 * the list is held per instance, each retry reaches a different key. Calls on the same
	 * instance share this list until a decrypt method replaces it with a new empty one.
	 */
	private List aliasListForDecryption = new ArrayList();
	/**
	 * Bit shift that moves the first hex digit of a pair into the high nibble, e.g. digit 7
	 * becomes 0x70.
	 */
	private static final int FOUR = 4;
	/**
	 * Offset for letter digits in hexDigit: 'A' or 'a' maps to 10, and 'F' or 'f' maps to 15.
	 */
	private static final int TEN = 10;
	/**
	 * Radix used when convertHexToString parses each two-character pair.
	 */
	private static final int SIXTEEN = 16;
	/**
	 * Hex text that convertHexToString turns into characters, whose UTF-8 bytes become the CBC IV
	 * for both mobile app token methods. Changing it changes what tokens made with the old value
	 * decrypt to. AES accepts only a 16-byte IV.
	 */
	private static final String HEX_STR = "30303030303030303030303030303030";
	/**
	 * Mask that turns a signed byte into the range 0..255 before hex formatting, e.g. byte -1
	 * becomes 255.
	 */
	private static final int OXFF = 255;
	/**
	 * Value hexDigit returns for any character outside 0-9, A-F and a-f.
	 */
	private static final int ZERO = 0;
	/**
	 * Bytes below this value give a single hex digit, so hexEncode prefixes a 0 to keep exactly
	 * two digits per byte.
	 */
	private static final int OX10 = 16;

	/**
	 * Encrypts the given string with the key of the latest alias. input
	 * parm: nonEncryptedData - A string to be encrypted.
	 * 
	 * 
	 * @return String - An encrypted string.
	 * @throws WrapBusinessException
	 *             - If an exception occurs.
	 */
	public static String encrypt(String nonEncryptedData)
			throws WrapBusinessException {
		// Always the key under the LatestAliasName property. A keystore or property failure has
		// already been wrapped by readKey and passes through here unchanged.
		Key key = readKey();
		Cipher cipher = null;
		try {
			// Plain "AES" leaves the mode and padding to the provider default. decrypt and
			// decryptWithSingleAlias request the same name, which is what lets them read this
			// output.
			cipher = Cipher.getInstance("AES");
		} catch (NoSuchAlgorithmException encryptionExc) {
			VodafoneLogger
					.log("ERROR",
							"Error occured while encryption::NoSuchAlgorithmException::"
									+ encryptionExc.getMessage());
			throw new WrapBusinessException(
					"Sorry, there seems to be some problem..!", null, null,
					encryptionExc);

		} catch (NoSuchPaddingException encryptionExc) {
			VodafoneLogger
					.log("ERROR",
							"Error occured while encryption::NoSuchPaddingException::"
									+ encryptionExc.getMessage());
			throw new WrapBusinessException(
					"Sorry, there seems to be some problem..!", null, null,
					encryptionExc);
		}
		byte[] encVal = null;
		try {
			// No IV is passed, matching the plain transformation name chosen above.
			cipher.init(Cipher.ENCRYPT_MODE, key);
			encVal = null;
		} catch (InvalidKeyException encryptionExc) {
			VodafoneLogger.log("ERROR",
					"Error occured while encryption::InvalidKeyException::"
							+ encryptionExc.getMessage());
			throw new WrapBusinessException(
					"Sorry, there seems to be some problem..!", null, null,
					encryptionExc);
		}
		try {
			// The text is encoded as UTF-8, the same charset the decrypt methods use to rebuild
			// the string. A null input fails here with a NullPointerException after the key and
			// cipher have been set up.
			encVal = cipher
					.doFinal(nonEncryptedData.getBytes(Charset.forName(UTF)));
		} catch (IllegalBlockSizeException encryptionExc) {
			VodafoneLogger
					.log("ERROR",
							"Error occured while encryption::IllegalBlockSizeException::"
									+ encryptionExc.getMessage());
		} catch (BadPaddingException encryptionExc) {
			VodafoneLogger
					.log("ERROR",
							"Error occured while encryption::BadPaddingException::"
									+ encryptionExc.getMessage());
			throw new WrapBusinessException(
					"Sorry, there seems to be some problem..!", null, null,
					encryptionExc);
		}
		// lines of 76 characters, each full line (57 bytes) ended by the line separator, as the old encoder gave
		final String encoded = Base64.getMimeEncoder(76, System.lineSeparator().getBytes(Charset.forName(UTF))).encodeToString(encVal);
		// The MIME encoder puts separators only between lines, so when the byte count is a whole
		// number of 57-byte lines, the final full line gets its separator appended here. Example:
		// 912 bytes give 16 lines of 76 characters, with 15 separators from the encoder plus this
		// one. 32 bytes give 44 characters and nothing is added.
		return encVal.length % 57 == 0 && encVal.length > 0 ? encoded + System.lineSeparator() : encoded;
	}

	/**
	 * This method supports decryption with multiple keys. Decrypts the given
	 * string. input parm:encryptedData - A string to be decrypted. TFName is
	 * term and conditions filename.
	 * 
	 * @return String - A decrypted string.
	 * @throws WrapBusinessException
	 *             - If an exception occurs.
	 */
	public final String decrypt(final String encryptedData,
			final String... tfName) throws WrapBusinessException {
		// A single cipher serves every pass of the loop. Each pass re-initialises it with the next
		// key, so nothing carries over from a failed try.
		Cipher cipher = null;
		// Counts failed attempts and doubles as the loop bound against
		// maxNumberOfKeysForSoftLogin.
		int excCount = 0;
		// Stays empty when no attempt is made, e.g. when the configured key count is 0. In that
		// case it is returned without any exception.
		String decryptedValue = "";
		try {
			cipher = Cipher.getInstance("AES");
		} catch (NoSuchAlgorithmException e) {
			VodafoneLogger.log("ERROR",
					"Error occured while decryption:: NoSuchAlgorithmException::"
							+ e.getMessage());
			throw new WrapBusinessException(
					"Sorry, there seems to be some problem..!", null, null, e);
		} catch (NoSuchPaddingException e) {
			VodafoneLogger
					.log("ERROR",
							"Error occured while decryption:: NoSuchPaddingException"
									+ e.getMessage());
			throw new WrapBusinessException(
					"Sorry, there seems to be some problem..!", null, null, e);
		}
		Key key = null;
		byte[] decordedValue = null;
		byte[] decValue = null;
		// Set only on the success path; it decides whether the rethrow chain after the loop runs.
		boolean isDecryptionSuccess = Boolean.FALSE;
		// Holders for the failure of the final attempt. Earlier failures only log and retry, so at
		// most one of these is set when the loop ends.
		UnsupportedEncodingException unSupExc = null;
		InvalidKeyException invalidKeyExc = null;
		IOException ioExc = null;
		IllegalBlockSizeException illegalBlSizeExc = null;
		BadPaddingException badPaddingExc = null;
		ResourceBundle propertyRB = null;
		try {
			// This bundle is loaded again by readKey and readKeyForDecryption on every call; here
			// it only supplies the retry limit.
			propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance()
					.getResource(ResourceConstants.PROPERTIES_TYPE, "LOCAL",
							"Environment.properties");
		} catch (ResourceLoadException e) {
			VodafoneLogger
					.log("ERROR",
							"caught exception:Inside Resource loader Exception Blocks of decrypt method...",
							e);
			throw new WrapBusinessException(
					"Exception im decrypt for Resource loader ..!", null, null,
					e);

		}

		// Kept as text and parsed with Integer.valueOf at every check, so a non-numeric value
		// raises NumberFormatException from the loop condition.
		final String maxNoOfKeysAllowed = propertyRB.getString("maxNumberOfKeysForSoftLogin");
			   
			
		// Each pass tries one key. Example with a limit of 3: failures move the counter to 1, 2
		// and then 3. The third failure sees 3 > 2 and records its exception, and the condition 3
		// < 3 ends the loop.
		while (excCount < Integer.valueOf(maxNoOfKeysAllowed)) {
			try {
				// If Term  & Condition file name is passed as parameter
				// Get key from the keystore
				if (tfName != null && tfName.length > 0) {
					
						// With any tfName argument, each pass re-reads the key under the latest
						// alias, so every retry uses that same key. The tfName values themselves
						// are not read.
						VodafoneLogger.log("DEBUG",
								"calling readKey method");
						key = readKey();
					} else {
					
						VodafoneLogger
								.log("DEBUG",
										"calling readKeyForDecryption method");
						// Without tfName, each pass gets the key of the next alias not yet in
						// aliasListForDecryption, so successive passes walk through the keystore.
						key = readKeyForDecryption();
					}
				

				VodafoneLogger.log("ERROR", "Trying to decrypt it with "
						+ excCount + "th key :: which is ::" + key);
				cipher.init(Cipher.DECRYPT_MODE, key);
				// The MIME decoder skips line separators, so a separator appended by encrypt does
				// no harm. Malformed Base64 throws IllegalArgumentException, which none of the
				// catches below handle, so it ends the method at once.
				decordedValue = Base64.getMimeDecoder().decode(encryptedData);
				// A wrong key usually shows up here as BadPaddingException, which sends the loop
				// on to the next key.
				decValue = cipher.doFinal(decordedValue);
				decryptedValue = new String(decValue, UTF);
				VodafoneLogger.log("DEBUG", "Decrypted value:: Decryption successful");
				VodafoneLogger.log("DEBUG", "Breaking out of the loop as decryption was successful ::" + excCount);
				VodafoneLogger.log("DEBUG", "Alias List for decryption before emptying ::::" + aliasListForDecryption);
				// Emptied on success so the next decrypt call on this instance starts again from
				// the first alias.
				aliasListForDecryption = new ArrayList();
				VodafoneLogger.log("DEBUG", "Alias List for decryption afterr emptying::::" + aliasListForDecryption);
				isDecryptionSuccess = Boolean.TRUE;
				break;

			} catch (UnsupportedEncodingException unsupExc) {
				VodafoneLogger.log("ERROR", "Unsupported Encoding Exception:: :: " + unsupExc.getMessage());
				// Every catch below follows one pattern: count the failure, keep the exception
				// only on the last allowed attempt, and otherwise continue with the next key.
				excCount++;
				
				VodafoneLogger.log("DEBUG", "Value of exception counter :::" + excCount);
				
				// excCount > limit - 1 is the same as excCount >= limit, which holds only on the
				// final pass.
				if (excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))) {
					VodafoneLogger.log("ERROR","Throwing UnsupportedEncodingException exception since the correct key could not be found in keystore");
					// No continue is needed here, because the loop condition now fails and control
					// goes to the rethrow chain.
					unSupExc = unsupExc;
				} else {
					VodafoneLogger
							.log("DEBUG",
									"Forcing to continue in case of UnsupportedEncodingException with next key");
					continue;
				}
			} catch (InvalidKeyException e) {
				VodafoneLogger.log("ERROR", "Error occured while decryption:: InvalidKeyException::" + e.getMessage());
				// Counted like the other failures, so a key the cipher rejects still moves the
				// loop on to the next alias.
				excCount++;
				VodafoneLogger.log("DEBUG", "Value of exception counter::" + excCount);
					if(excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))){
						VodafoneLogger.log("ERROR","Throwing InvalidKeyException exception since the correct key could not be found only in keystore");
						invalidKeyExc = e;
						
						}else{
						VodafoneLogger.log("DEBUG","Forcing to continue in case of InvalidKeyException exception with next key");
						continue;
						}
				} catch (IOException e) {
				VodafoneLogger.log("ERROR", e.getMessage());
				// UnsupportedEncodingException is itself an IOException but is caught by the
				// earlier clause; anything else of this type is counted here.
				excCount++;
				VodafoneLogger.log("DEBUG", "Value of exception counter::::" + excCount);
				 if(excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))){
						  VodafoneLogger.log("ERROR","Throwing IOException exception since the correct key could not be found in keystore");
							ioExc = e;
						 }else{
							  VodafoneLogger.log("DEBUG","Forcing to continue  in case of IOException  with next key");
									   continue;
						   }
						  } catch (IllegalBlockSizeException e) {
								VodafoneLogger.log("ERROR","Error occured while decryption:: IllegalBlockSizeException::" + e.getMessage());
								// Counted and retried like the other failures; the ciphertext
								// length does not change between passes.
								excCount++;
								VodafoneLogger.log("DEBUG", "Value of exception counter:: " + excCount);
								if(excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))){
								  VodafoneLogger.log("ERROR"," Throwing IllegalBlockSizeException exception since the correct key could not be found in keystore");
								  illegalBlSizeExc = e;
								  
								  } else{
									VodafoneLogger.log("DEBUG"," Forcing to continue due to IllegalBlockSizeException with next key");
									 continue;								    }
									} catch (BadPaddingException e) {
								VodafoneLogger.log("ERROR"," Error occured while decryption::BadPaddingException::" + e.getMessage());
								// The usual sign of a wrong key, and the failure that most often
								// drives the move to the next alias.
								excCount++;
								VodafoneLogger.log("DEBUG","Value of exception counter ::  " + excCount);
								if(excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))){
									VodafoneLogger.log("ERROR"," Throwing BadPaddingException exception since the"
											+ "correct key could not be found in keystore");
									badPaddingExc = e;
									 }else{
									VodafoneLogger.log("DEBUG"," Forcing to continue due to BadPaddingException  with next key");
										   continue;
									}
								  }				
								}				
			
					/*-- If decryption was success processing should continue otherwise should throw exceptions --*/
							aliasListForDecryption = new ArrayList();
							// The alias list was emptied just above whatever the outcome, so a
							// failed call also leaves the instance ready to start from the first
							// alias. The chain rethrows the one recorded failure wrapped in
							// WrapBusinessException.
							if (!isDecryptionSuccess) {
							 if (null != badPaddingExc){
							 VodafoneLogger.log("ERROR"," Throwing BadPaddingException::" + badPaddingExc.getMessage());
								throw new WrapBusinessException(
										"Sorry, there seems to be some problem..!", null, null, badPaddingExc);
								} else if (null != illegalBlSizeExc) {
									VodafoneLogger.log("ERROR"," Throwing illegalBlSizeExc::" + illegalBlSizeExc.getMessage());
									throw new WrapBusinessException(
											"Sorry, there seems to be some problem..!", null, null,
											illegalBlSizeExc);
								} else if (null != ioExc){
								VodafoneLogger.log("ERROR"," Throwing IOException::" + ioExc.getMessage());
									throw new WrapBusinessException(
										"Sorry, there seems to be some problem..!", null, null, ioExc);
								}else if(null != invalidKeyExc){
									VodafoneLogger.log("ERROR"," Throwing invalidKeyExc::" + invalidKeyExc.getMessage());
										throw new WrapBusinessException(
												"Sorry, there seems to be some problem..!", null, null, invalidKeyExc);
								}else if(null != unSupExc){
									VodafoneLogger.log("ERROR"," Throwing UnSupportedKeyException::" + unSupExc.getMessage());
									throw new WrapBusinessException(
											"Sorry, there seems to be some problem..!", null, null, unSupExc);
									}
									}
			
							// Holds the decrypted text on success, or an empty string when the
							// loop never ran.
							return decryptedValue;
							}
						/**
						 * This method is used to decrypt mobile app token.
						 * 
						 * @param encryptedData
						 * @return string
						 * @throws WrapBusinessException
						 */

									public final String decryptMobileAppToken(final String encryptedData) throws WrapBusinessException {
										Cipher cipher = null;
										int excCount = 0;
										String decryptedValue = "";
										// The token is hex text as produced by hexEncode. For CBC
										// with PKCS5 padding the resulting byte count must be a
										// multiple of 16, or doFinal fails with
										// IllegalBlockSizeException.
										byte[] encrypted = hex2byte(encryptedData);
										VodafoneLogger.log("ERROR", "encrypted :::::" + Arrays.toString(encrypted));
										VodafoneLogger.log("ERROR", "encrypted length:::::" + encrypted.length);
										try {
											// CBC needs the explicit IV given at init below.
											// encryptMobileAppToken uses the same transformation
											// and IV, which is why its tokens can be read here.
											cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
											VodafoneLogger.log("ERROR", "cipher :::::" + cipher);
										} catch (NoSuchAlgorithmException e) {
											VodafoneLogger.log("ERROR", "Error occured while decryption::NoSuchAlgorithmException::"
											+ e.getMessage());
											throw new WrapBusinessException("Sorry, there seems to be some problem..!", null,
												null, e);
										} catch (NoSuchPaddingException e) {
											VodafoneLogger.log("ERROR", "Error occured while decryption::NoSuchPaddingException"
											+ e.getMessage());
											throw new WrapBusinessException("Sorry, there seems to be some problem..!", null,
												null, e);
										}
										Key key = null;
										byte[] decValue = null;
										boolean isDecryptionSuccess = Boolean.FALSE;
										InvalidKeyException invalidKeyExc = null;
										IllegalBlockSizeException illegalBlSizeExc = null;
										BadPaddingException badPaddingExc = null;
										InvalidAlgorithmParameterException invalidAlgParamExc = null;
										ResourceBundle propertyRB = null;
										try {
											propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
										ResourceConstants.PROPERTIES_TYPE, "LOCAL", "Environment.properties");
												VodafoneLogger.log("ERROR", "propertyRB :::::" + propertyRB);
							
											} catch (ResourceLoadException e) {
												VodafoneLogger.log("ERROR",
												"caught exception:Inside Resource loader Exception Block of decrypt method...", e);
												throw new WrapBusinessException("Exception im decrypt for Resource load ..!", null,
												null, e);
											}
											// Same retry limit as decrypt, read from the same
											// property.
											final String maxNoOfKeysAllowed = propertyRB.getString("maxNumberOfKeysForSoftLogin");
											VodafoneLogger.log("ERROR", "maxNoOfKeysAllowed :::::" + maxNoOfKeysAllowed);
											IvParameterSpec ivspec = null;
											byte[] ivParam = null;
											// Same retry scheme as decrypt, but keys always come
											// from readKeyForDecryption, so each pass tries the
											// next unused keystore alias.
											while (excCount < Integer.valueOf(maxNoOfKeysAllowed)) {
												try {
													
														key = readKeyForDecryption();
													
												// The IV is rebuilt the same way on every pass:
												// HEX_STR is turned into characters and then into
												// UTF-8 bytes.
												ivParam = convertHexToString(HEX_STR).getBytes(Charset.forName(UTF));
								
										VodafoneLogger.log("ERROR", "iv :::::" + Arrays.toString(ivParam));
											VodafoneLogger.log("ERROR", "iv length :::::" + ivParam.length);
											ivspec = new IvParameterSpec(ivParam);
											VodafoneLogger.log("DEBUG", "Trying to decrypt with " + excCount + "th key:: which is ::"
											+ key);
											// Passing the IV makes init throw
											// InvalidAlgorithmParameterException if its length is
											// not the AES block size; that exception is caught
											// below like the key failures.
											cipher.init(Cipher.DECRYPT_MODE, key, ivspec);
											// A wrong key most often shows up here as
											// BadPaddingException and leads to the next alias.
											decValue = cipher.doFinal(encrypted);
											VodafoneLogger.log("DEBUG", "decValue length :::::" + decValue.length);
											try {
												decryptedValue = new String(decValue, UTF);
											} catch (Exception e) {
												VodafoneLogger.log("ERROR", "Exception while decrypting" + e.getMessage());
											}
											VodafoneLogger.log("DEBUG", "Decrypted value::Decryption successful");
											VodafoneLogger.log("DEBUG", "Breaking out of the loop as decryption was successful::"
											+ excCount);
											VodafoneLogger.log("DEBUG", "Alias List for decryption before emptying::::"
											+ aliasListForDecryption);
											// Emptied so a later call on this instance restarts
											// from the first alias.
											aliasListForDecryption = new ArrayList();
											VodafoneLogger.log("DEBUG", "Alias List for decryption afetr emptying::::"
											+ aliasListForDecryption);
											isDecryptionSuccess = Boolean.TRUE;
											VodafoneLogger.log("DEBUG", "isDecryptionSuccess::::" + isDecryptionSuccess);
											break;
										} catch (InvalidKeyException e) {
											VodafoneLogger.log("ERROR",
											"Error occured while decryption::InvalidKeyException::" + e.getMessage());
											// Only the final pass keeps the exception; earlier
											// ones continue with the next key.
											excCount++;
											VodafoneLogger.log("DEBUG", "Value of exception counter: :" + excCount);
											if (excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))) {
											VodafoneLogger
											.log("ERROR",
													"Throwing InvalidKeyException exception since the correct key could not be found in keystore");
											invalidKeyExc = e;
											} else {
											VodafoneLogger
											.log("DEBUG",
													"Forcing to continue in case of InvalidKeyException with next key");
											continue;
											}
										} catch (IllegalBlockSizeException e) {
											VodafoneLogger.log("ERROR",
											"Error occured while decryption::IllegalBlockSizeException::" + e.getMessage());
											// Counted like the others; only the last pass keeps it
											// for the rethrow chain.
											excCount++;
											VodafoneLogger.log("DEBUG", " Value of exception counter :::" + excCount);
											if (excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))) {
											VodafoneLogger.log("ERROR",
												"Throwing IllegalBlockSizeException exception since the correct key could not be found in keystore");
										illegalBlSizeExc = e;
									} else {
										VodafoneLogger.log("DEBUG",
												"Forcing to continue due to IllegalBlockSizeException with next key");
										continue;
									}
								} catch (BadPaddingException e) {
									VodafoneLogger.log("ERROR", "Error occured while decryption::BadPaddingException::"
											+ e.getMessage());
									// Counted like the others, and on the last pass kept for
									// rethrow as the first case checked after the loop.
									excCount++;
									VodafoneLogger.log("DEBUG", "Value of exception counter::  " + excCount);
									if (excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))) {
										VodafoneLogger.log("ERROR",
												"Throwing BadPaddingException exception since the"
												+"correct key could not be found in keystore");
										badPaddingExc = e;
									} else {
										VodafoneLogger.log("DEBUG",
												"Forcing to continue due to BadPaddingException  with next key");
										continue;
									}
								} catch (InvalidAlgorithmParameterException e) {
									VodafoneLogger.log("ERROR",
											"Error occured while decryption::InvalidAlgorithmParameterException::"
													+ e.getMessage());
									// An unusable IV is counted and retried in the same way as a
									// wrong key.
									excCount++;
									VodafoneLogger.log("DEBUG", "Value of exception counter:::" + excCount);
									if (excCount > (Integer.valueOf(maxNoOfKeysAllowed) - Integer.valueOf(1))) {
										VodafoneLogger
												.log("ERROR",
														"Throwing InvalidAlgorithmParameterException exception"
														+"since the correct key could not be found in keystore");
										invalidAlgParamExc = e;
										VodafoneLogger.log("ERROR", "invalidAlgParamException" + invalidAlgParamExc);
									} else {
										VodafoneLogger
												.log("DEBUG",
														"Forcing to continue due to InvalidAlgorithmParameterException with next key");
										continue;
									}
								}
							}
				/*-- If decryption was success processing should continue otherwise should throw exceptions --*/
							aliasListForDecryption = new ArrayList();
							// The alias list has already been emptied above. The chain rethrows a
							// recorded BadPadding, IllegalBlockSize or InvalidKey failure wrapped
							// in WrapBusinessException.
							if (!isDecryptionSuccess) {
							 if (null != badPaddingExc){
							 VodafoneLogger.log("ERROR","Throwing BadPaddingException::" + badPaddingExc.getMessage());
							 throw new WrapBusinessException("Sorry, there seems to be some problem..!", null, null, badPaddingExc);
							} else if (null != illegalBlSizeExc) {
							VodafoneLogger.log("ERROR","Throwing illegalBlSizeExc::" + illegalBlSizeExc.getMessage());
							throw new WrapBusinessException("Sorry, there seems to be some problem..!", null, null,
														illegalBlSizeExc);
							} else if(null != invalidKeyExc){
							VodafoneLogger.log("ERROR","Throwing invalidKeyExc::" + invalidKeyExc.getMessage());
							throw new WrapBusinessException("Sorry, there seems to be some problem..!", null, null, invalidKeyExc);
							}
										}
										// Holds the decrypted text on success, or stays empty when
										// the configured key count is 0.
										return decryptedValue;
									}

	/**
	 * This method is used to convert the hex code to a byte array.
	 * 
	 * @param string
	 *            hex
	 * @return byte array.
	 */
									public static byte[] hex2byte(final String hex) {
										// A null input fails here with a NullPointerException.
										final int len = hex.length();
										// Two hex digits per byte, rounding up: 5 digits give 3
										// bytes.
										final byte[] buf = new byte[((len + 1) / 2)];
										int iter = 0;
										int index = 0;
									// An odd-length string is read as if it had a leading 0, so
									// its first digit alone forms the first byte. Example: "abc"
									// gives {0x0a, 0xbc}.
									if ((len % 2) != 0) {
										buf[index++] = (byte) hexDigit(hex.charAt(iter++));
									}
									// From here an even number of digits remains, so each pass can
									// read two characters without running past the end.
									while (iter < len) {
										final int ten = hexDigit(hex.charAt(iter++));
										final int six = hexDigit(hex.charAt(iter++));
										// The high digit is shifted by 4 and OR-ed with the low
										// digit: "7f" gives 0x70 | 0x0f = 127. Values above 127
										// wrap to negative bytes, so "ff" gives -1.
										buf[index++] = (byte) ((ten << FOUR) | six);
									}
									return buf;
									}

	/**
	 * This method used as utility method for hexa decimal conversion. It is
	 * used as a helper method for hex2byte method.
	 * 
	 * @param character
	 * @return int - A value of hexa decimal
	 */
									public static int hexDigit(final char charact) {
										// Any character outside the three ranges keeps this 0, so
										// malformed hex is read as zeros rather than rejected.
										int value = ZERO;
										if (charact >= '0' && charact <= '9') {
										  value = charact - '0';
										} else if (charact >= 'A' && charact <= 'F') {
										 // Example: 'C' gives 2 + 10 = 12.
										 value = (charact - 'A') + TEN;
										} else if (charact >= 'a' && charact <= 'f') {
										value = (charact - 'a') + TEN;
										}
										return value;
									}

/**
 * This is used to convert the incoming hex code to string.
 * @param hex
 * @return string
 */
								 public static String convertHexToString(final String hex) {
								 // Each pair becomes one char with that code, e.g. "7e" gives char
								 // 126. A trailing odd digit is ignored because the loop stops at
								 // length - 1. A non-hex pair makes Integer.parseInt throw
								 // NumberFormatException.
								 final StringBuilder stringBuilder = new StringBuilder();
								 final StringBuilder temp = new StringBuilder();
								 String output = null;
								 int decimal = 0;
								//49204c6f7665204a617661 split into two characters 49, 20, 4c...
								for (int i = 0; i < hex.length() - 1; i += 2) {
								//grab the hex in pairs
								output = hex.substring(i, (i + 2));
								//convert hex to decimal
								decimal = Integer.parseInt(output, SIXTEEN);
								//convert the decimal to character
								stringBuilder.append((char) decimal);

								temp.append(decimal);
								}

								// Characters at 128 or above take two bytes each when callers
								// later apply getBytes with UTF-8, so the IV byte count can exceed
								// the number of pairs.
								return stringBuilder.toString();
			}

/**
 * Reads the keystore to get the key for encryption and decryption. Alias name
 * is read from the properties file to get the key.
 * 
 * @return Key - The secret key to be used for encryption or decryption.
 * @throws WrapBusinessException
 *             - If an exception occurs.
 */
									private static Key readKey() throws WrapBusinessException {
										// Fetches the bundle and reloads the keystore file on
										// every call; nothing is cached here.
										ResourceBundle propertyRB = null;
										try {
											propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
											ResourceConstants.PROPERTIES_TYPE, "LOCAL", "Environment.properties");
									} catch (ResourceLoadException e) {
										VodafoneLogger.log("ERROR",
											"Inside Resource loader Exception Block of readKey method...", e);
											throw new WrapBusinessException("Resource load Exception..!", null, null, e);
										}
									// The property value is used directly as a file path for
									// FileInputStream.
									final String keystoreName = propertyRB.getString("keyStoreNameSoftLogin");
									VodafoneLogger.log("DEBUG",
									"Value of keyStore Name is read from Properties file ::" + keystoreName);
									// The keystore and the key entry are opened with the same
									// property value as their password.
									final String keystorePassword = propertyRB.getString("idcidc");
									// encrypt, decrypt with tfName and decryptWithSingleAlias all
									// depend on this alias. Changing it makes text from the older
									// key fail through those paths, though decrypt without tfName
									// can still reach the older alias within the retry limit if it
									// stays in the keystore.
									final String alias = propertyRB.getString("LatestAliasName");
									VodafoneLogger.log("DEBUG", "Name of the latest alias from Properties file ::" + alias);
									final String keyPassword = propertyRB.getString("idcidc");
									VodafoneLogger.log("DEBUG", "keyPassword read from Properties file");
									Key key = null;
									try (FileInputStream inputStream = new FileInputStream(keystoreName)) {
										VodafoneLogger.log("DEBUG", "Loaded jks from file location");
										// JCEKS is a keystore type that can hold secret-key
										// entries such as AES keys.
										final KeyStore keystore = KeyStore.getInstance("JCEKS");
										VodafoneLogger.log("DEBUG", "KeyStore value ::" + keystore);
										keystore.load(inputStream, keystorePassword.toCharArray());
										inputStream.close();
										VodafoneLogger.log("DEBUG", "KeyStore value after loading  ::" + keystore);
										// KeyStore.getKey returns null when the alias names no key
										// entry, and that null is returned as is.
										key = keystore.getKey(alias, keyPassword.toCharArray());
										VodafoneLogger.log("DEBUG", "Value of Key in readKey for encryption::" + key);
										return key;
											} catch (Exception e) {
														throw new WrapBusinessException("Invalid Key Exception..!", null, null, e);
												}
								}

/**
 * This method is used to get the key for decryption. Each call returns the key
 * of the next alias that is not yet in the alias list.
 * 
 * @return Key
 * @throws WrapBusinessException
 */
										private Key readKeyForDecryption() throws WrapBusinessException {
										ResourceBundle propertyRB = null;
										try {
										propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
										ResourceConstants.PROPERTIES_TYPE, "LOCAL", "Environment.properties");
										} catch (ResourceLoadException e) {
										VodafoneLogger.log("ERROR",
										"Inside Resource loader Exception Block of readKeyForDecryption method...", e);
										throw new WrapBusinessException("Exception during Resource load ..!", null, null, e);
										}
										// Same keystore path and passwords as readKey, but the
										// LatestAliasName property plays no part here.
										final String keystoreName = propertyRB.getString("keyStoreNameSoftLogin");
										VodafoneLogger.log("DEBUG", "Reading keyStore Name from Properties file ::");
										final String keystorePassword = propertyRB.getString("idcidc");
										final String keyPassword = propertyRB.getString("idcidc");
										Key key = null;
										try (FileInputStream inputStream = new FileInputStream(keystoreName)) {
										final KeyStore keystore = KeyStore.getInstance("JCEKS");
										VodafoneLogger.log("DEBUG", "value of KeyStore during decryption ::" + keystore);
										VodafoneLogger.log("DEBUG", "KeyStore value befor loading  ::");
										keystore.load(inputStream, keystorePassword.toCharArray());
										inputStream.close();
										// Aliases come in the keystore's own enumeration order,
										// which decides which key is tried first.
										final Enumeration enumAlias = keystore.aliases();
										String aliasForDecrypt = null;
										// Example: aliases a1, a2 and a3, enumerated in that
										// order, with an empty list give keys for a1, then a2,
										// then a3, then null once all are listed. If the list has
										// been set to null, no branch matches and the key stays
										// null.
										while (enumAlias.hasMoreElements()) {
								aliasForDecrypt = (String) enumAlias.nextElement();
								VodafoneLogger.log("DEBUG", "Alias Name loaded::" + aliasForDecrypt);
								VodafoneLogger.log("DEBUG", "Alias List::" + aliasListForDecryption);
								// First call after a reset: take the first enumerated alias.
								if ((null != aliasListForDecryption) && aliasListForDecryption.isEmpty()) {
								VodafoneLogger.log("DEBUG", "Alias List Is Empty?::" + aliasListForDecryption.isEmpty());
								aliasListForDecryption.add(aliasForDecrypt);
								VodafoneLogger.log("DEBUG", "First alias added in list::" + aliasListForDecryption);
								key = keystore.getKey(aliasForDecrypt, keyPassword.toCharArray());
								VodafoneLogger.log("DEBUG", "Key value in readKeyForDecryption ::" + key);
								break;
												}else if (null != aliasListForDecryption && !aliasListForDecryption.isEmpty()
												&& aliasListForDecryption.contains(aliasForDecrypt)) {
											// Already tried in this round, so move on to the next
											// alias.
											VodafoneLogger.log("DEBUG",
														"List already contains this alias..hence continue decryption with next alias");
														continue;
											} else if (null != aliasListForDecryption && !aliasListForDecryption.isEmpty()
													&& !aliasListForDecryption.contains(aliasForDecrypt)) {
											// First alias not yet tried: it is recorded before its
											// key is fetched, so the next call moves past it.
											aliasListForDecryption.add(aliasForDecrypt);
											VodafoneLogger.log("DEBUG", "Next alias added in list::" + aliasListForDecryption);
											key = keystore.getKey(aliasForDecrypt, keyPassword.toCharArray());
											VodafoneLogger.log("DEBUG", "Key value ::" + key);
											break;
										}
									}
										VodafoneLogger.log("DEBUG", "KeyStore value during decryption after loading  ::" + keystore);
										return key;
										} catch (Exception e) {
													throw new WrapBusinessException("There is an exception in invalid Key ..!", null,
												null, e);
										}
								 }

								/**
								 * Encrypts the given data with the key of the given alias and returns it hex encoded.
								 */
								public static final String encryptMobileAppToken(final String nonEncryptedData,
										final String aliasName) throws WrapBusinessException {
									Cipher cipher = null;
									String encryptedValue = "";
									byte[] nonEncrypted = null;
									try {
										// The input is encoded as UTF-8, the charset
										// decryptMobileAppToken uses to rebuild the text.
										nonEncrypted = nonEncryptedData.getBytes(UTF);
									} catch (UnsupportedEncodingException e) {
										VodafoneLogger.log("ERROR", "UnsupportedEncodingException = ", e);
									}
									if (null != nonEncrypted) {
										VodafoneLogger.log("ERROR", "nonEncrypted length == " + nonEncrypted.length);
									}
									try {
										// Same transformation and IV as decryptMobileAppToken,
										// which is what makes the tokens produced here readable
										// there.
										cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
										VodafoneLogger.log("ERROR", "cipher == " + cipher);
									} catch (NoSuchAlgorithmException e) {
										VodafoneLogger.log("ERROR",
												"Error occured while encryption:NoSuchAlgorithmException=" + e.getMessage());
												throw new WrapBusinessException("Sorry, there seems to be some problem..!", null,
														null, e);
									} catch (NoSuchPaddingException e) {
										VodafoneLogger.log("ERROR", "Error occured while encryption::NoSuchPaddingException"
												+ e.getMessage());
												throw new WrapBusinessException("Sorry, there seems to be some problem..!", null,
														null, e);
									}
									Key key = null;
									byte[] encValue = null;
									boolean isDecryptionSuccess = Boolean.FALSE;
									ResourceBundle propertyRB = null;
									try {
										propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
										ResourceConstants.PROPERTIES_TYPE, "LOCAL", "Environment.properties");
												VodafoneLogger.log("ERROR", "propertyRB == " + propertyRB);
									} catch (ResourceLoadException e) {
									VodafoneLogger
									.log("ERROR",
												"caught exception:Inside Resource loader Exception Block of encrypt method...",
												e);
												throw new WrapBusinessException("Exception in encrypt for Resource load ..!", null,
												null, e);
									}
									final String maxNoOfKeysAllowed = propertyRB
											.getString("maxNumberOfKeysForSoftLogin");
												VodafoneLogger.log("ERROR", "maxNoOfKeysAllowed = " + maxNoOfKeysAllowed);
												IvParameterSpec ivspec = null;
												byte[] ivParam = null;
										try {
												// Only the caller's alias is used, with no retry
												// over other aliases; its key comes from
												// readKeyForEncryption.
												key = readKeyForEncryption(aliasName);
												ivParam = convertHexToString(HEX_STR).getBytes(Charset.forName(UTF));
												VodafoneLogger.log("ERROR", "iv = " + Arrays.toString(ivParam));
												VodafoneLogger.log("ERROR", "iv length = " + ivParam.length);
												ivspec = new IvParameterSpec(ivParam);
												VodafoneLogger.log("DEBUG", "Trying to encrypt with key ::" + key);
												cipher.init(Cipher.ENCRYPT_MODE, key, ivspec);
												// PKCS5 padding rounds the output up to the next
												// full 16-byte block and adds a whole block when the
												// input already fills one: 5 bytes give 16, and 16
												// bytes give 32.
												encValue = cipher.doFinal(nonEncrypted);
												VodafoneLogger.log("DEBUG", "encValue :::::" + Arrays.toString(encValue));
											try {
												// Hex doubles the length: 16 ciphertext bytes give
												// 32 characters, which hex2byte turns back into the
												// same 16 bytes.
												encryptedValue = hexEncode(encValue);
											} catch (Exception e) {
												VodafoneLogger.log("ERROR", "Exception while encrypting", e);
											}
												VodafoneLogger.log("DEBUG", "Decrypted value::Encryption successful::" + encryptedValue);

												isDecryptionSuccess = Boolean.TRUE;
												VodafoneLogger.log("DEBUG", "isEncryptionSuccess::::" + isDecryptionSuccess);

											} catch (InvalidKeyException e) {
												VodafoneLogger.log("ERROR", "Error occured while encryption::InvalidKeyException = ", e);
												// Each crypto failure is logged with its stack trace
												// and rethrown wrapped; nothing is retried on this
												// side.
												throw new WrapBusinessException("Sorry, there seems to be some problem..!", null, null, e);
											} catch (IllegalBlockSizeException e) {
												VodafoneLogger.log("ERROR", "Error occured while encryption::IllegalBlockSizeException = ",
												e);
												throw new WrapBusinessException("Sorry, there seems to be some problem..!", null, null, e);
											} catch (BadPaddingException e) {
												VodafoneLogger.log("ERROR", "Error occured while decryption::BadPaddingException== ", e);
												throw new WrapBusinessException("Sorry, there seems to be some problem..!", null, null, e);
											} catch (InvalidAlgorithmParameterException e) {
												VodafoneLogger.log("ERROR",
												"Error occured while decryption::InvalidAlgorithmParameterException== ", e);
												throw new WrapBusinessException("Sorry, there seems to be some problem..!", null, null, e);
											}
										return encryptedValue;
										}

								/**
								 * Loads the same keystore as the other key readers but fetches the
								 * key of the caller's alias. KeyStore.getKey gives null for an
								 * alias with no key entry, and that null is returned. Each checked
								 * failure gets its own message in a WrapBusinessException.
								 */
								private static Key readKeyForEncryption(final String aliasName) throws WrapBusinessException {
								ResourceBundle propertyRB = null;
								try {
								propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(
												ResourceConstants.PROPERTIES_TYPE, "LOCAL", "Environment.properties");
								} catch (ResourceLoadException e) {
								VodafoneLogger.log("ERROR",
								"Inside Resource loader Exception Block of readKeyForDecryption method..", e);
								throw new WrapBusinessException("Exception during Resource load.", null, null, e);
								}
								final String keystoreName = propertyRB.getString("keyStoreNameSoftLogin");
								VodafoneLogger.log("DEBUG", "Reading keyStore Name from Properties file.");
								final String keystorePassword = propertyRB.getString("idcidc");
								final String keyPassword = propertyRB.getString("idcidc");
								Key key = null;
								// Declared outside the try so the finally block can close it when
								// load or getKey fails.
								FileInputStream inputStream = null;
							try {
								inputStream = new FileInputStream(keystoreName);
								final KeyStore keystore = KeyStore.getInstance("JCEKS");
								VodafoneLogger.log("DEBUG", "value of KeyStore during decryption == " + keystore);
								VodafoneLogger.log("DEBUG", "KeyStore value befor loading.");
								keystore.load(inputStream, keystorePassword.toCharArray());
								inputStream.close();
									VodafoneLogger.log("DEBUG", "Alias Name loaded = " + aliasName);
								key = keystore.getKey(aliasName, keyPassword.toCharArray());
									VodafoneLogger.log("DEBUG", "Key value in readKeyForDecryption == " + key);
									VodafoneLogger.log("DEBUG", "KeyStore value during decryption after loading == " + keystore);

									} catch (FileNotFoundException fnfe) {
												throw new WrapBusinessException("There is an exception in reading keystore file == "
													+ keystoreName, null, null, fnfe);
									} catch (KeyStoreException kse) {
									throw new WrapBusinessException("There is an exception in creating an instance for keystore.", null,
												null, kse);
									} catch (IOException ioe) {
												throw new WrapBusinessException("There is an exception in loading keystore.", null, null,
									ioe);
									} catch (NoSuchAlgorithmException nsae) {
									throw new WrapBusinessException("There is an exception in loading keystore:", null, null, nsae);
									} catch (CertificateException ce) {
									throw new WrapBusinessException("There is an exception in loading keystore::", null, null, ce);
									} catch (UnrecoverableKeyException uke) {
									throw new WrapBusinessException("There is an exception in getting key from keystore..", null, null,
												uke);
								} finally {
										// Also runs after the close inside the try; closing a
										// stream that is already closed has no effect.
										if (inputStream != null) {
										try {
											inputStream.close();
											} catch (IOException ioe) {
												VodafoneLogger.log("ERROR", "Error in closing the InputStream.");
											}
											}
											}
								return key;
								}

								/**
								 * Writes each byte as two lowercase hex digits, high nibble first;
								 * a null or empty array gives an empty string. Example: {10, -1}
								 * gives "0aff".
								 */
								public static String hexEncode(byte[] input) {
											if (input == null || input.length == 0) {
											return "";
									} else {
											final int inputLength = input.length;
												// Capacity of two characters per byte, which is the
												// exact output length.
												final StringBuilder output = new StringBuilder(inputLength * 2);

													for (int i = 0; i < inputLength; i++) {
														final int next = input[i] & OXFF;
																if (next < OX10) {
																// append(0) adds the digit character '0', keeping
																// two digits for bytes 0 to 15.
																output.append(0);
												}
														output.append(Integer.toHexString(next));
												}

											return output.toString();
								}
								}

							/**
							 * One-shot counterpart of encrypt: it decodes the MIME Base64 text and
							 * decrypts with the latest-alias key from readKey. It neither walks
							 * the aliases nor touches the alias list, which is why it can be
							 * static. Checked failures are logged and rethrown wrapped.
							 */
							public static final String decryptWithSingleAlias(final String encryptedData) throws WrapBusinessException {
							Cipher cipher = null;
							String decryptedValue = "";
						try {
										cipher = Cipher.getInstance("AES");
										Key key = null;
										byte[] decordedValue = null;
										byte[] decValue = null;
									VodafoneLogger.log("DEBUG", "calling readKey method from decryptWithSingleAlias method");
														key = readKey();
												VodafoneLogger.log("ERROR", "Trying to decrypt it with- th key :: which is ::-" + key);
												cipher.init(Cipher.DECRYPT_MODE, key);
												// The MIME decoder ignores the line separators that
												// encrypt inserts or appends. Malformed Base64
												// escapes as an IllegalArgumentException that no
												// catch below handles.
												decordedValue = Base64.getMimeDecoder().decode(encryptedData);
												decValue = cipher.doFinal(decordedValue);
												decryptedValue = new String(decValue, UTF);
												VodafoneLogger.log("DEBUG", "Decrypted value:: Decryption successful-:");
												return decryptedValue;
												} catch (NoSuchAlgorithmException e) {
												VodafoneLogger.log("ERROR",
														"Error occured while decryption:: NoSuchAlgorithmException::---" + e.getMessage());
												throw new WrapBusinessException("Sorry, there seems to be some problem..!",null,null,e);
												} catch (NoSuchPaddingException e) {
												VodafoneLogger.log("ERROR",
														"Error occured while decryption:: NoSuchPaddingException-----" + e.getMessage());
												throw new WrapBusinessException("Sorry, there seems to be some problem..!",null,null,e);
												} catch (UnsupportedEncodingException unsupExc) {
												VodafoneLogger.log("ERROR", "Unsupported Encoding Exception::-: " + unsupExc.getMessage());
												VodafoneLogger.log("ERROR", " Throwing UnSupportedKeyException:--" + unsupExc.getMessage());
												throw new WrapBusinessException("Sorry, there seems to be some problem..!",null,null,unsupExc);
												} catch (InvalidKeyException e) {
												VodafoneLogger.log("ERROR", "Error occured while decryption:- InvalidKeyException::"
														+ e.getMessage());
														VodafoneLogger.log("ERROR", " Throwing invalidKeyExc::::" + e.getMessage());
														throw new WrapBusinessException("Sorry, there seems to be some problem..!", null, null,
														e);
														} catch (IOException e) {
												VodafoneLogger.log("ERROR", e.getMessage());
												VodafoneLogger.log("ERROR", " Throwing IOException::::" + e.getMessage());
													throw new WrapBusinessException("Sorry, there seems to be some problem..!",null,null,e);
												} catch (IllegalBlockSizeException e) {
												VodafoneLogger.log("ERROR",	"Error occured while decryption:: IllegalBlockSizeException::::"+ e.getMessage());
												VodafoneLogger.log("ERROR", " Throwing illegalBlSizeExc::::" + e.getMessage());
												throw new WrapBusinessException("Sorry, there seems to be some problem..!",null,null,e);
												} catch (BadPaddingException e) {
												VodafoneLogger.log("ERROR", " Error occured while decryption::BadPaddingException-:"
														+ e.getMessage());
														VodafoneLogger.log("ERROR", " Throwing BadPaddingException:::" + e.getMessage());
														throw new WrapBusinessException("Sorry, there seems to be some problem..!",null,null,e);
														}
													}
									/**
									 * Replaces the list that readKeyForDecryption reads and adds
									 * to. The list passed in is kept itself rather than copied, so
									 * later changes by either side are shared. A null list makes
									 * readKeyForDecryption return null keys.
									 */
									public final void setAliasListForDecryption(final List aliasListForDecryption) {
							this.aliasListForDecryption = aliasListForDecryption;
									}
									/**
									 * Returns the live list, not a copy. The decrypt methods
									 * replace it with a new empty list when their loop ends, so a
									 * reference taken earlier stops tracking their progress.
									 */
									public final List getAliasListForDecryption() {
							return aliasListForDecryption;
									}
}
