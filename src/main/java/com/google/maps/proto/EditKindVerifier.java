/*
 * Singleton accepting a value only when EditKind.forNumber gives nonzero, so 0 to 2 pass and 3
 * fails.
 */
package com.google.maps.proto;

final class EditKindVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new EditKindVerifier();

  private EditKindVerifier() {
  }

  @Override
  public final boolean a(int value) {
    return EditKind.forNumber(value) != 0;
  }
}
