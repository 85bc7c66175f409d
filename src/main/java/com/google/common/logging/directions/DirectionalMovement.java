/*
 * Enum of directional movements, each carrying the integer that a() returns and that forNumber and
 * DirectionalMovementVerifier accept.
 */
package com.google.common.logging.directions;

import com.google.ag.bv;
import com.google.ag.bx;

public enum DirectionalMovement implements bv {
  UNASSIGNED_DIRECTIONAL_MOVEMENT_ID(0),
  LEFT(1),
  RIGHT(2),
  UP(3),
  DOWN(4),
  ;

  @Override
  public final int a() {
    return value;
  }

  /**
   * Returns the constant whose value matches, and null for any number outside 0 to 4, such as 5 or
   * -1.
   */
  public static DirectionalMovement forNumber(int value) {
    switch (value) {
      case 0: return UNASSIGNED_DIRECTIONAL_MOVEMENT_ID;
      case 1: return LEFT;
      case 2: return RIGHT;
      case 3: return UP;
      case 4: return DOWN;
      default: return null;
    }
  }

  public static bx internalGetVerifier() {
    return DirectionalMovementVerifier.INSTANCE;

  }

  public final int value;

  private DirectionalMovement(int value) {
    this.value = value;
  }
}
