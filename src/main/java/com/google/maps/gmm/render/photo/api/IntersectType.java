/*
 * Names intersect kinds by the numbers 0, 1, 2, 4, 8 and 16, and maps numbers back to constants
 * for IntersectTypeVerifier.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bv;
import com.google.ag.bx;

public enum IntersectType implements bv {
  INTERSECT_NONE(0),
  INTERSECT_ARROWS(1),
  INTERSECT_PANO_MAP(2),
  INTERSECT_NEIGHBORS(4),
  INTERSECT_RAIL_SWIPE(8),
  @Deprecated INTERSECT_RAIL_TAP(16),
  ;

  @Override
  public final int a() {
    return number;
  }

  /**
   * Only exact listed values match: 3, though it equals 1 plus 2, returns null, as does any
   * unlisted number.
   */
  public static IntersectType forNumber(int value) {
    switch (value) {
      case 0: return INTERSECT_NONE;
      case 1: return INTERSECT_ARROWS;
      case 2: return INTERSECT_PANO_MAP;
      case 4: return INTERSECT_NEIGHBORS;
      case 8: return INTERSECT_RAIL_SWIPE;
      case 16: return INTERSECT_RAIL_TAP;
      default: return null;
    }
  }

  public static bx internalGetVerifier() {
    return IntersectTypeVerifier.INSTANCE;
  }

  private IntersectType(int value) {
    this.number = value;
  }

  /**
   * Returned by a() and fixed for each constant.
   */
  public final int number;
  }
