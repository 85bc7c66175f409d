/*
 * Singleton check that accepts a value only when UploadOperation.forNumber maps it to a constant,
 * that is 0 to 4.
 */
package com.google.photos.upload;

import com.google.ag.bx;

final class UploadOperationVerifier implements bx {
    public static final bx INSTANCE = new UploadOperationVerifier();

    @Override
    public final boolean a(int value) {
      return UploadOperation.forNumber(value) != null;
    }

    private UploadOperationVerifier() {
    }
}
