package test.com.vodafone.online.eserv.callforwarding;

import com.ixvoza.online.eserv.callForward.MailMessage;
import com.ixvoza.online.eserv.callForward.Message;
import com.ixvoza.online.eserv.callForward.SMSMessage;
import com.ixvoza.online.eserv.callforwarding.CallForwardingAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;

import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * Junit metod to test sendComms API.
 * 
 */

public final class SendCommunicationAPITest {
	/** UnitTestFixture object. */
	private transient UnitTestFixture fixture = new UnitTestFixture();
	/** message message object. */
	private Message message;

	/**
	 * Base test method.
	 */
	@Before
	public void setup() {
		// The fixture is set up before the message is built, ahead of every test.
		fixture.setUp();
		// One Message carries both an SMS part and a mail part, so each test chooses what is sent
		// through the communication type alone.
		Message tempmsg = new Message();

		tempmsg.setSmsMessage(getSMSMessage());
		tempmsg.setMailMessage(getmailMessage());

		setMessage(tempmsg);
	}

	/**
	 * getmailMessage method.
	 * 
	 * @return MailMessage
	 *         This will return MailMessage obj.
	 */
	private static MailMessage getmailMessage() {
		MailMessage mailMessage = new MailMessage();
		mailMessage.setEmailTo("abc@xyz.com");
		mailMessage.setFrom("DO-NOT-REPLY@SENDER.EXAMPLE");
		mailMessage.setSubject("CALL FORWARD");
		mailMessage.setBody("THIS IS THE MAIL BODY");
		return mailMessage;
	}

	/**
	 * getSMSMessage method.
	 * 
	 * @return SMSMessage SMSMessage model object.
	 */
	private static SMSMessage getSMSMessage() {
		SMSMessage smsMessage = new SMSMessage();
		smsMessage.setDestinationMSISDN("+441234567");
		smsMessage.setSourceMSISDN("+441234567890");
		smsMessage.setMessage("THIS IS SMS BODY");
		return smsMessage;
	}

	/**
	 * testOnlySMS method checks if only sms is send working properly.
	 * 
	 * @throws WrapSystemException
	 *             WrapSystemException.
	 * @throws WrapBusinessException
	 *             WrapBusinessException
	 */
	@Test
	public final void testOnlySMS() throws WrapSystemException, WrapBusinessException {
		// There is no assertion, so the test passes as long as sendComms returns without throwing.
		CallForwardingAPI.sendComms("SMS", message);
	}

	/**
	 * testOnlyMail method checks if only mail is send working properly.
	 * 
	 * @throws WrapSystemException
	 *             WrapSystemException.
	 * @throws WrapBusinessException
	 *             WrapBusinessException
	 */
	@Test
	public final void testOnlyMail() throws WrapSystemException, WrapBusinessException {
		CallForwardingAPI.sendComms("MAIL", message);
	}

	/**
	 * testBothType method checks if both sms and mail is send working
	 * properly.
	 * 
	 * @throws WrapSystemException
	 *             WrapSystemException.
	 * @throws WrapBusinessException
	 *             WrapBusinessException
	 */
	@Test
	public final void testBothType() throws WrapSystemException, WrapBusinessException {
		// "BOTH" sends the same Message, which has both parts filled in by setup.
		CallForwardingAPI.sendComms("BOTH", message);
	}

	/**
	 * testInvalidCommunicationType method tests invalid communication type.
	 * 
	 * @throws WrapSystemException
	 *             WrapSystemException.
	 * @throws WrapBusinessException
	 *             WrapBusinessException
	 */
	@Test
	public final void testInvalidCommunicationType() throws WrapSystemException, 
	WrapBusinessException {
		// The declared exceptions propagate, so the test errors if sendComms throws for this type
		// and passes only if the call returns normally.
		CallForwardingAPI.sendComms("WRONG_COMM_TYPE", message);
	}

	/**
	 * Sets the message.
	 * 
	 * @param pMessage
	 *            the new message
	 */
	public void setMessage(Message pMessage) {
		this.message = pMessage;
	}

	/**
	 * getMessage method.
	 * 
	 * @return Message This will return the Message object.
	 */
	public Message getMessage() {
		return message;
	}

}
