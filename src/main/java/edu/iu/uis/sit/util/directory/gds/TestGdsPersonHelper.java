/*
 * Runs a live lookup against the directory and prints each attribute of the person it finds.
 * Before every test, setUp builds GdsConnectionSettings with GdsSSLConnection as the connection
 * class, searches by a single NetworkId through GdsPersonHelper.getGdsPersons, and keeps the first
 * result. The tests make no assertions; each passes as long as reading and printing its attribute
 * does not throw, so failures come only from the connection, the lookup or a missing person.
 */
package edu.iu.uis.sit.util.directory.gds;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

import junit.framework.TestCase;

public class TestGdsPersonHelper
    extends TestCase {

  /**
   * Connection parameters passed unchanged to GdsConnectionSettings in setUp.
   */
  private String username = "APP-SERVICE-ACCOUNT";
  private String password = "";
  private String url = "ldap://directory.example:636";
  /**
   * Names GdsSSLConnection, the SSL connection class in this package.
   */
  private String implementingClassname = "edu.iu.uis.sit.util.directory.gds.GdsSSLConnection";
  private GdsConnectionSettings settings;
  private GdsPerson gdsPerson;
  /**
   * Holds the whole lookup result; the tests use only its first element.
   */
  private GdsPersonCollection gdsPersons;

  public TestGdsPersonHelper( String name ) {
    super( name );
  }

  /**
   * JUnit 3 calls this before each test method on a fresh instance, so every test repeats the full
   * directory lookup.
   */
  protected void setUp() throws Exception {
    super.setUp();
    settings = new GdsConnectionSettings( username, password, url, implementingClassname );
    GdsAttributeCollection collection = new GdsAttributeCollection();
    collection.add( new NetworkId( "jdoe" ) );
    gdsPersons = GdsPersonHelper.getGdsPersons(settings, collection, true);
    // With a null or empty result gdsPerson stays null, and any test that then calls a getter on
    // it throws NullPointerException.
    if ( gdsPersons != null && gdsPersons.size() > 0 ) {
      // Element 0 is cast to GdsPerson; any further matches are ignored.
      gdsPerson = (GdsPerson) gdsPersons.get( 0 );
    }
  }

  /**
   * Only delegates to TestCase; the fields go away with the instance.
   */
  protected void tearDown() throws Exception {
    super.tearDown();
  }

  /**
   * JUnit 3 finds each public void test method by reflection; every one prints one value with a
   * label and checks nothing, so a null attribute prints as null and still passes.
   */
  public void testGetCampus() throws NamingException {
    String actualReturn = gdsPerson.getOu();
    System.out.println( "Campus: " + actualReturn );
  }

  
  public void testGetIuEduPsEmplId() throws NamingException {
    String actualReturn = gdsPerson.getIuEduPSEMPLID();
    System.out.println( "PeopleSoftEmployee ID: " + actualReturn );
  }
  
  public void testGetIUEduEmployeeStatus() throws NamingException {
    String actualReturn = gdsPerson.getIuEduEmployeeStatus();
    System.out.println( "Employee Status: " + actualReturn );
  }
  
  
  public void testGetIuEduSIDN() throws NamingException {
    String actualReturn = gdsPerson.getIuEduSIDN();
    System.out.println( "SIDN: " + actualReturn );
  }
  
  public void testGetIuEduEIDN() throws NamingException {
    String actualReturn = gdsPerson.getIuEduEIDN();
    System.out.println( "EIDN: " + actualReturn );
  }
  
  public void testGetIuEduUUID() throws NamingException {
    String actualReturn = gdsPerson.getIuEduUUID();
    System.out.println( "UUID: " + actualReturn );
  }
  
  public void testGetIUEduUPID() throws NamingException {
    String actualReturn = gdsPerson.getIuEduUPID();
    System.out.println( "UPID: " + actualReturn );
  }

  public void testGetIUEduSponsorUPID() throws NamingException {
    String actualReturn = gdsPerson.getIuEduSponsorUPID();
    System.out.println( "Sponsor UPID: " + actualReturn );
  }
  
  public void testGetIUEduPreviousUID() throws NamingException {
    String actualReturn = gdsPerson.getIuEduPreviousUID();
    System.out.println( "Previous UID: " + actualReturn );
  }
  
  public void testGetIUEduLastUpdDate() throws NamingException {
    Date actualReturn = gdsPerson.getIuEduLastUpdDate();
    System.out.println( "Last Update date: " + actualReturn );
  }

  /**
   * The Date prints through its toString, so the output uses the JVM's default time zone.
   */
  public void testGetIUEduBirthdate() throws NamingException {
    Date actualReturn = gdsPerson.getIuEduBirthdate();
    System.out.println( "Birth date: " + actualReturn );
  }

  public void testGetCommonName() throws NamingException {
    String actualReturn = gdsPerson.getCn();
    System.out.println( "Common Name: " + actualReturn );
  }

  public void testGetEmailAddress() throws NamingException {
    String actualReturn = gdsPerson.getMail();
    System.out.println( "Email Address: " + actualReturn );
  }
  
  public void testGetFirstName() throws NamingException {
    String actualReturn = gdsPerson.getGivenName();
    System.out.println( "First Name: " + actualReturn );
  }

  public void testGetFullName() throws NamingException {
    String actualReturn = gdsPerson.getDisplayName();
    System.out.println( "Full Name: " + actualReturn );
  }
  
  public void testGetHomePhone() throws NamingException {
    String actualReturn = gdsPerson.getHomePhone();
    System.out.println( "Home Phone Number: " + actualReturn );
  }

  public void testGetHomePostalAddress() throws NamingException {
    String actualReturn = gdsPerson.getHomePostalAddress();
    System.out.println( "Home Postal Address: " + actualReturn );
  }

  public void testGetIUEduAccountStatus() throws NamingException {
    String actualReturn = gdsPerson.getIuEduAccountStatus();
    System.out.println( "Account Status: " + actualReturn );
  }
 
  public void testGetIUEduSequenceNum() throws NamingException {
    String actualReturn = gdsPerson.getIuEduSequenceNum();
    System.out.println( "Sequence Number: " + actualReturn );
  }
  
  public void testGetLastName() throws NamingException {
    String actualReturn = gdsPerson.getSn();
    System.out.println( "Last Name: " + actualReturn );
  }
  
  public void testGetNetworkId() throws NamingException {
    String actualReturn = gdsPerson.getUid();
    System.out.println( "Network Id: " + actualReturn );
  }
  
  public void testGetNickname() throws NamingException {
    String actualReturn = gdsPerson.getEduPersonNickname();
    System.out.println( "Nickname: " + actualReturn );
  }
  
  /**
   * Iterates the raw affiliation list, printing one line per element; if the list is null,
   * iterator() throws NullPointerException.
   */
  public void testGetPersonAffiliations() throws NamingException {
    List actualReturn = gdsPerson.getEduPersonAffiliation();
    for ( Iterator i = actualReturn.iterator(); i.hasNext(); ) {
      System.out.println( "Person Affiliations: " + i.next() );
    }
  }

  public void testGetIuEduEmployeePrimaryAppointmentType() throws NamingException {
    String actualReturn = gdsPerson.getIuEduEmployeePrimaryAppointmentType();
    System.out.println( "iuEduEmployeePrimaryAppointmentType: " + actualReturn );
  }

  public void testGetIuEduEmployeePrimaryChart() throws NamingException {
    String actualReturn = gdsPerson.getIuEduEmployeePrimaryChart();
    System.out.println( "iuEduEmployeePrimaryChart: " + actualReturn );
  }

  public void testGetIuEduEmployeePrimaryOrg() throws NamingException {
    String actualReturn = gdsPerson.getIuEduEmployeePrimaryOrg();
    System.out.println( "iuEduEmployeePrimaryOrg: " + actualReturn );
  }

  /**
   * Prints the joined chart and org, which reads null-null when both parts are absent rather than
   * failing.
   */
  public void testGetChartOrg() throws NamingException {
    String actualReturn = gdsPerson.getPrimaryChartOrg();
    System.out.println( "primaryChartOrg: " + actualReturn );
  }
  
  
  /**
   * Sends the iuEduPIN value to standard output, like every other test sends its attribute.
   */
  public void testGetPIN() throws NamingException {
    String actualReturn = gdsPerson.getIuEduPIN();
    System.out.println( "iuEduPIN: " + actualReturn );
  }

}
