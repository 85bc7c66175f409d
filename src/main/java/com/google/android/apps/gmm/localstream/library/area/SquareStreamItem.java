/*
 * Holds a name, a bounds rectangle, an edit source and an optional tag as a PlaceListItem compared
 * by value. The constructor rejects a null name, square or source, checked in that order so the
 * exception message names the first missing one; only the tag may be null. equals and hashCode use
 * the same four fields, so items that are equal always hash alike.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.maps.gmm.proto.EditSource;

/** Immutable value implementation of {@link PlaceListItem}. */
class SquareStreamItem extends PlaceListItem {
  private final String name;
  private final LatLngBounds2 square;
  private final EditSource source;
  /**
   * May be null, unlike the other three fields.
   */
  private final String tag;

  SquareStreamItem(String str, LatLngBounds2 latLngBounds2, EditSource editSource, @f.a.a_2 String str2) {
    if (str != null) {
      this.name = str;
      if (latLngBounds2 != null) {
        this.square = latLngBounds2;
        if (editSource != null) {
          this.source = editSource;
          this.tag = str2;
          return;
        }
        throw new NullPointerException("Null source");
      }
      throw new NullPointerException("Null square");
    }
    throw new NullPointerException("Null name");
  }

  @Override // com.google.android.apps.gmm.localstream.library.area.PlaceListItem
  public final String name() {
    return this.name;
  }

  @Override // com.google.android.apps.gmm.localstream.library.area.PlaceListItem
  public final LatLngBounds2 bounds() {
    return this.square;
  }

  @Override // com.google.android.apps.gmm.localstream.library.area.PlaceListItem
  public final EditSource source() {
    return this.source;
  }

  @Override // com.google.android.apps.gmm.localstream.library.area.PlaceListItem
  @f.a.a_2
  public final String tag() {
    return this.tag;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any PlaceListItem is compared through its accessor methods, so an item of another
    // implementation with the same four values counts as equal.
    if (obj instanceof PlaceListItem) {
      PlaceListItem placeListItem = (PlaceListItem) obj;
      if (this.name.equals(placeListItem.name()) && this.square.equals(placeListItem.bounds()) && this.source.equals(placeListItem.source())) {
        String str = this.tag;
        // Two null tags match; a null tag never matches a non-null one.
        if (str != null ? str.equals(placeListItem.tag()) : placeListItem.tag() == null) {
          return true;
        }
      }
    }
    return false;
  }

  public final int hashCode() {
    // Folds each field's hash in with XOR and then multiplication by 1000003, letting int overflow
    // wrap; a null tag adds 0, in line with equals treating two null tags as equal.
    int hashCode = (((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.square.hashCode()) * 1000003) ^ this.source.hashCode()) * 1000003;
    String str = this.tag;
    return (str == null ? 0 : str.hashCode()) ^ hashCode;
  }
}
