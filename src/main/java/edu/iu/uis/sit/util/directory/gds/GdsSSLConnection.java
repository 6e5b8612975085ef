/*
 * Opens an LDAP directory context over SSL with simple authentication, binding as a service
 * account built from the given username. Before the first connection it probes which SSLContext
 * class the running JVM provides and caches the matching socket factory class name in a static
 * field, which every later call and instance reuses.
 */
package edu.iu.uis.sit.util.directory.gds;

import java.util.Hashtable;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.apache.log4j.Logger;

public class GdsSSLConnection implements GdsConnection {
  private static Logger LOG = Logger.getLogger(GdsSSLConnection.class);
  private static String socketClassName = null;
  /* (non-Javadoc)
   * @see edu.iu.uis.sit.util.directory.gds.GdsConnection#getDirContext(java.lang.String, java.lang.String, java.lang.String)
   */
  public DirContext getDirContext(String username, String password, String url) throws AuthenticationException, NamingException {
    return establishConnection(username,password,url);
  }

  /**
   * Builds a fresh environment and context on each call; only the socket factory name is shared
   * between calls.
   */
  private DirContext establishConnection(String username, String password, String url) throws AuthenticationException, NamingException {

    /**
     * Sets all of the properties needed to establish an SSL connection to the
     * directory over LDAP, authenticating with the given username and password
     * against the given URL and port.
     */

    Hashtable env = new Hashtable();
    env.put(Context.INITIAL_CONTEXT_FACTORY,
        "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, url);
    env.put(Context.SECURITY_PROTOCOL, "ssl");
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    // The principal is a full distinguished name: username svc becomes
    // cn=svc,ou=services,dc=iu,dc=edu.
    env.put(Context.SECURITY_PRINCIPAL, new StringBuffer("cn=").append(
        username).append(",ou=services,dc=iu,dc=edu").toString());
    env
        .put(Context.SECURITY_CREDENTIALS, password);
    
    // IMPORTANT: This determines if the library runs under 1.3 or >.
    if (socketClassName == null) {
      try {
        Class.forName("javax.net.ssl.SSLContext");
        socketClassName = "edu.iu.uis.sit.util.directory.gds.LdapSslSocketFactory";
        LOG.info("found javax.net.ssl.SSLContext");
      } catch (ClassNotFoundException e) {
        
      }
      // The probes run in order and do not stop on a match, so when several classes exist the last
      // one found wins: the IBM factory over the SUN one, and the SUN one over the javax one.
      try {
        Class.forName("com.sun.net.ssl.SSLContext");
        socketClassName = "edu.iu.uis.sit.util.directory.gds.SUNLdapSslSocketFactory";
        LOG.info("found com.sun.net.ssl.SSLContext");
      } catch (ClassNotFoundException e) {
        
      }
      try {
        Class.forName("com.ibm.net.ssl.SSLContext");
        socketClassName = "edu.iu.uis.sit.util.directory.gds.IBMLdapSslSocketFactory";
        LOG.info("found com.ibm.net.ssl.SSLContext");
      } catch (ClassNotFoundException e) {
        
      }
      
      // Reached only when none of the three classes loads; the field stays null, so the next call
      // probes again.
      if (socketClassName == null) {
        throw new IllegalStateException("Can not establish a connection.  This library will not work under this jdk - requires either IBM or SUN 1.3 or greater.");
      }
    }
    env.put("java.naming.ldap.factory.socket", socketClassName);

    return new InitialDirContext(env);
  }
}
