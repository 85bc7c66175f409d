/*
 * Tag kinds with int values 0 to 6 in declaration order, exposed by a() and mapped back by
 * forNumber.
 */
package com.google.ah.radio.config;

import com.google.ag.bv;

public enum TagType implements bv {
  UNKNOWN_TAG(0),
  SEED_RADIO(1),
  VIDEO_TAG(2),
  TOP_TRACKS(3),
  RECORDED(4),
  LIVE(5),
  FOLLOWED_BY_SEED_RADIO(6);

  private final int value;

  @Override public final int a() {
    return value;
  }

  /**
   * Returns null for values outside 0–6, such as 7, and TagConverter and TagIdConverter substitute
   * UNKNOWN_TAG.
   */
  public static TagType forNumber(int value) {
    switch (value) {
      case 0: 
        return UNKNOWN_TAG;
      case 1: 
        return SEED_RADIO;
      case 2: 
        return VIDEO_TAG;
      case 3: 
        return TOP_TRACKS;
      case 4: 
        return RECORDED;
      case 5: 
        return LIVE;
      case 6: 
        return FOLLOWED_BY_SEED_RADIO;
        default:
        return null;
    }
  }

  TagType(int value) {
    this.value = value;
  }
}
