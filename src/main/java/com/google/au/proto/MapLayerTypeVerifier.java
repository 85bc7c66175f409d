/*
 * Accepts a value only when MapLayerTypeUtil.forNumber gives a non-zero layer, so 0–5 pass and 6
 * or -1 fail.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class MapLayerTypeVerifier
  implements bx
{
  public static final bx INSTANCE = new MapLayerTypeVerifier();
  
  private MapLayerTypeVerifier() {}
  
  @Override
  public final boolean a(int value)
  {
    return MapLayerTypeUtil.forNumber(value) != 0;
  }
}
