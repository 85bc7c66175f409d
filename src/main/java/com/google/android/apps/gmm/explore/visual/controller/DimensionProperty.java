/*
 * Immutable int-valued DimensionAdapter with value equality.
 */
package com.google.android.apps.gmm.explore.visual.controller;

class DimensionProperty extends DimensionAdapter {
  private final int value;

  DimensionProperty(int value) {
    this.value = value;
  }

  @Override
  public final int getDimensionValue() {
    return this.value;
  }

  @Override
  public final String toString() {
    int currentValue = this.value;
    return (new StringBuilder(36)).append("DimensionProperty{value=").append(currentValue).append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof DimensionAdapter) {
      DimensionAdapter otherDimension = (DimensionAdapter) other;
      return this.value == otherDimension.getDimensionValue();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Equal values give equal hashes, because the hash is just the value XORed with a fixed
    // constant.
    return this.value ^ 1000003;
  }
}
