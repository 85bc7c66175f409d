/*
 * Enum of four opt-in states numbered 0 to 3. forNumber returns the constant whose number equals
 * its input, e.g. 2 gives OPT_IN_ELIGIBLE, and returns null for anything else, such as 4.
 */
package com.google.maps.fuel;

public enum OptInState implements com.google.ag.bv {
  /**
   * <code>UNKNOWN_OPT_IN_STATE = 0;</code>
   */
  UNKNOWN_OPT_IN_STATE(0),
  /**
   * <code>OPTED_IN = 1;</code>
   */
  OPTED_IN(1),
  /**
   * <code>OPT_IN_ELIGIBLE = 2;</code>
   */
  OPT_IN_ELIGIBLE(2),
  /**
   * <code>NOT_ELIGIBLE = 3;</code>
   */
  NOT_ELIGIBLE(3),
  ;

  private final int number;

  @Override
  public final int a() {
    return number;
  }

  public static OptInState forNumber(int value) {
    OptInState result = null;
    switch (value) {
      case 0: result = UNKNOWN_OPT_IN_STATE; break;
      case 1: result = OPTED_IN; break;
      case 2: result = OPT_IN_ELIGIBLE; break;
      case 3: result = NOT_ELIGIBLE; break;
    }
    return result;
  }

  public static com.google.ag.bx
      internalGetVerifier() {
    return OptInStateVerifier.INSTANCE;
  }


  private OptInState(int value) {
    this.number = value;
  }
}
