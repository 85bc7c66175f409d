/*
 * Enumerates four edit origins numbered 0 to 3. The method a returns a constant's number and
 * forNumber maps a number back to its constant. getVerifier hands out the shared
 * EditSourceVerifier for checking numbers.
 */
package com.google.maps.gmm.proto;

public enum EditSource
    implements com.google.ag.bv {
  /**
   * <code>UNKNOWN_SOURCE = 0;</code>
   */
  UNKNOWN_SOURCE(0),
  /**
   * <code>USER_DEFINED = 1;</code>
   */
  USER_DEFINED(1),
  /**
   * <code>SUGGESTED = 2;</code>
   */
  SUGGESTED(2),
  /**
   * <code>MODIFIED_SUGGESTED = 3;</code>
   */
  MODIFIED_SUGGESTED(3),
  ;

  @Override
  public final int a() {
    return number;
  }

  public static EditSource forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_SOURCE;
      case 1: return USER_DEFINED;
      case 2: return SUGGESTED;
      case 3: return MODIFIED_SUGGESTED;
      // Unknown numbers yield null instead of an exception; for example forNumber(7) returns null.
      default: return null;
    }
  }

  public static com.google.ag.bx
      getVerifier() {
    return EditSourceVerifier.INSTANCE;
  }

  public final int number;

  EditSource(int value) {
    this.number = value;
  }

}
