package edu.iu.uis.sit.util.directory.gds;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;

/**
 * Starts the GDS directory stand-in of stubs/gds in-process, over LDAPS on a free port, for the
 * tests. Its service account is mygds with the password gdspass.
 */
public class GdsDirectoryStandIn {
  public static final String USERNAME = "mygds";
  public static final String PASSWORD = "gdspass";
  private InMemoryDirectoryServer server;

  public GdsDirectoryStandIn() throws Exception {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig( "dc=iu,dc=edu" );
    config.setSchema( null );
    SSLUtil sslUtil = new SSLUtil( new KeyStoreKeyManager( "stubs/gds/directory.p12", "changeit".toCharArray(), "PKCS12", "localhost" ), null );
    config.setListenerConfigs( InMemoryListenerConfig.createLDAPSConfig( "LDAPS", null, 0, sslUtil.createSSLServerSocketFactory(), null ) );
    server = new InMemoryDirectoryServer( config );
    server.importFromLDIF( true, "stubs/gds/directory.ldif" );
    server.startListening();
  }

  public String getUrl() {
    return "ldap://localhost:" + server.getListenPort();
  }

  public void shutDown() {
    server.shutDown( true );
  }
}
