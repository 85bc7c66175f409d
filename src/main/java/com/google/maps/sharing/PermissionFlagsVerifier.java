/*
 * Passes values 0 to 6, the inputs that PermissionFlags.forNumber maps to nonzero; 7 or -1 map to
 * 0 and fail.
 */
package com.google.maps.sharing;

import com.google.ag.bx;

final class PermissionFlagsVerifier
  implements bx
{
  public static final bx INSTANCE = new PermissionFlagsVerifier();
  
  private PermissionFlagsVerifier() {}
  
  @Override
  public final boolean a(int value)
  {
    return PermissionFlags.forNumber(value) != 0;
  }
}
