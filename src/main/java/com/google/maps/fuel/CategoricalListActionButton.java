/*
 * Enum of five action buttons numbered 0 to 4, each carrying its number, with forNumber mapping
 * numbers back to constants.
 */
package com.google.maps.fuel;

public enum CategoricalListActionButton implements com.google.ag.bv {
  UNKNOWN_CATEGORICAL_LIST_ACTION_BUTTON(0),
  SAVE_ACTION(1),
  CALL_ACTION(2),
  DIRECTIONS_ACTION(3),
  SHARE_ACTION(4),
  ;

  private final int number;

  @Override
  public final int a() {
    return this.number;
  }

  /**
   * Returns null, not a default constant, for any number outside 0 to 4, such as forNumber(5).
   */
  public static CategoricalListActionButton forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_CATEGORICAL_LIST_ACTION_BUTTON;
      case 1: return SAVE_ACTION;
      case 2: return CALL_ACTION;
      case 3: return DIRECTIONS_ACTION;
      case 4: return SHARE_ACTION;
      default: return null;
    }
  }

  public static com.google.ag.bx internalGetValueMap() {
    return CategoricalListActionButtonVerifier.INSTANCE;
  }

  CategoricalListActionButton(int value) {
    this.number = value;
  }
}
