/*
 * Two event kinds; parse throws IllegalArgumentException for any name other than DWELL or LEAVE.
 */
package com.google.android.apps.gmm.ugc.ataplace.api;

public enum AtAPlaceEventType
{
  DWELL, LEAVE;

  public static AtAPlaceEventType parse(String str) {
    return valueOf(AtAPlaceEventType.class, str);
  }
}
