package edu.iu.uis.sit.util.directory.gds;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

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

    assertNull( GdsPersonHelper.getGdsPersons( settings, (GdsAttributeCollection) null, true ) );

    settings.setImplementationClassName( "edu.iu.uis.sit.util.directory.gds.NoSuchConnection" );
    try {
      GdsPersonHelper.getGdsPersons( settings, new String[] { "uid" }, new String[] { "asample" }, true );
      fail( "Test should have thrown a ClassNotFoundException" );
    } catch ( ClassNotFoundException e ) {
    }
  }

  public void testIsSponsoredWithoutEmplId() throws Exception {
    assertTrue( GdsPersonHelper.isSponsoredWithoutEmplId( null, person( null, "sponsored" ) ) );
    assertTrue( GdsPersonHelper.isSponsoredWithoutEmplId( null, person( "  ", "Sponsored" ) ) );
    assertFalse( GdsPersonHelper.isSponsoredWithoutEmplId( null, person( "0000000001", "Sponsored" ) ) );
    assertFalse( GdsPersonHelper.isSponsoredWithoutEmplId( null, person( null, "Affiliate" ) ) );
  }

  private static Attributes person( String emplId, String affiliation ) {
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
