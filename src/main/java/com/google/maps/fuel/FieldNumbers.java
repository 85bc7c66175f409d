/*
 * Maps a 0-based index to a field number. fieldNumberAt switches over indexes 0 through 12 and
 * returns the matching static field, and the static block below sets each field to its own
 * position from 1 to 13.
 */
package com.google.maps.fuel;

public final class FieldNumbers {
  private static final int[] allFieldNumbers;

  /**
   * @param field
   *     Specifies the 0-based index of the field to return
   * @return The field number at specified index value, or 0 for any other index.
   */
  public static int fieldNumberAt(final int field) {
    // Example: fieldNumberAt(0) returns fieldNumber1, which is 1, and fieldNumberAt(12) returns
    // fieldNumber13, which is 13. Calls such as fieldNumberAt(13) or fieldNumberAt(-1) fall
    // through to the default branch.
    switch (field) {
    case 0:
      return fieldNumber1;
    case 1:
      return fieldNumber2;
    case 2:
      return fieldNumber3;
    case 3:
      return fieldNumber4;
    case 4:
      return fieldNumber5;
    case 5:
      return fieldNumber6;
    case 6:
      return fieldNumber7;
    case 7:
      return fieldNumber8;
    case 8:
      return fieldNumber9;
    case 9:
      return fieldNumber10;
    case 10:
      return fieldNumber11;
    case 11:
      return fieldNumber12;
    case 12:
      return fieldNumber13;
    default:
      return 0;
    }
  }

  /**
   * These are blank finals assigned only in the static block, so they are not constant variables,
   * and each call reads them at run time.
   */
  private static final int fieldNumber1;
  private static final int fieldNumber10;
  private static final int fieldNumber11;
  private static final int fieldNumber12;
  private static final int fieldNumber13;
  private static final int fieldNumber2;
  private static final int fieldNumber3;
  private static final int fieldNumber4;
  private static final int fieldNumber5;
  private static final int fieldNumber6;
  private static final int fieldNumber7;
  private static final int fieldNumber8;
  private static final int fieldNumber9;

  static {
    // The values run from 1 to 13 in order, so for every index i from 0 to 12 the result is i + 1.
    // Changing a value here changes what fieldNumberAt returns without any change to the switch.
    fieldNumber1 = 1;
    fieldNumber2 = 2;
    fieldNumber3 = 3;
    fieldNumber4 = 4;
    fieldNumber5 = 5;
    fieldNumber6 = 6;
    fieldNumber7 = 7;
    fieldNumber8 = 8;
    fieldNumber9 = 9;
    fieldNumber10 = 10;
    fieldNumber11 = 11;
    fieldNumber12 = 12;
    fieldNumber13 = 13;
    allFieldNumbers =
        new int[] {fieldNumber2, fieldNumber3, fieldNumber4, fieldNumber5, fieldNumber6,
            fieldNumber7, fieldNumber8, fieldNumber9, fieldNumber10, fieldNumber11, fieldNumber12,
            fieldNumber13, fieldNumber1};
  }
}
