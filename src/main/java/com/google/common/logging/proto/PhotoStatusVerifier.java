/*
 * Accepts a number exactly when PhotoStatusUtil.forNumber gives a nonzero value, so only 0 through
 * 3 pass.
 */
package com.google.common.logging.proto;

import com.google.ag.bx;

final class PhotoStatusVerifier implements bx {
  public static final bx INSTANCE = new PhotoStatusVerifier();

  private PhotoStatusVerifier() {
  }
  @Override
  public final boolean a(int i) {
    return PhotoStatusUtil.forNumber(i) != 0;
  }
}
