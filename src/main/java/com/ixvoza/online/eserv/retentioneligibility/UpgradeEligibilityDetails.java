/*
 * Holds the message heading, the description, an optional button name and an upgrade link that
 * describe an upgrade eligibility outcome, plus a flag marking the default case. Values are stored
 * and returned unchanged, and toString lists the message and button values one per line.
 */
package com.ixvoza.online.eserv.retentioneligibility;

/**
 * POJO class having Upgrade Details to be sent to the UI
 * 
 */
public class UpgradeEligibilityDetails {

	private String msgHeading;
	private String msgDescription;
	/**
	 * Null when unset, so a check on getBtnPresent needs a null guard before unboxing. btnName and
	 * upgradeURL are set independently and are not cleared when this is false.
	 */
	private Boolean btnPresent;
	private String btnName;
	private String upgradeURL;
	private Boolean isDefaultCase;

	public UpgradeEligibilityDetails() {

	}

	public final void setMsgHeading(String msgHeading) {
		this.msgHeading = msgHeading;
	}

	public final String getMsgHeading() {
		return msgHeading;
	}

	public final void setMsgDescription(String msgDescription) {
		this.msgDescription = msgDescription;
	}

	public final String getMsgDescription() {
		return msgDescription;
	}

	
	public final void setBtnPresent(Boolean btnPresent) {
		this.btnPresent = btnPresent;
	}

	
	public final Boolean getBtnPresent() {
		return btnPresent;
	}

	
	public final void setBtnName(String btnName) {
		this.btnName = btnName;
	}

	
	public final String getBtnName() {
		return btnName;
	}

	public final void setUpgradeURL(String upgradeURL) {
		this.upgradeURL = upgradeURL;
	}

	
	public final String getUpgradeURL() {
		return upgradeURL;
	}
	
	/**
	 * @param isDefaultCase the isDefaultCase to set
	 */
	public final void setIsDefaultCase(Boolean isDefaultCase) {
		this.isDefaultCase = isDefaultCase;
	}

	/**
	 * @return the isDefaultCase
	 */
	public final Boolean getIsDefaultCase() {
		return isDefaultCase;
	}

	/**
	 * Lists the heading, description, button flag, button name and URL, printing null for unset
	 * values. isDefaultCase is not part of the output.
	 */
	@Override
	public final String toString() {
		StringBuffer returnString = new StringBuffer(
				"Upgrade Eligibility Details : ");

		returnString.append("\nMessage Heading : ").append(this.msgHeading);
		returnString.append("\nMessage Description : ").append(
				this.msgDescription);
		returnString.append("\nButton Present : ").append(this.btnPresent);
		returnString.append("\nButton Name : ").append(this.btnName);
		returnString.append("\nUpgrade URL : ").append(this.upgradeURL);

		return returnString.toString();
	}

	
}
