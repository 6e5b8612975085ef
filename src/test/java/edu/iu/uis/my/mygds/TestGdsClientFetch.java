/*
 * Tests GdsClient end to end. Each test gets a fresh in-process GdsDirectoryStandIn and a client
 * built on its URL and service account, and tearDown shuts that directory down so the next test
 * starts on a new port. The tests cover single-user fetches by network id, EMPLID and card id, the
 * three failure exceptions, and a search on last name and campus.
 */
package edu.iu.uis.my.mygds;

import edu.iu.uis.sit.util.directory.gds.GdsAttributeCollection;
import edu.iu.uis.sit.util.directory.gds.GdsCampusPerson;
import edu.iu.uis.sit.util.directory.gds.GdsDirectoryStandIn;
import edu.iu.uis.sit.util.directory.gds.GdsPerson;
import edu.iu.uis.sit.util.directory.gds.GdsPersonCollection;
import edu.iu.uis.sit.util.directory.gds.IUEduCARDID;
import edu.iu.uis.sit.util.directory.gds.IUEduPSEMPLID;
import edu.iu.uis.sit.util.directory.gds.NetworkId;
import edu.iu.uis.sit.util.directory.gds.Ou;
import edu.iu.uis.sit.util.directory.gds.Sn;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import junit.framework.TestCase;

/**
 * The jobs of GdsClient, run over LDAPS against the directory stand-in of stubs/gds.
 */
public class TestGdsClientFetch extends TestCase {
  private GdsDirectoryStandIn directory;
  private GdsClient client;

  public TestGdsClientFetch( String name ) {
    super( name );
  }

  protected void setUp() throws Exception {
    super.setUp();
    directory = new GdsDirectoryStandIn();
    client = GdsClient.initGdsClient( directory.getUrl(), GdsDirectoryStandIn.USERNAME, GdsDirectoryStandIn.PASSWORD );
  }

  protected void tearDown() throws Exception {
    directory.shutDown();
    super.tearDown();
  }

  public void testFetchGdsUserByNetworkId() throws Exception {
    GdsPerson person = client.fetchGdsUser( new NetworkId( "asample" ) );
    // The quoted Z is a literal, so parse reads these times in the JVM's default time zone; the
    // assertions compare Date instants, so they pass only if GdsPerson reads the directory's
    // values the same way.
    SimpleDateFormat format = new SimpleDateFormat( "yyyyMMddHHmmss'Z'" );

    assertEquals( "asample", person.getUid() );
    assertEquals( "0000000001", person.getIuEduPSEMPLID() );
    assertEquals( "10000000001", person.getIuEduSequenceNum() );
    assertEquals( "Ann B. Sample", person.getDisplayName() );
    assertEquals( "Annie", person.getIuEduPreferredGivenName() );
    assertEquals( "asample@iu.edu", person.getMail() );
    assertEquals( "BL", person.getOu() );
    assertEquals( format.parse( "19800215000000Z" ), person.getIuEduBirthdate() );
    assertEquals( format.parse( "20260301123045Z" ), person.getIuEduLastUpdDate() );
    // Multi-valued attributes are compared as Lists, so the test also pins the order in which
    // their values come back.
    assertEquals( Arrays.asList( new String[] { "member", "student", "employee" } ), person.getEduPersonAffiliation() );
    assertEquals( Arrays.asList( new String[] { "Student", "Staff" } ), person.getIuEduPersonAffiliation() );
    assertEquals( Arrays.asList( new String[] { "0000000000000010" } ), person.getIuEduCardID() );
    assertEquals( "BL-UISO", person.getPrimaryChartOrg() );

    List campusPersons = person.getGdsCampusPersons();
    // Campus records are expected in a fixed order, with the BL record first and the IN record
    // second.
    assertEquals( 2, campusPersons.size() );
    GdsCampusPerson bloomington = (GdsCampusPerson) campusPersons.get( 0 );
    GdsCampusPerson indianapolis = (GdsCampusPerson) campusPersons.get( 1 );
    assertEquals( "BL", bloomington.getOu() );
    assertEquals( "Computer Science", bloomington.getIuEduMajor() );
    assertEquals( Arrays.asList( new String[] { "Student" } ), bloomington.getIuEduPersonAffiliation() );
    assertEquals( "IN", indianapolis.getOu() );
    // The single department equals the first of the two values in the list below.
    assertEquals( "UISO", indianapolis.getIuEduEmployeeDept() );
    assertEquals( Arrays.asList( new String[] { "UISO", "UITS" } ), indianapolis.getIuEduEmployeeDepts() );
  }

  public void testFetchGdsUserByEmplIdAndCardIds() throws Exception {
    assertEquals( "asample", client.fetchGdsUser( new IUEduPSEMPLID( "0000000001" ) ).getUid() );
    // Two card ids of different lengths must both resolve to the same person, which matches a
    // search on any one value of the multi-valued iuEduCardID attribute.
    assertEquals( "dcardholder", client.fetchGdsUser( new IUEduCARDID( "0000000000000001" ) ).getUid() );
    assertEquals( "dcardholder", client.fetchGdsUser( new IUEduCARDID( "00000000000002" ) ).getUid() );
  }

  public void testFetchUnknownUser() throws Exception {
    try {
      client.fetchGdsUser( new NetworkId( "junk" ) );
      fail( "Test should have thrown a GdsUserNotFoundException" );
    } catch ( GdsUserNotFoundException e ) {
    }
  }

  public void testSponsoredUserWithoutEmplId() throws Exception {
    try {
      // The record that makes fetchGdsUser throw is dropped, not thrown, by fetchGdsUsers, so the
      // search below expects an empty collection.
      client.fetchGdsUser( new NetworkId( "csponsor" ) );
      fail( "Test should have thrown a GdsSponsoredUserWithNoEmplIdException" );
    } catch ( GdsSponsoredUserWithNoEmplIdException e ) {
    }

    GdsAttributeCollection attributes = new GdsAttributeCollection();
    attributes.add( new NetworkId( "csponsor" ) );
    assertEquals( 0, client.fetchGdsUsers( attributes ).size() );
  }

  public void testConfigurationErrors() throws Exception {
    // Binding port 0 gets a free port from the system; closing the socket at once leaves a port
    // that nothing here listens on, for the unreachable-server case.
    ServerSocket closed = new ServerSocket( 0 );
    closed.close();
    // Building these clients must not throw: the test expects bad credentials and an unreachable
    // server to surface only when a fetch runs, each as a GdsConfigurationException.
    GdsClient[] clients = {
        GdsClient.initGdsClient( directory.getUrl(), GdsDirectoryStandIn.USERNAME, "badpass" ),
        GdsClient.initGdsClient( directory.getUrl(), "jun121311", GdsDirectoryStandIn.PASSWORD ),
        GdsClient.initGdsClient( "ldap://localhost:" + closed.getLocalPort(), GdsDirectoryStandIn.USERNAME, GdsDirectoryStandIn.PASSWORD ) };

    for ( int i = 0; i < clients.length; i++ ) {
      try {
        clients[i].fetchGdsUser( new NetworkId( "asample" ) );
        fail( "Client " + i + " should have thrown a GdsConfigurationException" );
      } catch ( GdsConfigurationException e ) {
      }
    }
  }

  public void testFetchGdsUsersBySnAndOu() throws Exception {
    GdsAttributeCollection attributes = new GdsAttributeCollection();
    attributes.add( new Sn( "Sample" ) );
    attributes.add( new Ou( "BL" ) );
    GdsPersonCollection persons = client.fetchGdsUsers( attributes );

    // The uids go into a set because the directory's order isn't asserted; checking the size as
    // well ensures the two uids don't hide a duplicate or a third record.
    HashSet uids = new HashSet();
    for ( int i = 0; i < persons.size(); i++ ) {
      uids.add( ( (GdsPerson) persons.get( i ) ).getUid() );
    }
    assertEquals( 2, persons.size() );
    assertEquals( new HashSet( Arrays.asList( new String[] { "asample", "esample" } ) ), uids );
  }
}
