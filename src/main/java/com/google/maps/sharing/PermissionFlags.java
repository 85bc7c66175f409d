/*
 * Seven permission constants numbered 1 to 7, with a lookup and a verifier; only VIEW and COMMENT
 * are public, and the other five stay private.
 */
package com.google.maps.sharing;

import com.google.ag.bx;

public final class PermissionFlags
{
  public static final int PERMISSION_VIEW;
  public static final int PERMISSION_COMMENT;
  private static final int PERMISSION_EDIT;
  private static final int PERMISSION_SHARE;
  private static final int PERMISSION_DELETE;
  private static final int PERMISSION_MANAGE;
  private static final int PERMISSION_OWN;
  private static final int[] VALUES;
  
  static
  {
    PERMISSION_VIEW = 1;
    PERMISSION_COMMENT = 2;
    PERMISSION_EDIT = 3;
    PERMISSION_SHARE = 4;
    PERMISSION_DELETE = 5;
    PERMISSION_MANAGE = 6;
    PERMISSION_OWN = 7;
    VALUES = new int[] { PERMISSION_VIEW, PERMISSION_COMMENT, PERMISSION_EDIT, PERMISSION_SHARE, PERMISSION_DELETE, PERMISSION_MANAGE, PERMISSION_OWN };
  }
  
  public static bx internalGetVerifier()
  {
    return PermissionFlagsVerifier.INSTANCE;
  }
  
  /**
   * Input is shifted down by one against the constants: 0 gives PERMISSION_VIEW (1) and 6 gives
   * PERMISSION_OWN (7); anything outside 0 to 6, such as 7, gives 0, which no constant uses.
   */
  public static int forNumber(int value)
  {
    switch (value)
    {
    default: 
      return 0;
    case 0: 
      return PERMISSION_VIEW;
    case 1: 
      return PERMISSION_COMMENT;
    case 2: 
      return PERMISSION_EDIT;
    case 3: 
      return PERMISSION_SHARE;
    case 4: 
      return PERMISSION_DELETE;
    case 5: 
      return PERMISSION_MANAGE;
    case 6: 
      return PERMISSION_OWN;
    }
  }
}
