package edu.iu.uis.my.mygds;

import edu.iu.uis.sit.util.directory.gds.GdsAttributeCollection;
import edu.iu.uis.sit.util.directory.gds.GdsConnectionSettings;
import edu.iu.uis.sit.util.directory.gds.GdsIdentifiableAttribute;
import edu.iu.uis.sit.util.directory.gds.GdsPerson;
import edu.iu.uis.sit.util.directory.gds.GdsPersonCollection;
import edu.iu.uis.sit.util.directory.gds.GdsPersonHelper;

import javax.naming.AuthenticationException;
import javax.naming.ConfigurationException;
import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

import org.apache.log4j.Logger;

/**
 * Holds the URL and credentials for the GDS service. Each fetch builds new connection settings
 * from them, so nothing is kept open between calls.
 */
public class GdsClient {
	public static final String GDS_DEFAULT_CONNECTION_TYPE = "edu.iu.uis.sit.util.directory.gds.GdsSSLConnection";
	public static final String VERSION ="1.1";
	private static final Logger LOG = Logger.getLogger(GdsClient.class);
	private String ldapUrl;
	private String gdsUsername;
	private String gdsPassword;

	/**
	 * Instances are made only through initGdsClient. Nothing is checked here, so null or empty
	 * values fail only when a fetch runs.
	 */
	private GdsClient(String ldapUrl, String gdsUsername, String gdsPassword) {
		this.ldapUrl = ldapUrl;
		this.gdsUsername = gdsUsername;
		this.gdsPassword = gdsPassword;
	}

	/**
	 * Method initialize to create an instance of the GdsClient.
	 * 
	 * @param ldapUrl String that identifies the Ldap URL for GDS Service
	 * @param gdsUsername String that identifies the GDS Username to use to
	 *                    authenticate with the GDS Service
	 * @param gdsPassword String that identifies the GDS Password to use to
	 *                    authenticate with the GDS Service
	 * @return gdsClient Object that represents the connection information for 
	 *                   GDS Service                     
	 */
	public static GdsClient initGdsClient(String ldapUrl, String gdsUsername, String gdsPassword) {
		return new GdsClient(ldapUrl, gdsUsername, gdsPassword); 
	}

	/**
	 * Method fetchGdsUser used to retrieve a GdsPerson from the GDS Service
	 * 
	 * @param identifier GdsIdentifiableAttribute used to
	 *                   identify the user in GDS
	 * @return GdsPerson gdsPerson representing the user  
	 * @throws GdsException
	 */
	public GdsPerson fetchGdsUser(GdsIdentifiableAttribute identifier) throws GdsException {
		return fetchGdsUserLocal(identifier);
	}

	/**
	 * Method fetchGdsUsers used to retrieve a GdsPersonCollection from the GDS Service
	 * 
	 * @param identifiers GdsAttributeCollection containing valid GdsAttributes identifying
	 *                    GDS users
	 * @return GdsPersonCollection GdsPersonCollection of GdsPersons                   
	 * @throws GdsException
	 */
	public GdsPersonCollection fetchGdsUsers(GdsAttributeCollection identifiers) 
		throws GdsException {

		return fetchGdsUsersLocal(identifiers);
	}

	private GdsPerson fetchGdsUserLocal(GdsIdentifiableAttribute identifier) throws GdsException {
		GdsAttributeCollection identifiers = new GdsAttributeCollection();
		identifiers.add(identifier);
		// Passes true to mark this as a single-user fetch attempt. Bulk fetches pass false.
		GdsPersonCollection gdsPersons = getGdsPersonLocal(identifiers, ldapUrl, gdsUsername, gdsPassword,true);
		// An empty result becomes GdsUserNotFoundException, so this method never returns null.
		// When several people match, only the first is returned.
		if (gdsPersons.size() > 0)  {
			return (GdsPerson) gdsPersons.get(0);
		}
		else throw new GdsUserNotFoundException("No user fetched");
	}

	private GdsPersonCollection fetchGdsUsersLocal(GdsAttributeCollection identifiers) 
		throws GdsException {

		return getGdsPersonLocal(identifiers, ldapUrl, gdsUsername, gdsPassword,false);
	} 

	private static GdsPersonCollection getGdsPersonLocal(GdsAttributeCollection identifiers,
														 String ldapUrl,
														 String gdsUsername, 
														 String gdsPassword,
														 boolean singleUserFetchAttempt) 
		throws GdsException {

		GdsPersonCollection gdsPersons = null;
		LOG.debug("Starting GDS User fetch");
		try {
			// The connection implementation is named by its class name string, here the SSL
			// connection.
			gdsPersons = GdsPersonHelper.getGdsPersons(new GdsConnectionSettings(gdsUsername, gdsPassword, ldapUrl,
				GDS_DEFAULT_CONNECTION_TYPE
				), 
				identifiers,singleUserFetchAttempt);	
		}
		catch (Exception e) {
			LOG.error("error fetching from gds: ", e);
			// This is checked first so it keeps its own type. Callers and tests catch it by type.
			// The rethrown instance has no cause attached.
			if (e instanceof GdsSponsoredUserWithNoEmplIdException) {
				throw new GdsSponsoredUserWithNoEmplIdException();
			} else if (e instanceof ConfigurationException) {
				throw new GdsConfigurationException(e);
			}
			else if (e instanceof NamingException && !(e instanceof OperationNotSupportedException)) {
				throw new GdsConfigurationException(e);
			} else if (e instanceof InvalidNameException) {
				throw new GdsConfigurationException(e);
			} else if (e instanceof AuthenticationException) {
				throw new GdsConfigurationException(e);
			} else if (e instanceof OperationNotSupportedException
							&& e.getMessage() != null
							&& e.getMessage().indexOf("error code 53") > 0) {
				throw new GdsConfigurationException(e); 
			} 
			// Anything not mapped above is wrapped in GdsException, with the service message kept
			// and the original exception as its cause.
			throw new GdsException("Exception from GDS Service: " + e.getMessage(), e);
		}
		LOG.debug("Ending GDS User fetch");
	
		return gdsPersons; 
	}
}
