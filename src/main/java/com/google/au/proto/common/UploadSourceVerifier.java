/*
 * True only for numbers UploadSource.forNumber resolves, which means only 1.
 */
package com.google.au.proto.common;

final class UploadSourceVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UploadSourceVerifier();

    private UploadSourceVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UploadSource.forNumber(number) != null;
    }
}
