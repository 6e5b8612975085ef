package edu.iu.uis.sit.util.directory.gds;

import java.io.Serializable;
import java.util.List;

/**
 * Object representing attributes stored in the IU GDS service
 */
public class GdsCampusPerson implements Serializable {
	/**
	 * Kept fixed so serialized instances stay readable across recompiles. Changing it breaks
	 * deserialization of existing serialized data.
	 */
	static final long serialVersionUID = -2995353881251489391L;	
	
	// GDS Attributes
	private List objectClass;                                   // objectClass
	/**
	 * Every field starts null and changes only through its setter. No value is checked or
	 * normalized.
	 */
	private String iuEduUPID;									// iuEduUPID
	private String ou;											// ou
	private String mail;										// mail
	private String postalAddress;								// postalAddress
	private String iuEduCampusPostalAddress;					// iuEduCampusPostalAddress
	private String iuEduLocalPostalAddress;						// iuEduLocalPostalAddress
	private String telephoneNumber;								// telephoneNumber
	private String iuEduCampusTelephoneNumber;					// iuEduCampusTelePhoneNumber
	private String iuEduLocalTelephoneNumber;						// iuEduLocalTelephoneNumber
	/**
	 * The trailing note names a different attribute from the field. Go by the accessors, which
	 * read and write this list as is.
	 */
	private List iuEduPersonAffiliation;						// memberOf
	private String iuEduLastEnrollSemester;						// iuEduLastEnrollSemester
	private String iuEduSchool;									// iuEduSchool
	private String iuEduClass;									// iuEduClass
	private String iuEduMajor;									// iuEduMajor
	private String iuEduMatriculationStatus;					// iuEduMatriculationStatus
	private String iuEduEmployeeDept;							// iuEduEmployeeDept
	/**
	 * Kept separately from the single iuEduEmployeeDept. Setting one never updates the other.
	 */
	private List iuEduEmployeeDepts;
	private String iuEduCurrentlyEnrolled;						// iuEduCurrentlyEnrolled
	
	
	
	/**
	 * @return Returns the iuEduPersonAffiliation.
	 */
	public List getIuEduPersonAffiliation() {
		// Returns the stored list itself, so changes made by the caller show up in this object.
		return iuEduPersonAffiliation;
	}
	/**
	 * @param iuEduPersonAffiliation The iuEduPersonAffiliation to set.
	 */
	public void setIuEduPersonAffiliation(List iuEduPersonAffiliation) {
		// Stores the given reference without copying. It is a raw List, so element types are not
		// enforced.
		this.iuEduPersonAffiliation = iuEduPersonAffiliation;
	}
	/**
	 * @return Returns the iuEduUPID.
	 */
	public String getIuEduUPID() {
		return iuEduUPID;
	}
	/**
	 * @param iuEduUPID The iuEduUPID to set.
	 */
	public void setIuEduUPID(String iuEduUPID) {
		this.iuEduUPID = iuEduUPID;
	}
	/**
	 * @return Returns the mail.
	 */
	public String getMail() {
		return mail;
	}
	/**
	 * @param mail The mail to set.
	 */
	public void setMail(String mail) {
		this.mail = mail;
	}
	/**
	 * @return Returns the objectClass.
	 */
	public List getObjectClass() {
		// Returns the stored list itself, not a copy.
		return objectClass;
	}
	/**
	 * @param objectClass The objectClass to set.
	 */
	public void setObjectClass(List objectClass) {
		// Stores the reference as given. Null is accepted.
		this.objectClass = objectClass;
	}
	/**
	 * @return Returns the ou.
	 */
	public String getOu() {
		return ou;
	}
	/**
	 * @param ou The ou to set.
	 */
	public void setOu(String ou) {
		this.ou = ou;
	}
	/**
	 * @return Returns the postalAddress.
	 */
	public String getPostalAddress() {
		return postalAddress;
	}
	/**
	 * @param postalAddress The postalAddress to set.
	 */
	public void setPostalAddress(String postalAddress) {
		this.postalAddress = postalAddress;
	}
	/**
	 * @return Returns the telephoneNumber.
	 */
	public String getTelephoneNumber() {
		return telephoneNumber;
	}
	/**
	 * @param telephoneNumber The telephoneNumber to set.
	 */
	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}
	/**
	 * @return Returns the iuEduClass.
	 */
	public String getIuEduClass() {
		return iuEduClass;
	}
	/**
	 * @param iuEduClass The iuEduClass to set.
	 */
	public void setIuEduClass(String iuEduClass) {
		this.iuEduClass = iuEduClass;
	}
	/**
	 * @return Returns the iuEduLastEnrollSemester.
	 */
	public String getIuEduLastEnrollSemester() {
		return iuEduLastEnrollSemester;
	}
	/**
	 * @param iuEduLastEnrollSemester The iuEduLastEnrollSemester to set.
	 */
	public void setIuEduLastEnrollSemester(String iuEduLastEnrollSemester) {
		this.iuEduLastEnrollSemester = iuEduLastEnrollSemester;
	}
	/**
	 * @return Returns the iuEduMajor.
	 */
	public String getIuEduMajor() {
		return iuEduMajor;
	}
	/**
	 * @param iuEduMajor The iuEduMajor to set.
	 */
	public void setIuEduMajor(String iuEduMajor) {
		this.iuEduMajor = iuEduMajor;
	}
	/**
	 * @return Returns the iuEduMatriculationStatus.
	 */
	public String getIuEduMatriculationStatus() {
		return iuEduMatriculationStatus;
	}
	/**
	 * @param iuEduMatriculationStatus The iuEduMatriculationStatus to set.
	 */
	public void setIuEduMatriculationStatus(String iuEduMatriculationStatus) {
		this.iuEduMatriculationStatus = iuEduMatriculationStatus;
	}
	/**
	 * @return Returns the iuEduSchool.
	 */
	public String getIuEduSchool() {
		return iuEduSchool;
	}
	/**
	 * @param iuEduSchool The iuEduSchool to set.
	 */
	public void setIuEduSchool(String iuEduSchool) {
		this.iuEduSchool = iuEduSchool;
	}
	/**
	 * @return Returns the iuEduEmployeeDept.
	 */
	public String getIuEduEmployeeDept() {
		// Holds a single value only. Read getIuEduEmployeeDepts for the list form.
		return iuEduEmployeeDept;
	}
	/**
	 * @param iuEduEmployeeDept The iuEduEmployeeDept to set.
	 */
	public void setIuEduEmployeeDept(String iuEduEmployeeDept) {
		this.iuEduEmployeeDept = iuEduEmployeeDept;
	}
	/**
	 * @return Returns the iuEduCampusPostalAddress.
	 */
	public String getIuEduCampusPostalAddress() {
		return iuEduCampusPostalAddress;
	}
	/**
	 * @param iuEduCampusPostalAddress The iuEduCampusPostalAddress to set.
	 */
	public void setIuEduCampusPostalAddress(String iuEduCampusPostalAddress) {
		this.iuEduCampusPostalAddress = iuEduCampusPostalAddress;
	}
	/**
	 * @return Returns the iuEduCampusTelephoneNumber.
	 */
	public String getIuEduCampusTelephoneNumber() {
		return iuEduCampusTelephoneNumber;
	}
	/**
	 * @param iuEduCampusTelephoneNumber The iuEduCampusTelephoneNumber to set.
	 */
	public void setIuEduCampusTelephoneNumber(String iuEduCampusTelephoneNumber) {
		this.iuEduCampusTelephoneNumber = iuEduCampusTelephoneNumber;
	}
	/**
	 * @return Returns the iuEduLocalPostalAddress.
	 */
	public String getIuEduLocalPostalAddress() {
		return iuEduLocalPostalAddress;
	}
	/**
	 * @param iuEduLocalPostalAddress The iuEduLocalPostalAddress to set.
	 */
	public void setIuEduLocalPostalAddress(String iuEduLocalPostalAddress) {
		this.iuEduLocalPostalAddress = iuEduLocalPostalAddress;
	}
	/**
	 * @return Returns the iuEduLocalTelephoneNumber.
	 */
	public String getIuEduLocalTelephoneNumber() {
		return iuEduLocalTelephoneNumber;
	}
	/**
	 * @param iuEduLocalTelephoneNumber The iuEduLocalTelephoneNumber to set.
	 */
	public void setIuEduLocalTelephoneNumber(String iuEduLocalTelephoneNumber) {
		this.iuEduLocalTelephoneNumber = iuEduLocalTelephoneNumber;
	}
	/**
	 * @return Returns the iuEduCurrentlyEnrolled.
	 */
	public String getIuEduCurrentlyEnrolled() {
		return iuEduCurrentlyEnrolled;
	}
	/**
	 * @param iuEduCurrentlyEnrolled The iuEduCurrentlyEnrolled to set.
	 */
	public void setIuEduCurrentlyEnrolled(String iuEduCurrentlyEnrolled) {
		this.iuEduCurrentlyEnrolled = iuEduCurrentlyEnrolled;
	}
	/**
	 * @return Returns the iuEduEmployeeDepts.
	 */
	public List getIuEduEmployeeDepts() {
		// Returns the stored list itself, not a copy. It is null until set.
		return iuEduEmployeeDepts;
	}
	/**
	 * @param iuEduEmployeeDepts The iuEduEmployeeDepts to set.
	 */
	public void setIuEduEmployeeDepts(List iuEduEmployeeDepts) {
		// Stores the reference as given without copying.
		this.iuEduEmployeeDepts = iuEduEmployeeDepts;
	}
}
