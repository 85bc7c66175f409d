/*
 * Enumerates five UI variants, each carrying its wire number, which a() returns and forNumber maps
 * back.
 */
package com.google.au.proto;

import com.google.ag.bv;

public enum TransitStatusUiVariant
    implements bv {
  UNKNOWN_TRANSIT_STATUS_UI_VARIANT(0),
  UNPERSONALIZABLE_SUMMARY(1),
  ONE_TOGGLE_PER_LINE_SUMMARY(2),
  PERSONALIZABLE_WITH_QUICK_TURNOFF(3),
  UNCHANGED_TRANSIT_NETWORK_PAGE(4),
  ;

  @Override
  public final int a() {return value;}

  // Maps a wire number to its constant; null if unknown.
  public static TransitStatusUiVariant forNumber(int value) {
    // Numbers outside 0 to 4, such as 5 or -1, give null rather than a default constant.
    switch (value) {
      case 0: return UNKNOWN_TRANSIT_STATUS_UI_VARIANT;
      case 1: return UNPERSONALIZABLE_SUMMARY;
      case 2: return ONE_TOGGLE_PER_LINE_SUMMARY;
      case 3: return PERSONALIZABLE_WITH_QUICK_TURNOFF;
      case 4: return UNCHANGED_TRANSIT_NETWORK_PAGE;
      default: return null;
    }
  }

  TransitStatusUiVariant(int value) {
    this.value = value;
  }

  /**
   * Set once in the constructor; it is the number a() reports.
   */
  private final int value;
}
