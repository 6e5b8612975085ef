package edu.iu.uis.sit.util.directory.gds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The attributes of one search, kept in the order they were added. Every one of them must match.
 */
public class GdsAttributeCollection {
  private List gdsAttributes = new ArrayList();

  public void add( GdsAttribute gdsAttribute ) {
    gdsAttributes.add( gdsAttribute );
  }

  public int size() {
    return gdsAttributes.size();
  }

  public Iterator iterator() {
    return gdsAttributes.iterator();
  }
}
