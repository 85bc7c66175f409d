/*
 * Holds a non-null PlaceListItem and defines equality and hash over it alone, so any SuggestedArea
 * whose area() is equal matches this one.
 */
package com.google.android.apps.gmm.localstream.library.area;

class SuggestedAreaImpl extends SuggestedArea {

  SuggestedAreaImpl(PlaceListItem area) {
    if (area == null) {
      throw new NullPointerException("Null area");
    } else {
      this.area = area;
    }
  }

  @Override
  public final PlaceListItem area() {
    return area;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == (Object) this) {
      return true;
    } else if (object instanceof SuggestedArea) {
      SuggestedArea that = (SuggestedArea) object;
      return area.equals(that.area());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // With a single field, the hash is the area's hash XOR 1000003, which stays equal for equal
    // areas, as equals requires.
    return 1000003 ^ area.hashCode();
  }

  private final PlaceListItem area;
}
