/*
 * Accepts an int exactly when EditSource.forNumber maps it to a constant, so 0 to 3 pass and 4
 * fails.
 */
package com.google.maps.gmm.proto;

final class EditSourceVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new EditSourceVerifier();

  private EditSourceVerifier() {}

  @Override
  public final boolean a(int number) {
    return com.google.maps.gmm.proto.EditSource.forNumber(number) != null;
  }
}
