/*
 * Accepts a value exactly when SharingState.forNumber finds a constant, so 0 to 3 pass and 4
 * fails.
 */
package com.google.maps.sharing;

import com.google.ag.bx;

final class SharingStateVerifier
  implements bx
{
  public static final bx INSTANCE = new SharingStateVerifier();
  
  private SharingStateVerifier() {}
  
  @Override
  public final boolean a(int value)
  {
    return SharingState.forNumber(value) != null;
  }
}
