/*
 * Enum with the same three constants and numbers as EditAction, but its getVerifier returns
 * EditOperationTypeVerifier; forNumber gives null for any number outside 0 to 2.
 */
package com.google.maps.proto;

public enum EditOperationType implements com.google.ag.bv {
  UNKNOWN_OPERATION(0),
  ADD(1),
  DELETE(2);

  private final int number;

  @Override
  public final int a() {
    return this.number;
  }

  public static EditOperationType forNumber(int value) {
    switch(value) {
    case 0:
      return UNKNOWN_OPERATION;
    case 1:
      return ADD;
    case 2:
      return DELETE;
    default:
      return null;
    }
  }

  public static com.google.ag.bx getVerifier() {
    return EditOperationTypeVerifier.INSTANCE;
  }

  private EditOperationType(int value) {
    this.number = value;
  }
}
