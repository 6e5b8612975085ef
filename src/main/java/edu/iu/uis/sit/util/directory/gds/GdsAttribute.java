package edu.iu.uis.sit.util.directory.gds;

/**
 * A directory attribute name (the naming object) and the value to search it for (the naming
 * value). GdsPersonHelper builds the search filter from the two.
 */
public interface GdsAttribute {
  public String getNamingObject();

  public String getNamingValue();
}
