/*
 * Passes only 0 and 1, the inputs that ViewModeFlags.forNumber maps to nonzero; 2 maps to 0 and
 * fails.
 */
package com.google.maps.records;

import com.google.ag.bx;

final class ViewModeFlagsVerifier
  implements bx
{
  public static final bx INSTANCE = new ViewModeFlagsVerifier();
  
  private ViewModeFlagsVerifier() {}
  
  @Override
  public final boolean a(int value)
  {
    return ViewModeFlags.forNumber(value) != 0;
  }
}
