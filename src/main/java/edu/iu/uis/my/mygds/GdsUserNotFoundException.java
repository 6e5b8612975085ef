package edu.iu.uis.my.mygds;

/**
 * Raised when a single-user fetch finds no one.
 */
public class GdsUserNotFoundException extends GdsException {

	public GdsUserNotFoundException(String message) {
		super(message, null);
	}
}
