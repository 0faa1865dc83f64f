/*
 * Serializable set of name parts for one person: four lists of strings for family names, first
 * names, salutations and full names, plus a single gender code. Every accessor stores or returns
 * the reference as given.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;
import java.util.List;

public class PersonNameDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Each list field is null until its setter runs. The class never creates empty lists and does
	 * not line the lists up by index, so an entry in one list need not match the entry at the same
	 * position in another.
	 */
	private List<String> familyNamesList;
	private List<String> firstNamesList;
	private List<String> salutationsList;
	private List<String> fullNamesList;
	private String genderCode;
	
	public final void setFamilyNamesList(List<String> familyNamesList) {
		this.familyNamesList = familyNamesList;
	}
	public final List<String> getFamilyNamesList() {
		return familyNamesList;
	}
	public final void setFirstNamesList(List<String> firstNamesList) {
		this.firstNamesList = firstNamesList;
	}
	public final List<String> getFirstNamesList() {
		return firstNamesList;
	}
	public final void setSalutationsList(List<String> salutationsList) {
		this.salutationsList = salutationsList;
	}
	public final List<String> getSalutationsList() {
		return salutationsList;
	}
	public final void setFullNamesList(List<String> fullNamesList) {
		this.fullNamesList = fullNamesList;
	}
	public final List<String> getFullNamesList() {
		return fullNamesList;
	}
	public final void setGenderCode(String genderCode) {
		this.genderCode = genderCode;
	}
	public final String getGenderCode() {
		return genderCode;
	}
}
