package edu.iu.uis.sit.util.directory.gds;

import java.util.ArrayList;
import java.util.List;

/**
 * The people one search found, in the order the directory returned them.
 */
public class GdsPersonCollection {
  private List gdsPersons = new ArrayList();

  public void add( GdsPerson gdsPerson ) {
    gdsPersons.add( gdsPerson );
  }

  public int size() {
    return gdsPersons.size();
  }

  public Object get( int index ) {
    return gdsPersons.get( index );
  }
}
