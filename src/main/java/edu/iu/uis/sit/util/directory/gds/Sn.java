package edu.iu.uis.sit.util.directory.gds;

/**
 * Searches people by the sn attribute, the last name.
 */
public class Sn implements GdsSearchableAttribute {
  private static final String NAMING_OBJECT = "sn";
  private String sn;

  public Sn( String sn ) {
    this.sn = sn;
  }

  public String getNamingObject() {
    return NAMING_OBJECT;
  }

  public String getNamingValue() {
    return sn;
  }

}
