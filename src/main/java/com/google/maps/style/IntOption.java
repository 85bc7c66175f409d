package com.google.maps.style;

/** A singular 32-bit field with its declared default, and whether it was read. */
public final class IntOption {
  public final int defaultValue;
  public int value;
  public boolean present;

  public IntOption(int defaultValue) {
    this.defaultValue = defaultValue;
    this.value = defaultValue;
  }
}
