/*
 * Stores an id and an area, rejecting null for either, and defines equality over both, so any
 * LocalStreamEntry with equal id() and area() matches.
 */
package com.google.android.apps.gmm.localstream.library.area;

class LocalStreamEntryImpl extends LocalStreamEntry {

  LocalStreamEntryImpl(String id, PlaceListItem area) {
    if (id == null) {
      throw new NullPointerException("Null id");
    } else {
      this.id = id;
      if (area == null) {
        throw new NullPointerException("Null area");
      } else {
        this.area = area;
      }
    }
  }

  @Override
  public final String id() {
    return id;
  }

  @Override
  public final PlaceListItem area() {
    return area;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == (Object) this) {
      return true;
    } else if (object instanceof LocalStreamEntry) {
      LocalStreamEntry that = (LocalStreamEntry) object;
      return id.equals(that.id()) && area.equals(that.area());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Operator precedence makes this ((id hash ^ 1000003) * 1000003) ^ area hash; for the empty id
    // (hash 0) the left part is 1000003 * 1000003 wrapped to int.
    return (id.hashCode() ^ 1000003) * 1000003 ^ area.hashCode();
  }

  private final String id;
  private final PlaceListItem area;
}
