/*
 * Singleton accepting a value when EditOperationType.forNumber returns a constant rather than
 * null, so 0 to 2 pass.
 */
package com.google.maps.proto;

final class EditOperationTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new EditOperationTypeVerifier();

  private EditOperationTypeVerifier() {
  }

  @Override
  public final boolean a(int value) {
    return EditOperationType.forNumber(value) != null;
  }
}
