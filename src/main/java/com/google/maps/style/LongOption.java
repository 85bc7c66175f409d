package com.google.maps.style;

/** A singular 64-bit field and whether it was read. */
public final class LongOption {
  public long value;
  public boolean present;
}
