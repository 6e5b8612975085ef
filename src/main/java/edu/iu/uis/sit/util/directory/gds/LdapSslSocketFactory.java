package edu.iu.uis.sit.util.directory.gds;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;

/**
 * The socket factory that GdsSSLConnection names to JNDI when javax.net.ssl.SSLContext is present.
 * Its sockets come from the JVM's default SSLContext, so the server's certificate is checked
 * against the JVM's trust store (javax.net.ssl.trustStore).
 */
public class LdapSslSocketFactory extends SocketFactory {
  private SocketFactory sslSocketFactory;

  private LdapSslSocketFactory( SocketFactory sslSocketFactory ) {
    this.sslSocketFactory = sslSocketFactory;
  }

  /**
   * Called by JNDI, by name, for each connection it opens.
   */
  public static SocketFactory getDefault() {
    try {
      return new LdapSslSocketFactory( SSLContext.getDefault().getSocketFactory() );
    } catch ( NoSuchAlgorithmException e ) {
      throw new IllegalStateException( "No default SSLContext: " + e.getMessage() );
    }
  }

  public Socket createSocket( String host, int port ) throws IOException {
    return sslSocketFactory.createSocket( host, port );
  }

  public Socket createSocket( String host, int port, InetAddress localHost, int localPort ) throws IOException {
    return sslSocketFactory.createSocket( host, port, localHost, localPort );
  }

  public Socket createSocket( InetAddress host, int port ) throws IOException {
    return sslSocketFactory.createSocket( host, port );
  }

  public Socket createSocket( InetAddress address, int port, InetAddress localAddress, int localPort ) throws IOException {
    return sslSocketFactory.createSocket( address, port, localAddress, localPort );
  }
}
