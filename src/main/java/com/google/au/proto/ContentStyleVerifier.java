/*
 * Accepts exactly the inputs 0 through 5, which are the ones ContentStyle.forNumber maps to a
 * non-zero constant.
 */
package com.google.au.proto;

final class ContentStyleVerifier implements com.google.ag.bx {
  public static final com.google.ag.bx INSTANCE = new ContentStyleVerifier();

  private ContentStyleVerifier() {
  }

  @Override
  public final boolean a(int n) {
    return ContentStyle.forNumber(n) != 0;
  }
}
