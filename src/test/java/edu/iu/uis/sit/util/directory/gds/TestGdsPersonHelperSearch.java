/*
 * Tests GdsPersonHelper.getGdsPersons against a fresh directory per test, changing only the
 * connection class named in one GdsConnectionSettings between calls. Because GdsConnectionFactory
 * loads that class by name on every call, each call uses the latest name. It also checks
 * isSponsoredWithoutEmplId on attribute sets built in memory, without any directory.
 */
package edu.iu.uis.sit.util.directory.gds;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import junit.framework.TestCase;

/**
 * GdsPersonHelper's search, run over LDAPS against the directory stand-in of stubs/gds, and the
 * sponsored rule it rests on.
 */
public class TestGdsPersonHelperSearch extends TestCase {
  private GdsDirectoryStandIn directory;

  public TestGdsPersonHelperSearch( String name ) {
    super( name );
  }

  protected void setUp() throws Exception {
    super.setUp();
    directory = new GdsDirectoryStandIn();
  }

  protected void tearDown() throws Exception {
    directory.shutDown();
    super.tearDown();
  }

  public void testGetGdsPersons() throws Exception {
    GdsConnectionSettings settings = new GdsConnectionSettings( GdsDirectoryStandIn.USERNAME, GdsDirectoryStandIn.PASSWORD,
        directory.getUrl(), "edu.iu.uis.sit.util.directory.gds.GdsSSLConnection" );
    GdsPersonCollection persons =
        GdsPersonHelper.getGdsPersons( settings, new String[] { "uid" }, new String[] { "asample" }, true );
    assertEquals( 1, persons.size() );
    assertEquals( "asample", ( (GdsPerson) persons.get( 0 ) ).getUid() );

    // A null attribute collection yields null rather than an empty collection.
    assertNull( GdsPersonHelper.getGdsPersons( settings, (GdsAttributeCollection) null, true ) );

    // A first record that can't be read is skipped, not turned into a NullPointerException.
    settings.setImplementationClassName( "edu.iu.uis.sit.util.directory.gds.TestGdsPersonHelperSearch$BinaryAffiliationConnection" );
    // The $ in the class name is the binary name that Class.forName needs for a nested class; the
    // class is public and static with a default constructor, so newInstance can build it.
    assertEquals( 0, GdsPersonHelper.getGdsPersons( settings, new String[] { "uid" }, new String[] { "csponsor" }, true ).size() );

    settings.setImplementationClassName( "edu.iu.uis.sit.util.directory.gds.NoSuchConnection" );
    try {
      GdsPersonHelper.getGdsPersons( settings, new String[] { "uid" }, new String[] { "asample" }, true );
      // The ClassNotFoundException from loading the class reaches the caller unwrapped.
      fail( "Test should have thrown a ClassNotFoundException" );
    } catch ( ClassNotFoundException e ) {
    }
  }

  /**
   * Reads iuEduPersonAffiliation as binary, so its values come back as byte[] and not String.
   */
  public static class BinaryAffiliationConnection extends GdsSSLConnection {
    public DirContext getDirContext( String username, String password, String url ) throws NamingException {
      DirContext dirContext = super.getDirContext( username, password, url );
      // Setting the JNDI binary-attributes property on the open context makes later reads of that
      // attribute return byte[] values.
      dirContext.addToEnvironment( "java.naming.ldap.attributes.binary", "iuEduPersonAffiliation" );
      return dirContext;
    }
  }

  public void testIsSponsoredWithoutEmplId() throws Exception {
    // A missing or blank EMPLID with a sponsored affiliation, in either letter case, gives true; a
    // present EMPLID, or no sponsored value, gives false. Staff is present in each case, so
    // sponsored need not be the only value.
    assertTrue( GdsPersonHelper.isSponsoredWithoutEmplId( null, person( null, "sponsored" ) ) );
    assertTrue( GdsPersonHelper.isSponsoredWithoutEmplId( null, person( "  ", "Sponsored" ) ) );
    assertFalse( GdsPersonHelper.isSponsoredWithoutEmplId( null, person( "0000000001", "Sponsored" ) ) );
    assertFalse( GdsPersonHelper.isSponsoredWithoutEmplId( null, person( null, "Affiliate" ) ) );
  }

  private static Attributes person( String emplId, String affiliation ) {
    // The true flag makes attribute ids case-insensitive.
    Attributes attributes = new BasicAttributes( true );
    if ( emplId != null ) {
      attributes.put( "iuEduPSEMPLID", emplId );
    }
    BasicAttribute affiliations = new BasicAttribute( "iuEduPersonAffiliation" );
    affiliations.add( "Staff" );
    affiliations.add( affiliation );
    attributes.put( affiliations );
    return attributes;
  }
}
