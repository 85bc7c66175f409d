/*
 * Singleton accepting a value when EditStatus.forNumber gives nonzero, so 0 to 2 pass.
 */
package com.google.maps.proto;

final class EditStatusVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new EditStatusVerifier();

  private EditStatusVerifier() {
  }

  @Override
  public final boolean a(int value) {
    return EditStatus.forNumber(value) != 0;
  }
}
