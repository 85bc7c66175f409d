/*
 * Maps input numbers 0 to 3 onto the constants 1 to 4 and names those constants; unknown input
 * maps to 0.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

/** Contains lightweight utilities for handling Enum variables. */
public final class OperationEnum {
  public static final int UNDEFINED = 1;
  private static final int CREATE = 2;
  private static final int UPDATE = 3;
  private static final int DELETE = 4;

  private static final int[] VALUES = {
    UNDEFINED,
    CREATE,
    UPDATE,
    DELETE,
  };

  public static bx getVerifier() {
    return OperationVerifier.INSTANCE;
  }

  public static int forNumber(int number) {
    switch (number) {
      case 0 :
        return UNDEFINED;
      case 1 :
        return CREATE;
      case 2 :
        return UPDATE;
      case 3 :
        return DELETE;
      default :
        return 0;
    }
  }

  /**
   * Takes a constant, not an input number: getName(forNumber(1)) is getName(2), giving CREATE, and
   * the 0 from an unknown input gives the four-letter string "null".
   */
  public static String getName(int t) {
    switch (t) {
      case 1 : return "UNDEFINED";
      case 2 : return "CREATE";
      case 3 : return "UPDATE";
      case 4 : return "DELETE";
      default : return "null";
    }
  }

}
