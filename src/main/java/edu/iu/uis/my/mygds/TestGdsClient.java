/*
 * Runs GdsClient against a live directory. setUp reads the username and password from a security
 * properties file and the LDAP URL from a settings properties file. Each test then builds a fresh
 * client with initGdsClient and either checks the fetched attributes or checks which exception
 * type comes back. The tests cover lookups by network id, employee id, card id and attribute set,
 * plus sponsored, unknown and misconfigured lookups.
 */
package edu.iu.uis.my.mygds;

import edu.iu.uis.sit.util.directory.gds.GdsAttributeCollection;
import edu.iu.uis.sit.util.directory.gds.GdsPerson;
import edu.iu.uis.sit.util.directory.gds.IUEduCARDID;
import edu.iu.uis.sit.util.directory.gds.IUEduPSEMPLID;
import edu.iu.uis.sit.util.directory.gds.NetworkId;
import edu.iu.uis.sit.util.directory.gds.Ou;
import edu.iu.uis.sit.util.directory.gds.Sn;
import edu.iu.uis.sit.util.web.PathInformation;

import java.util.Date;
import java.util.Properties;

import junit.framework.TestCase;

import org.apache.log4j.PropertyConfigurator;

public class TestGdsClient extends TestCase {
  /**
   * The three connection fields start empty and are filled by setUp before each test; a key
   * missing from its file leaves the field null.
   */
  private String gdsUsername = "";
  private String gdsPassword = "";
  private String gdsLdapUrl = "";
  private static final String CARDHOLDER_CARD_ID_1 = "0000000000000001";
  private static final String CARDHOLDER_CARD_ID_2 = "00000000000002";
  public TestGdsClient( String name ) {
    super( name );
  }

    protected void setUp() throws Exception {
	super.setUp();
	
	PathInformation pi = PathInformation.getInstance();
	pi.setPathToSecurity("/opt/sa_forms/java/dev");
	pi.setPathToSettings("/opt/j2ee/dev");
	// Credentials come from the security file and the URL from the settings file, so both files
	// must exist under the paths set just above.
	Properties securityProps = pi.getSecurityProperties("/edu/iu/uis/security/mygds/MYGDS.properties");
	Properties settingsProps = pi.getSettingsProperties("/edu/iu/uis/settings/mygds/MYGDS.properties");

	gdsUsername = securityProps.getProperty("username");
	gdsPassword = securityProps.getProperty("password");
	gdsLdapUrl = settingsProps.getProperty("ldapUrl");


    }
    
    protected void tearDown() throws Exception { 
	super.tearDown();

    
	}

    public void testFetchGdsUser() throws Exception {
	System.out.println("starting remote fetch of user: " + new java.util.Date());
	String uid = "asample";
	String iuEduPSEMPLID = "0000000001";
	String iuEduSequenceNum = "10000000001";
	// configureAndWatch rechecks the log4j file every 300 * 1000 ms, which is five minutes.
	org.apache.log4j.PropertyConfigurator.configureAndWatch("/opt/j2ee/dev/edu/iu/uis/settings/mygds/log4j.properties" , 300 * 1000L);

	String[] users = {"bexample",
	};

	// This loop only prints the employee id; a user not found still fails the test through
	// GdsUserNotFoundException from fetchGdsUser.
	for (int i=0; i < users.length; i++) {
	    GdsPerson networkIdFetched = GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, gdsPassword).fetchGdsUser(new NetworkId(users[i]));
	    System.out.println(users[i] + ": " + networkIdFetched.getIuEduPSEMPLID());
	    
	}
	// The loop runs once as a round trip: fetch by network id, then fetch by that employee id and
	// expect the same uid and sequence number.
	for (int i=0; i < 1; i++) {
	    GdsPerson networkIdFetched = GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, gdsPassword).fetchGdsUser(new NetworkId(uid));
	    assertEquals(networkIdFetched.getIuEduPSEMPLID(), iuEduPSEMPLID);
	    assertEquals(networkIdFetched.getIuEduSequenceNum(), iuEduSequenceNum);
	    GdsPerson iuEduPsEmplIdFetched =  GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, gdsPassword).fetchGdsUser(new IUEduPSEMPLID(iuEduPSEMPLID));
		assertEquals(iuEduPsEmplIdFetched.getUid(), uid);
	    assertEquals(iuEduPsEmplIdFetched.getIuEduSequenceNum(), iuEduSequenceNum);
	}
	System.out.println("ending remote fetch of user: " + new java.util.Date());
    }

    public void testFetchSetOfUsers() throws Exception {
	System.out.println("starting remote fetch set of users: " + new java.util.Date());
	
    // Both attributes go into one collection and are sent with singleUserFetchAttempt false; the
    // result is not checked, so only an exception fails this test.
    Sn sn = new Sn("SAMPL*");
    Ou ou = new Ou("BL");
    GdsAttributeCollection collection = new GdsAttributeCollection();
    collection.add(sn);
    collection.add(ou);
	GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, gdsPassword).fetchGdsUsers(collection);
   
	System.out.println("ending remote fetch set of users: " + new java.util.Date());
    }
	
    public void testFetchSponsoredUser() throws Exception {
	System.out.println("starting remote fetch set of users: " + new java.util.Date());
	
	// getGdsPersonLocal rethrows GdsSponsoredUserWithNoEmplIdException when the helper throws it,
	// so the empty catch is the passing path and any other exception fails.
	try {
	    NetworkId networkId = new NetworkId("csponsor");
	    GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, gdsPassword).fetchGdsUser(networkId);
	    fail("Test should have thrown a GdsSponsoredUserWithNoEmplIdException");
	}catch (GdsSponsoredUserWithNoEmplIdException e) {
	}catch (Exception e) {
	    e.printStackTrace();
	    fail("Test should have thrown a GdsSponsoredUserWithNoEmplIdException");
	}
    }

    public void testFetchInvalidUser() throws Exception {
	// An empty result makes fetchGdsUserLocal throw GdsUserNotFoundException, which the empty
	// catch below accepts.
	try {
	    NetworkId networkId = new NetworkId("junk");
	    GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, gdsPassword).fetchGdsUser(networkId);
	    fail("Test should have thrown an exception");
	}catch (GdsUserNotFoundException e) {
	}catch (Exception e) {
	    e.printStackTrace();
	    fail("Test should have thrown a GdsException");
	}
    }
	
    public void testFetchBasedOnCardIds() throws Exception {

	// A card id with no match lands in the GdsUserNotFoundException catch and still passes; only
	// other exception types fail.
	try {
	    GdsPerson person1 = GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, gdsPassword).fetchGdsUser(new IUEduCARDID(CARDHOLDER_CARD_ID_1));
		assertEquals(person1.getUid(), "dcardholder");
	    GdsPerson person2 = GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, gdsPassword).fetchGdsUser(new IUEduCARDID(CARDHOLDER_CARD_ID_2));
		assertEquals(person2.getUid(), "dcardholder");
	}catch (GdsUserNotFoundException e) {
	}catch (Exception e) {
	    e.printStackTrace();
	    fail("Test should have thrown a GdsException");
	}
    }

	public void testFetchInvalidParameters() throws Exception {

	    try {
		// An unreachable host should surface as a GdsException, and the message of any other
		// exception type names its class.
		GdsPerson person = GdsClient.initGdsClient("ldap://poo:636", gdsUsername, gdsPassword).fetchGdsUser(new NetworkId("junk"));
		if (person == null) {
		    fail("remote should have worked");
		}
	    }catch (GdsException e) {
	    }catch (Exception e) {
		fail("Test should have thrown a GdsException " + e.getClass().getName());
	    }
	    
	    try {
		// Bad username and, below, bad password both expect a GdsException rather than a returned
		// person.
		GdsClient.initGdsClient(gdsLdapUrl, "jun121311", gdsPassword).fetchGdsUser(new NetworkId("junk"));
		fail("Test should have thrown an exception");
	    }catch (GdsException e) {
	    }catch (Exception e) {
		fail("Test should have thrown a GdsException");
	    }
	    
	    try {
		GdsClient.initGdsClient(gdsLdapUrl, gdsUsername, "badpass").fetchGdsUser(new NetworkId("junk"));
		fail("Test should have thrown an exception");
	    }catch (GdsException e) {
	    }catch (Exception e) {
		fail("Test should have thrown a GdsException");
	    }
	}
}
