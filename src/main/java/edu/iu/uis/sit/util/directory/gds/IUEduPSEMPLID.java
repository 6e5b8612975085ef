package edu.iu.uis.sit.util.directory.gds;

/**
 * Identifies a person by the iuEduPSEMPLID attribute, the employee id.
 */
public class IUEduPSEMPLID implements GdsIdentifiableAttribute, GdsSearchableAttribute {
  private static final String NAMING_OBJECT = "iuEduPSEMPLID";
  private String iuEduPSEMPLID;

  public IUEduPSEMPLID( String iuEduPSEMPLID ) {
    this.iuEduPSEMPLID = iuEduPSEMPLID;
  }

  public String getNamingObject() {
    return NAMING_OBJECT;
  }

  public String getNamingValue() {
    return iuEduPSEMPLID;
  }

}
