package edu.iu.uis.my.mygds;

/**
 * Raised when a fetch from the GDS service fails. The subclasses name the known causes.
 */
public class GdsException extends Exception {

	public GdsException(String message, Throwable cause) {
		super(message, cause);
	}
}
