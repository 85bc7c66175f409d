/*
 * Accepts a number exactly when UploadStateUtil.forNumber maps it to nonzero, so only 0 through 2
 * pass.
 */
package com.google.common.logging.upload;

import com.google.ag.bx;

final class UploadStateVerifier implements bx {
  public static final bx INSTANCE = new UploadStateVerifier();

  private UploadStateVerifier() {
  }
  @Override
  public final boolean a(int i) {
    return UploadStateUtil.forNumber(i) != 0;
  }
}
