/*
 * Singleton check that accepts a value exactly when UploadStatus.forNumber returns nonzero,
 * meaning inputs 0, 1 and 2.
 */
package com.google.photos.upload;

import com.google.ag.bx;

final class UploadStatusVerifier implements bx {
    public static final bx INSTANCE = new UploadStatusVerifier();

    @Override
    public final boolean a(int value) {
      return UploadStatus.forNumber(value) != 0;
    }

    private UploadStatusVerifier() {
    }
}
