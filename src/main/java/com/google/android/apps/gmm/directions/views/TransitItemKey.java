/*
 * Wraps transit item data so that equality, hash code and ordering depend only on the data's key;
 * two wrappers whose other fields differ still match and sort together.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.maps.transit.model.TransitItemData;

import javax.annotation.Nullable;

/**
 * Wrapper for TransitData that is Comparable and correctly overrides equals.
 */
public final class TransitItemKey implements Comparable<TransitItemKey> {
  public final TransitItemData transitData;

  public TransitItemKey(TransitItemData data) {
    this.transitData = data;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    // A null argument or a non-key fails the instanceof test and gives false.
    return (o instanceof TransitItemKey)
        ? transitData.key.equals(((TransitItemKey) o).transitData.key)
        : false;
  }

  @Override
  public int hashCode() {
    return transitData.key.hashCode();
  }

  @Override
  public int compareTo(TransitItemKey other) {
    return transitData.key.compareTo(other.transitData.key);
  }
}
