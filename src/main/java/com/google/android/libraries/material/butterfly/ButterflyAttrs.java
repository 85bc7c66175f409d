package com.google.android.libraries.material.butterfly;

/** Constants for custom XML attributes. */
public final class ButterflyAttrs {

  /**
   * Single-entry array of attribute resource ids for these custom attributes.
   */
  public static final int[] ATTRS = new int[]{2130772333};
}
