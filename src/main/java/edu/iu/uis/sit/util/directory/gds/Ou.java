package edu.iu.uis.sit.util.directory.gds;

/**
 * Searches people by the ou attribute, the campus.
 */
public class Ou implements GdsSearchableAttribute {
  private static final String NAMING_OBJECT = "ou";
  private String ou;

  public Ou( String ou ) {
    this.ou = ou;
  }

  public String getNamingObject() {
    return NAMING_OBJECT;
  }

  public String getNamingValue() {
    return ou;
  }

}
