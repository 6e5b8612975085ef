package edu.iu.uis.sit.util.directory.gds;

/**
 * This class represents the Connection Settings for the
 * GDS Service
 */
public class GdsConnectionSettings {
 
	/**
	 * Fields default to empty strings, so an instance made with no arguments can be compared and
	 * hashed. equals expects all four fields to be non-null.
	 */
	private String connectionUserName = "";
	private String connectionPassWord = "";
	private String connectionUrl = "";
	
	/**
	 * Names the GdsLdapConnection implementation to use, by class name.
	 */
	private String implementationClassName = "";
    

    
    /**
	 * Default Settings for the GdsConnectionSettings Object
	 */
	public GdsConnectionSettings(){
	}
	
	/**
	 * All four parameters are Strings in the order user, password, URL, class name. A swapped
	 * argument still compiles.
	 */
	public GdsConnectionSettings(String connectionUserName, String connectionPassWord, String connectionUrl, String implementationClassName) {
		this.connectionUserName = connectionUserName;
		this.connectionPassWord = connectionPassWord;
		this.connectionUrl = connectionUrl;
		this.implementationClassName = implementationClassName;
	}
	
    /**
     * Method getConnectionUserName() is a getter method that retrieves the username
     * used to authenticate with the GDS Service
     */
	public String getConnectionUserName() {
		return this.connectionUserName;
	}
	
	/**
	 * Method setConnectionUserName() is a setter method that sets the username 
	 * used to authenticate with the GDS service
	 */
	public void setConnectionUserName(String connectionUserName) {
		this.connectionUserName = connectionUserName;
	}
	
	/**
	 * Method setConnectionPassWord() is a setter method that sets the password
	 * used to authenticate with the GDS service
	 * @param connectionPassWord
	 */
	public void setConnectionPassWord(String connectionPassWord) {
		this.connectionPassWord = connectionPassWord;
	}
	
	/**
	 * Method getConnectionPassWord() is a getter method that gets the password
	 * used to authenticate with the GDS service
	 */
	public String getConnectionPassWord() {
		return this.connectionPassWord;
	}
	
	/**
	 * Method setConnectionUrl() is a setter method that sets the LdapURL used to access the
	 * GDS Service
	 * @param connectionUrl
	 */
	public void setConnectionUrl(String connectionUrl) {
		this.connectionUrl = connectionUrl;
	}
	
	/**
	 * Method getConnectionUrl() is a getter method that gets the LdapURL used to access the
	 * GDS Service
	 */
	public String getConnectionUrl() {
		return this.connectionUrl;
	}
	
	/**
	 * Method setImplementationClassName() is a setter method that sets the Classname used to identify
	 * the GdsLdapConnection used for the connection to GDS
	 * @param implementationClassName
	 */
	public void setImplementationClassName(String implementationClassName) {
		this.implementationClassName = implementationClassName;
	}
	
	/**
	 * Method getImplementationClassName() is a getter method that gets the Classname used to identify
	 * the GdsLdapConnection used for the connection to GDS
	 */
	public String getImplementationClassName() {
		return this.implementationClassName;
	}
	
	/**
	 * Method equals identifies whether the Current Object is equal to the object
	 * passed as a parameter
	 */
	public boolean equals(Object o) {
		 boolean equalToObject = false;
		 
		 // Equality requires all four fields to match, the password included.
		 if ( (o != null) && (o instanceof GdsConnectionSettings)) {
		 	GdsConnectionSettings settingsObject = (GdsConnectionSettings)o;
		 	if ( settingsObject.getConnectionPassWord().equals(this.getConnectionPassWord()) &&
		 		 settingsObject.getConnectionUrl().equals(this.getConnectionUrl()) &&
		 		 settingsObject.getConnectionUserName().equals(this.getConnectionUserName()) &&
		 		 settingsObject.getImplementationClassName().equals(this.getImplementationClassName()) ) {
		 		    equalToObject = true;
		 	}
		 	
		 }
		 
		 return equalToObject;
	}
	
	/**
	 * Method hashCode() generates a hashCode for the Instance of this
	 * class based on its internal properties
	 */
	public int hashCode() {
		// The hash comes from the four fields joined in a fixed order, so equal settings give
		// equal hashes. Different splits can collide: ("ab","c") and ("a","bc") both join to
		// "abc". A null field appends "null".
		StringBuffer hashCodeBuffer = new StringBuffer();
		hashCodeBuffer.append(this.connectionPassWord);
		hashCodeBuffer.append(this.connectionUrl);
		hashCodeBuffer.append(this.connectionUserName);
		hashCodeBuffer.append(this.implementationClassName);
		
		return hashCodeBuffer.toString().hashCode();
	}
}
