/*
 * Passes 0 to 5, the inputs that RoleFlags.forNumber maps to nonzero; 6 maps to 0 and fails.
 */
package com.google.maps.sharing;

import com.google.ag.bx;

final class RoleFlagsVerifier
  implements bx
{
  public static final bx INSTANCE = new RoleFlagsVerifier();
  
  private RoleFlagsVerifier() {}
  
  @Override
  public final boolean a(int value)
  {
    return RoleFlags.forNumber(value) != 0;
  }
}
