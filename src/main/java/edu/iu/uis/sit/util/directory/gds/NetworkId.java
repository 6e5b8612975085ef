/*
 * Wraps a network id as a directory attribute whose naming object is always uid and whose naming
 * value is the stored id; getNamingValue and getNetworkId return the same field.
 */
package edu.iu.uis.sit.util.directory.gds;

public class NetworkId implements GdsIdentifiableAttribute, GdsSearchableAttribute {
  private static final String NAMING_OBJECT = "uid";
  private String networkId;
  
  public  NetworkId() {}
  
  public NetworkId( String networkId ) {
    this.networkId = networkId;
  }
  public String getNamingObject() {
    return NAMING_OBJECT;
  }

  public String getNamingValue() {
    return networkId;
  }

  public String getNetworkId() {
    return networkId;
  }

  public void setNetworkId(String networkId) {
    this.networkId = networkId;
  }

}
