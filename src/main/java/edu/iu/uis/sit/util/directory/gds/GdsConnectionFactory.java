package edu.iu.uis.sit.util.directory.gds;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 * Makes the GdsConnection that the settings name by class name and opens a new context with the
 * user name, password and URL of the settings. Nothing is cached between calls.
 */
public class GdsConnectionFactory {

  public static DirContext getDirContext(GdsConnectionSettings gdsConnectionSettings) throws AuthenticationException,
                                                                                          NamingException,
                                                                                          ClassNotFoundException,
                                                                                          IllegalAccessException,
                                                                                          InstantiationException {
    GdsConnection gdsConnection =
        (GdsConnection) Class.forName(gdsConnectionSettings.getImplementationClassName()).newInstance();
    return gdsConnection.getDirContext(gdsConnectionSettings.getConnectionUserName(),
                                       gdsConnectionSettings.getConnectionPassWord(),
                                       gdsConnectionSettings.getConnectionUrl());
  }
}
