package edu.iu.uis.my.mygds;

/**
 * Raised when a single-user fetch finds only a sponsored record that has no EMPLID.
 */
public class GdsSponsoredUserWithNoEmplIdException extends GdsException {

	public GdsSponsoredUserWithNoEmplIdException() {
		super(null, null);
	}

	public GdsSponsoredUserWithNoEmplIdException(String message) {
		super(message, null);
	}
}
