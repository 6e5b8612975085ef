package edu.iu.uis.sit.util.directory.gds;

/**
 * Identifies a person by one of the values of the iuEduCardID attribute.
 */
public class IUEduCARDID implements GdsIdentifiableAttribute, GdsSearchableAttribute {
  private static final String NAMING_OBJECT = "iuEduCardID";
  private String iuEduCardID;

  public IUEduCARDID( String iuEduCardID ) {
    this.iuEduCardID = iuEduCardID;
  }

  public String getNamingObject() {
    return NAMING_OBJECT;
  }

  public String getNamingValue() {
    return iuEduCardID;
  }

}
