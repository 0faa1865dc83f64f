package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.List;

/**
 *  The Contact Class.
 */
public class Contact implements PortableObjectFormate {
    
    /** The contact id. */
    private String contactID ;
    /** The username. */
    private String username;
    /** The status. */
    private String status;
    /** The association. */
    private List<ContactAssociation> association;
    /** The contact email. */
    private String contactEmail;
    /** The contact phone. */
    private String contactPhone;
    /** The contact mobile. */
    private String contactMobile;
    /** The date of birth. */
    private String dateOfBirth;
    /** The first name. */
    private String firstName;
    /** The full name. */
    private String fullName ;
    /** The last name. */
    private String lastName ;
    /** The title. */
    private String title ;
    /** The age proof. */
    private boolean ageProof ;
    /** The pin. */
    private String pin;
    /** The memorable word. */
    private String memorableWord;
    /** The memorable word hint. */
    private String memorableWordHint;
    /** The contact account status. */
    private String contactAccountStatus;
    /** The occupation. */
    private String occupation;
    
    /**
     * Instantiates a new contact.
     */
    public Contact(){}
    
    /**
     * Instantiates a new contact.
     *
     * @param contactID the contact id
     * @param username the username
     * @param status the status
     * @param association the association
     * @param contactEmail the contact email
     * @param contactMobile the contact mobile
     * @param contactPhone the contact phone
     * @param dateOfBirth the date of birth
     * @param firstName the first name
     * @param fullName the full name
     * @param lastName the last name
     * @param title the title
     * @param ageProof the age proof
     * @param pin the pin
     * @param memorableWord the memorable word
     * @param memorableWordHint the memorable word hint
     * @param occupation the occupation
     */
    public Contact(String contactID,String username, String status,List<ContactAssociation> association,String contactEmail,String contactMobile,String contactPhone,
            String dateOfBirth , String firstName, String fullName,String lastName ,
            String title,boolean ageProof ,String pin ,
            String memorableWord,String memorableWordHint,
            String occupation){
        // Arguments are matched by name. contactMobile comes before contactPhone here, while the
        // POF indexes put phone at 5 and mobile at 6. contactAccountStatus has no parameter and
        // stays null until its setter or readExternal sets it.
        this.contactID = contactID;
        this.username  = username;
        this.status = status;
        // The association list is stored by reference, not copied.
        this.association = association;
        this.contactEmail = contactEmail;
        this.contactMobile = contactMobile;
        this.contactPhone = contactPhone;
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.fullName = fullName;
        this.lastName = lastName;
        this.title = title;
        this.ageProof = ageProof;
        this.pin = pin;
        this.memorableWord = memorableWord;
        this.memorableWordHint = memorableWordHint;
        this.occupation = occupation;
    }
    
     /**
     * Sets the contact id.
     *
     * @param contactID the new contact id
     */
    public final void setContactID(String contactID) {
        this.contactID = contactID;
    }
    
    /**
     * Gets the contact id.
     *
     * @return the contact id
     */
    public final String getContactID() {
        return contactID;
    }
    
    /**
     * Sets the username.
     *
     * @param username the new username
     */
    public final void setUsername(String username) {
        this.username = username;
    }

    /**
     * Gets the username.
     *
     * @return the username
     */
    public final String getUsername() {
        return username;
    }
    
    /**
     * Sets the association.
     *
     * @param association the new association
     */
    public final void setAssociation(List<ContactAssociation> association) {
        // Stored by reference, so the caller and this contact share the same list.
        this.association = association;
    }

    /**
     * Gets the association.
     *
     * @return the association
     */
    public final List<ContactAssociation> getAssociation() {
        // Returns the stored list itself, so changes made through it alter this contact.
        return association;
    }
    
    /**
     * Sets the contact email.
     *
     * @param contactEmail the new contact email
     */
    public final void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }


    /**
     * Gets the contact email.
     *
     * @return the contact email
     */
    public final String getContactEmail() {
        return contactEmail;
    }
    
    /**
     * Sets the contact phone.
     *
     * @param contactPhone the new contact phone
     */
    public final void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
    
    /**
     * Gets the contact phone.
     *
     * @return the contact phone
     */
    public final String getContactPhone() {
        return contactPhone;
    }
    
    /**
     * Sets the first name.
     *
     * @param firstName the new first name
     */
    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    
    /**
     * Gets the first name.
     *
     * @return the first name
     */
    public final String getFirstName() {
        return firstName;
    }
    
    /**
     * Sets the full name.
     *
     * @param fullName the new full name
     */
    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }
    
    /**
     * Gets the full name.
     *
     * @return the full name
     */
    public final String getFullName() {
        return fullName;
    }

    
    /**
     * Sets the status.
     *
     * @param status the new status
     */
    public final void setStatus(String status) {
        this.status = status;
    }
    
    /**
     * Gets the status.
     *
     * @return the status
     */
    public final String  getStatus() {
        return status;
    }

    
    /**
     * Sets the date of birth.
     *
     * @param dateOfBirth the new date of birth
     */
    public final void setDateOfBirth(String dateOfBirth) {
        // Held as a string in whatever form the caller supplies; nothing here parses it.
        this.dateOfBirth = dateOfBirth;
    }
    
    /**
     * Gets the date of birth.
     *
     * @return the date of birth
     */
    public final String getDateOfBirth() {
        return dateOfBirth;
    }
    
    /**
     * Sets the last name.
     *
     * @param lastName the new last name
     */
    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Gets the last name.
     *
     * @return the last name
     */
    public final String getLastName() {
        return lastName;
    }
    
    /**
     * Sets the title.
     *
     * @param title the new title
     */
    public final void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * Gets the title.
     *
     * @return the title
     */
    public final String getTitle() {
        return title;
    }
    
    /**
     * Sets the age proof.
     *
     * @param ageProof the new age proof
     */
    public final void setAgeProof(boolean ageProof) {
        this.ageProof = ageProof;
    }
    
    /**
     * Checks if is age proof.
     *
     * @return true, if is age proof
     */
    public final boolean isAgeProof() {
        // Returns the flag as stored. The no-argument constructor leaves it false.
        return ageProof;
    }
    
    /**
     * Sets the pin.
     *
     * @param pin the new pin
     */
    public final void setPin(String pin) {
        // Stored as given, with no format or length check here.
        this.pin = pin;
    }
    
    /**
     * Gets the pin.
     *
     * @return the pin
     */
    public final String getPin() {
        return pin;
    }
    
    /**
     * Sets the memorable word.
     *
     * @param memorableWord the new memorable word
     */
    public final void setMemorableWord(String memorableWord) {
        this.memorableWord = memorableWord;
    }

    /**
     * Gets the memorable word.
     *
     * @return the memorable word
     */
    public final String getMemorableWord() {
        return memorableWord;
    }
    
    /**
     * Sets the memorable word hint.
     *
     * @param memorableWordHint the new memorable word hint
     */
    public final void setMemorableWordHint(String memorableWordHint) {
        this.memorableWordHint = memorableWordHint;
    }
    
    /**
     * Gets the memorable word hint.
     *
     * @return the memorable word hint
     */
    public final String getMemorableWordHint() {
        return memorableWordHint;
    }
    
    /**
     * Sets the contact account status.
     *
     * @param contactAccountStatus the new contact account status
     */
    public final void setContactAccountStatus(String contactAccountStatus) {
        // Not among the constructor parameters, so this setter or readExternal is the only way to
        // set it.
        this.contactAccountStatus = contactAccountStatus;
    }
    
    /**
     * Gets the contact account status.
     *
     * @return the contact account status
     */
    public final String getContactAccountStatus() {
        return contactAccountStatus;
    }

    /**
     * Sets the contact mobile.
     *
     * @param contactMobile the new contact mobile
     */
    public final void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    /**
     * Gets the contact mobile.
     *
     * @return the contact mobile
     */
    public final String getContactMobile() {
        return contactMobile;
    }

    /**
     * Sets the occupation.
     *
     * @param occupation the new occupation
     */
    public final void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * Gets the occupation.
     *
     * @return the occupation
     */
    public final String getOccupation() {
        return occupation;
    }
    
    /**
     * Cache is going to read the values at the time of Read.
     *
     * @param pofReader the pof reader
     */
    public final void readExternal(PofReader pofReader)
    {
        // Indexes 0 to 17 must match writeExternal one for one and stay ascending. A new field
        // takes index 18 or above, and renumbering breaks entries already cached. An IOException
        // ends reading at that point. Fields before it hold new values, the rest keep old ones,
        // and the error is logged and rethrown unchecked.
        try {
                this.contactID = pofReader.readString(0);
                this.username = pofReader.readString(1);
                this.status = pofReader.readString(2);
                // The cast to List<ContactAssociation> is unchecked. A list holding other types is
                // accepted here and fails only when an element is used as a ContactAssociation.
                this.association = (List<ContactAssociation>)pofReader.readObject(3);
                this.contactEmail = pofReader.readString(4);
                this.contactPhone = pofReader.readString(5);
                this.contactMobile = pofReader.readString(6);
                this.dateOfBirth = pofReader.readString(7);
                this.firstName = pofReader.readString(8);
                this.fullName = pofReader.readString(9);
                this.lastName = pofReader.readString(10);
                this.title = pofReader.readString(11);
                this.ageProof = pofReader.readBoolean(12);
                this.pin = pofReader.readString(13);
                this.memorableWord = pofReader.readString(14);
                this.memorableWordHint = pofReader.readString(15);
                this.contactAccountStatus = pofReader.readString(16);
                this.occupation = pofReader.readString(17);
        } catch (IOException e) {
                VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
                throw new IllegalStateException(e);
        }
    }

    /**
     * Cache is going to write the values at the time of write operation.
     *
     * @param pofWriter the pof writer
     */
    public final void writeExternal(PofWriter pofWriter)
    {
        // Writes indexes 0 to 17 in ascending order, as POF requires, with the types readExternal
        // expects. Null fields are written too, so every index is present. Errors are logged and
        // rethrown unchecked.
        try {
            pofWriter.writeString(0, this.contactID);
            pofWriter.writeString(1, this.username);
            pofWriter.writeString(2, this.status);
            // The list is written with writeObject, matching readObject at index 3 in
            // readExternal.
            pofWriter.writeObject(3, this.association);
            pofWriter.writeString(4, this.contactEmail);
            pofWriter.writeString(5, this.contactPhone);
            // contactMobile at 6 follows contactPhone at 5, the reverse of the constructor's
            // parameter order.
            pofWriter.writeString(6, this.contactMobile);
            pofWriter.writeString(7, this.dateOfBirth);
            pofWriter.writeString(8, this.firstName);
            pofWriter.writeString(9, this.fullName);
            pofWriter.writeString(10, this.lastName);
            pofWriter.writeString(11, this.title);
            pofWriter.writeBoolean(12, this.ageProof);
            pofWriter.writeString(13, this.pin);
            pofWriter.writeString(14, this.memorableWord);
            pofWriter.writeString(15, this.memorableWordHint);
            pofWriter.writeString(16,this.contactAccountStatus);
            // occupation at 17 is the highest index, so a new field must use 18 or above in both
            // methods.
            pofWriter.writeString(17, this.occupation);
        } catch (IOException e) {
	    VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
	    throw new IllegalStateException(e);
        }
    }
}
