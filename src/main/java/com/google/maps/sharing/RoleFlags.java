/*
 * Six role constants numbered 1 to 6, five of them public, with a lookup and a verifier;
 * SharingRecord supplies the verifier in its field metadata.
 */
package com.google.maps.sharing;

import com.google.ag.bx;

public final class RoleFlags
{
  public static final int ROLE_VIEWER;
  public static final int ROLE_EDITOR;
  public static final int ROLE_OWNER;
  public static final int ROLE_COMMENTER;
  public static final int ROLE_ADMIN;
  private static final int ROLE_OTHER;
  private static final int[] VALUES;
  
  static
  {
    ROLE_VIEWER = 1;
    ROLE_EDITOR = 2;
    ROLE_OWNER = 3;
    ROLE_COMMENTER = 4;
    ROLE_ADMIN = 5;
    ROLE_OTHER = 6;
    VALUES = new int[] { ROLE_VIEWER, ROLE_EDITOR, ROLE_OWNER, ROLE_COMMENTER, ROLE_ADMIN, ROLE_OTHER };
  }
  
  public static bx internalGetVerifier()
  {
    return RoleFlagsVerifier.INSTANCE;
  }
  
  /**
   * Shifted by one: 0 gives ROLE_VIEWER (1) and 5 gives ROLE_OTHER (6); anything else, for example
   * 6, gives 0.
   */
  public static int forNumber(int value)
  {
    switch (value)
    {
    default: 
      return 0;
    case 0: 
      return ROLE_VIEWER;
    case 1: 
      return ROLE_EDITOR;
    case 2: 
      return ROLE_OWNER;
    case 3: 
      return ROLE_COMMENTER;
    case 4: 
      return ROLE_ADMIN;
    case 5: 
      return ROLE_OTHER;
    }
  }
}
