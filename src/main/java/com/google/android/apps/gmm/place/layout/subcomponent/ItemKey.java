package com.google.android.apps.gmm.place.layout.subcomponent;

import com.google.android.libraries.curvular.di;

/**
 * Key for list items, identified by a precomputed hash code.
 */
final class ItemKey implements di {
  private final int hashValue;

  /**
   * Only hashCode is overridden, so equals still compares object identity.
   */
  ItemKey(int hashValue) {
    this.hashValue = hashValue;
  }

  @Override
  public final int hashCode() {
    return hashValue;
  }
}
