/*
 * Accepts a number exactly when PhotoTypeUtil.forNumber maps it to nonzero, so only 0 through 4
 * pass.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class PhotoTypeVerifier implements bx {
  public static final bx INSTANCE = new PhotoTypeVerifier();

  private PhotoTypeVerifier() {
  }
  @Override
  public final boolean a(int i) {
    return PhotoTypeUtil.forNumber(i) != 0;
  }
}
