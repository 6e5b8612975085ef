package edu.iu.uis.my.mygds;

/**
 * Raised when the GDS service can't be reached or refuses the URL, user name or password.
 */
public class GdsConfigurationException extends GdsException {

	public GdsConfigurationException(Exception cause) {
		super(cause.getMessage(), cause);
	}
}
