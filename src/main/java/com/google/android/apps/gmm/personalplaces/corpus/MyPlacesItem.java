package com.google.android.apps.gmm.personalplaces.corpus;

import java.util.List;

/**
 * A place the user asked to delete, with the persistence keys of the server data that goes with
 * it; no keys means the place is deleted locally only.
 */
public final class MyPlacesItem {
  public final ListItem<?> place;
  public final List<byte[]> persistenceKeys;

  public MyPlacesItem(ListItem<?> place, List<byte[]> persistenceKeys) {
    this.place = place;
    this.persistenceKeys = persistenceKeys;
  }
}
