/*
 * Holds the result of one optimisation: a Subject saying what was optimised and the list of target
 * product lines. The first argument constructor ties the result to a basket sales package, the
 * second to an account subscription, and each fills just one of the Subject's two identifiers.
 * toString builds a debug line from whichever parts are present.
 */
package com.ixvoza.online.eserv.api.accountoptimiser.response;

import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import java.util.List;

/**
 * The class forms the response structure of the Optimisation service
 *
 */

public class Optimisation {

    private Subject subject;

    private List<String> targetProductlines;
    
    /**

	 * Default No Argument Constructor

	 */

	public Optimisation() {

	}

	/**
	 * @param productLines
	 *            productLines
	 * @param salesPackageObj
	 *            salesPackage
	 */
	public Optimisation(final List<String> productLines,
			final SalesPackage salesPackageObj) {
		Subject subjectObj = new Subject();
		// salesPackageObj must not be null; only the package-line reference is set, so the
		// Subject's subscription id stays null.
		subjectObj.setBasketPackageLineRef(salesPackageObj.getPackageLineId());
		setSubject(subjectObj);
		setTargetProductlines(productLines);
	}

	public Optimisation(final List<String> productLines,
			final Subscription subscriptionObj) {
		Subject subjectObj = new Subject();
		// The subscription's serial number becomes the account subscription id; the basket
		// package-line reference stays null.
		subjectObj.setAccountSubscriptionId(subscriptionObj.getSerialNumber());
		setSubject(subjectObj);
		setTargetProductlines(productLines);
	}

	/**
	 * Null or empty parts are skipped, so with reference "P1" and lines [a, b] the text is
	 * "\nOptimisation POJO -SUBJECT : PackageLineRef - P1: targetProductlines - [a, b]", while a
	 * subscription-only subject lacks the "SUBJECT :" label.
	 */
	public final String toString() {
		StringBuilder fixedOptimiserString = new StringBuilder();
		String basketPackageLineRef = null;
		String accountSubscriptionId = null;
		fixedOptimiserString.append("\nOptimisation POJO -");
		if (null != getSubject()) {
			if (null != getSubject().getBasketPackageLineRef()) {
				basketPackageLineRef = getSubject().getBasketPackageLineRef();
				fixedOptimiserString.append("SUBJECT : PackageLineRef - ")
						.append(basketPackageLineRef);
			}
			if (null != getSubject().getAccountSubscriptionId()) {
				accountSubscriptionId = getSubject().getAccountSubscriptionId();
				fixedOptimiserString.append(": AccountSubscriptionId - ")
						.append(accountSubscriptionId);
			}
		}

		if (null != getTargetProductlines()
				&& !getTargetProductlines().isEmpty()) {
			fixedOptimiserString.append(": targetProductlines - ").append(
					getTargetProductlines().toString());
		}
		return fixedOptimiserString.toString();
	}

	public final void setSubject(final Subject subject) {
		this.subject = subject;
	}

	public final Subject getSubject() {
		return subject;
	}

	/**
	 * The caller's list is kept by reference, so later changes to it show through this object.
	 */
	public final void setTargetProductlines(final List<String> targetProductlines) {
		this.targetProductlines = targetProductlines;
	}

	public final List<String> getTargetProductlines() {
		return targetProductlines;
	}
}
