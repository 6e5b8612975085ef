package edu.iu.uis.sit.util.directory.gds;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * Opens a directory context on the GDS service. GdsConnectionFactory makes the implementation
 * that GdsConnectionSettings names.
 */
public interface GdsConnection {
  public DirContext getDirContext(String username, String password, String url) throws AuthenticationException, NamingException;
}
