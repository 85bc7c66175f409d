/*
 * Defines nine int kinds numbered 1 to 9 and maps the indices 0 to 8 onto them, returning 0 for
 * any other index. getValidator hands out the EventKindValidator that checks numbers against this
 * mapping, and Measurement passes that validator into its message info.
 */
package com.google.common.logging;

public final class EventKinds {
  public static final int typeOne;
  public static final int typeTwo;
  public static final int typeThree;
  public static final int typeFour;
  public static final int typeFive;
  public static final int typeSix;
  public static final int typeSeven;
  public static final int typeEight;
  public static final int typeNine;
  private static final int[] allTypes;

  public static com.google.ag.EnumVerifier getValidator() {
    return EventKindValidator.INSTANCE;
  }

  /**
   * Shifts each index up by one, for example index 4 gives typeFive, which is 5. Because 0 is
   * never a kind, callers can use a result of 0 to mean the index is out of range.
   */
  public static int kindForIndex(int index) {
    switch (index) {
      case 0:
        return typeOne;
      case 1:
        return typeTwo;
      case 2:
        return typeThree;
      case 3:
        return typeFour;
      case 4:
        return typeFive;
      case 5:
        return typeSix;
      case 6:
        return typeSeven;
      case 7:
        return typeEight;
      case 8:
        return typeNine;
      default:
        return 0;
    }
  }

  static {
    typeOne = 1;
    typeTwo = 2;
    typeThree = 3;
    typeFour = 4;
    typeFive = 5;
    typeSix = 6;
    typeSeven = 7;
    typeEight = 8;
    typeNine = 9;
    // Holds the nine kinds in ascending order, 1 through 9.
    allTypes = new int[] {typeOne, typeTwo, typeThree, typeFour, typeFive, typeSix,
        typeSeven, typeEight, typeNine};
  }
}
