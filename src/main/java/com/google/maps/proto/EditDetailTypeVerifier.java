/*
 * Singleton accepting exactly the values EditDetailType.forNumber maps to nonzero: 0 to 3 pass, 4
 * fails.
 */
package com.google.maps.proto;

final class EditDetailTypeVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new EditDetailTypeVerifier();

  private EditDetailTypeVerifier() {
  }

  @Override
  public final boolean a(int value) {
    return EditDetailType.forNumber(value) != 0;
  }
}
