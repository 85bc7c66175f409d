/*
 * A shared bx whose a() accepts only the numbers 0 to 5 that UploadStatus.forNumber resolves to an
 * outcome.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class UploadStatusVerifier implements bx {
  public static final bx INSTANCE = new UploadStatusVerifier();
  private UploadStatusVerifier() {}
  @Override
  public final boolean a(int number) {
    return UploadStatus.forNumber(number) != null;
  }
}
