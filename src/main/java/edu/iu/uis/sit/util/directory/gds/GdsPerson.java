/*
 * Holds the attributes of one person's directory entry as plain fields, each exposed through a
 * getter and setter pair that reads or assigns the field directly, with no validation, conversion
 * or copying. The only computed value is getPrimaryChartOrg, which joins the primary chart and org
 * fields. Instances are serializable and, as the test shows, come back from
 * GdsPersonHelper.getGdsPersons as elements of a GdsPersonCollection that callers cast to this
 * type. Setters keep the caller's List and Date references and getters hand them back unchanged,
 * so an object shares any mutable value with whoever set or read it.
 */
package edu.iu.uis.sit.util.directory.gds;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GdsPerson implements Serializable {
  /**
   * Fixed serial version identifier: while it stays unchanged, streams written by an older build
   * of the class still deserialize after fields are added, with the new fields left null; changing
   * it makes those streams fail to load.
   */
  static final long serialVersionUID = -6395890988999445143L;
  private String cn; // String
  private String displayName; // fullName; String
  private String eduPersonNickname; // String
  private String givenName; // firstName; String
  private String sn; // lastName; String
  private String iuEduPreferredGivenName; // String
  private String iuEduPreferredSn; // String
  private String iuEduPrimaryGivenName; // String
  private String iuEduPrimarySn; // String
  private String iuEduPreferredMiddleName; // String
  private String iuEduPrimaryMiddleName; // String
  private String homePhone; // homePhoneNumber; String
  private String iuEduPermanentTelephoneNumber; // String
  private String homePostalAddress; // String
  private String iuEduPermanentPostalAddress; // String
  /**
   * Raw List, so nothing here stops non-String elements; a wrong element type only shows up as a
   * ClassCastException where a caller casts it.
   */
  private List eduPersonAffiliation; // List of String
  private String iuEduAccountStatus; // String
  /**
   * java.util.Date is mutable and the getter returns this same instance, so changing the returned
   * value changes the stored birthdate too.
   */
  private Date iuEduBirthdate; // birthDate; Date
  private String iuEduEIDN; // String
  private String iuEduEmployeeStatus; // String
  private Date iuEduLastUpdDate; // Date
  private String iuEduPreviousUID; // String
  private String iuEduPSEMPLID; // String
  private String iuEduSequenceNum; // String
  private String iuEduSIDN; // String
  private String iuEduSponsorUPID; // String
  private String iuEduUPID; // String
  private String iuEduUUID; // String
  private String mail; // emailAddress; String
  /**
   * The class never checks element types, so the contents are whatever the last
   * setGdsCampusPersons call supplied, or null if it was never called.
   */
  private List gdsCampusPersons; // List of GdsCampusPerson
  private List objectClass; // List of String
  /**
   * Raw List with no declared element type; like the other list fields it starts null and stays
   * null until its setter is called, so callers must null-check before iterating.
   */
  private List iuEduSuppressedAttribute;
  private String ou; // campus; String
  private String uid; // networkId; String
  /**
   * Separate from eduPersonAffiliation; the two lists have independent getters and setters and
   * nothing here keeps them in step.
   */
  private List iuEduPersonAffiliation; // List of affiliations of an individual
  /**
   * Held as a single String, unlike the list of all affiliations above, and nothing checks that it
   * appears in iuEduPersonAffiliation.
   */
  private String iuEduPrimaryStudentAffiliation; // The primary student
  // affiliation of an
  // individual.
  private String iuEduEmployeePrimaryAppointmentType;
  /**
   * Together with iuEduEmployeePrimaryOrg, this is the input to getPrimaryChartOrg.
   */
  private String iuEduEmployeePrimaryChart;
  private String iuEduEmployeePrimaryOrg;
  /**
   * Non-transient, so it is written out with the rest of the object whenever the object is
   * serialized.
   */
  private String iuEduPIN; // Password for the account
  /**
   * Like every field here it starts null; no constructor or initializer gives the lists an empty
   * default.
   */
  private List iuEduCardID; // This field contains all card identities for a person in GDS.

  
  public String getCn() {
    return cn;
  }

  public String getDisplayName() {
    return displayName;
  }

  /**
   * Returns the stored list itself, not a copy, so adding to or removing from the result alters
   * this person.
   */
  public List getEduPersonAffiliation() {
    return eduPersonAffiliation;
  }

  public String getEduPersonNickname() {
    return eduPersonNickname;
  }

  public String getGivenName() {
    return givenName;
  }

  public String getHomePhone() {
    return homePhone;
  }

  public String getHomePostalAddress() {
    return homePostalAddress;
  }

  public String getIuEduAccountStatus() {
    return iuEduAccountStatus;
  }

  public Date getIuEduBirthdate() {
    return iuEduBirthdate;
  }

  public String getIuEduEIDN() {
    return iuEduEIDN;
  }

  public String getIuEduEmployeeStatus() {
    return iuEduEmployeeStatus;
  }

  public Date getIuEduLastUpdDate() {
    return iuEduLastUpdDate;
  }

  public String getIuEduPreviousUID() {
    return iuEduPreviousUID;
  }

  public String getIuEduPSEMPLID() {
    return iuEduPSEMPLID;
  }

  public String getIuEduSequenceNum() {
    return iuEduSequenceNum;
  }

  public String getIuEduSIDN() {
    return iuEduSIDN;
  }

  public String getIuEduSponsorUPID() {
    return iuEduSponsorUPID;
  }

  public String getIuEduUPID() {
    return iuEduUPID;
  }

  public String getIuEduUUID() {
    return iuEduUUID;
  }

  public String getMail() {
    return mail;
  }

  public String getOu() {
    return ou;
  }

  public String getSn() {
    return sn;
  }

  public String getUid() {
    return uid;
  }

  public void setCn( String cn ) {
    this.cn = cn;
  }

  public void setDisplayName( String displayName ) {
    this.displayName = displayName;
  }

  /**
   * Keeps the caller's list reference; later changes the caller makes to that list are visible
   * through getEduPersonAffiliation.
   */
  public void setEduPersonAffiliation( List eduPersonAffiliation ) {
    this.eduPersonAffiliation = eduPersonAffiliation;
  }

  public void setEduPersonNickname( String eduPersonNickname ) {
    this.eduPersonNickname = eduPersonNickname;
  }

  public void setGivenName( String givenName ) {
    this.givenName = givenName;
  }

  public void setHomePhone( String homePhone ) {
    this.homePhone = homePhone;
  }

  public void setHomePostalAddress( String homePostalAddress ) {
    this.homePostalAddress = homePostalAddress;
  }

  public void setIuEduAccountStatus( String iuEduAccountStatus ) {
    this.iuEduAccountStatus = iuEduAccountStatus;
  }

  public void setIuEduBirthdate( Date iuEduBirthdate ) {
    this.iuEduBirthdate = iuEduBirthdate;
  }

  public void setIuEduEIDN( String iuEduEIDN ) {
    this.iuEduEIDN = iuEduEIDN;
  }

  public void setIuEduEmployeeStatus( String iuEduEmployeeStatus ) {
    this.iuEduEmployeeStatus = iuEduEmployeeStatus;
  }

  /**
   * Stores the given Date instance itself, so later changes the caller makes to it show up here.
   */
  public void setIuEduLastUpdDate( Date iuEduLastUpdDate ) {
    this.iuEduLastUpdDate = iuEduLastUpdDate;
  }

  public void setIuEduPreviousUID( String iuEduPreviousUID ) {
    this.iuEduPreviousUID = iuEduPreviousUID;
  }

  public void setIuEduPSEMPLID( String iuEduPSEMPLID ) {
    this.iuEduPSEMPLID = iuEduPSEMPLID;
  }

  public void setIuEduSequenceNum( String iuEduSequenceNum ) {
    this.iuEduSequenceNum = iuEduSequenceNum;
  }

  public void setIuEduSIDN( String iuEduSIDN ) {
    this.iuEduSIDN = iuEduSIDN;
  }

  public void setIuEduSponsorUPID( String iuEduSponsorUPID ) {
    this.iuEduSponsorUPID = iuEduSponsorUPID;
  }

  public void setIuEduUPID( String iuEduUPID ) {
    this.iuEduUPID = iuEduUPID;
  }

  public void setIuEduUUID( String iuEduUUID ) {
    this.iuEduUUID = iuEduUUID;
  }

  public void setMail( String mail ) {
    this.mail = mail;
  }

  public void setOu( String ou ) {
    this.ou = ou;
  }

  public void setSn( String sn ) {
    this.sn = sn;
  }

  public void setUid( String uid ) {
    this.uid = uid;
  }

  /**
   * Returns the same list that setGdsCampusPersons stored, or null if it was never set.
   */
  public List getGdsCampusPersons() {
    return gdsCampusPersons;
  }

  public void setGdsCampusPersons( List gdsCampusPersons ) {
    this.gdsCampusPersons = gdsCampusPersons;
  }

  public List getObjectClass() {
    return objectClass;
  }

  public void setObjectClass( List objectClass ) {
    this.objectClass = objectClass;
  }

  public List getIuEduSuppressedAttribute() {
    return iuEduSuppressedAttribute;
  }

  public void setIuEduSuppressedAttribute( List iuEduSuppressedAttribute ) {
    this.iuEduSuppressedAttribute = iuEduSuppressedAttribute;
  }

  public List getIuEduPersonAffiliation() {
    return iuEduPersonAffiliation;
  }

  public void setIuEduPersonAffiliation( List iuEduPersonAffiliation ) {
    this.iuEduPersonAffiliation = iuEduPersonAffiliation;
  }

  public String getIuEduPrimaryStudentAffiliation() {
    return iuEduPrimaryStudentAffiliation;
  }

  public void setIuEduPrimaryStudentAffiliation( String iuEduPrimaryStudentAffiliation ) {
    this.iuEduPrimaryStudentAffiliation = iuEduPrimaryStudentAffiliation;
  }

  public String getIuEduPermanentPostalAddress() {
    return iuEduPermanentPostalAddress;
  }

  public void setIuEduPermanentPostalAddress( String iuEduPermanentPostalAddress ) {
    this.iuEduPermanentPostalAddress = iuEduPermanentPostalAddress;
  }

  public String getIuEduPermanentTelephoneNumber() {
    return iuEduPermanentTelephoneNumber;
  }

  public void setIuEduPermanentTelephoneNumber( String iuEduPermanentTelephoneNumber ) {
    this.iuEduPermanentTelephoneNumber = iuEduPermanentTelephoneNumber;
  }

  public String getIuEduPreferredGivenName() {
    return iuEduPreferredGivenName;
  }

  public void setIuEduPreferredGivenName( String iuEduPreferredGivenName ) {
    this.iuEduPreferredGivenName = iuEduPreferredGivenName;
  }

  public String getIuEduPreferredMiddleName() {
    return iuEduPreferredMiddleName;
  }

  public void setIuEduPreferredMiddleName( String iuEduPreferredMiddleName ) {
    this.iuEduPreferredMiddleName = iuEduPreferredMiddleName;
  }

  public String getIuEduPreferredSn() {
    return iuEduPreferredSn;
  }

  public void setIuEduPreferredSn( String iuEduPreferredSn ) {
    this.iuEduPreferredSn = iuEduPreferredSn;
  }

  public String getIuEduPrimaryGivenName() {
    return iuEduPrimaryGivenName;
  }

  public void setIuEduPrimaryGivenName( String iuEduPrimaryGivenName ) {
    this.iuEduPrimaryGivenName = iuEduPrimaryGivenName;
  }

  public String getIuEduPrimaryMiddleName() {
    return iuEduPrimaryMiddleName;
  }

  public void setIuEduPrimaryMiddleName( String iuEduPrimaryMiddleName ) {
    this.iuEduPrimaryMiddleName = iuEduPrimaryMiddleName;
  }

  public String getIuEduPrimarySn() {
    return iuEduPrimarySn;
  }

  public void setIuEduPrimarySn( String iuEduPrimarySn ) {
    this.iuEduPrimarySn = iuEduPrimarySn;
  }

  public String getIuEduEmployeePrimaryAppointmentType() {
    return iuEduEmployeePrimaryAppointmentType;
  }

  public void setIuEduEmployeePrimaryAppointmentType(String iuEduEmployeePrimaryAppointmentType) {
    this.iuEduEmployeePrimaryAppointmentType = iuEduEmployeePrimaryAppointmentType;
  }

  public String getIuEduEmployeePrimaryChart() {
    return iuEduEmployeePrimaryChart;
  }

  public void setIuEduEmployeePrimaryChart(String iuEduEmployeePrimaryChart) {
    this.iuEduEmployeePrimaryChart = iuEduEmployeePrimaryChart;
  }

  public String getIuEduEmployeePrimaryOrg() {
    return iuEduEmployeePrimaryOrg;
  }

  public void setIuEduEmployeePrimaryOrg(String iuEduEmployeePrimaryOrg) {
    this.iuEduEmployeePrimaryOrg = iuEduEmployeePrimaryOrg;
  }

  /**
   * Concatenates <i>iuEduEmployeePrimaryChart</i> and <i>iuEduEmployeePrimaryOrg</i>, separated by "-"
   */
  public String getPrimaryChartOrg() {
    // String.valueOf and StringBuffer.append both render null as the text null, so a missing part
    // never throws: chart BL with org 1234 gives BL-1234, and with no org gives BL-null.
    return new StringBuffer(String.valueOf(iuEduEmployeePrimaryChart)).append("-").append(iuEduEmployeePrimaryOrg).toString();
  }

  public String getIuEduPIN() {
    return iuEduPIN;
  }

  public void setIuEduPIN(String iuEduPIN) {
    this.iuEduPIN = iuEduPIN;
  }

  public List getIuEduCardID() {
    return iuEduCardID;
  }

  public void setIuEduCardID(List iuEduCardID) {
    this.iuEduCardID = iuEduCardID;
  }
}
