/*
 * Accepts a number only when UploadController.forNumber returns nonzero, which happens only for 1,
 * the value of its single constant DEFAULT.
 */
package com.google.maps.proto.entity;

final class UploadControllerVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UploadControllerVerifier();

    private UploadControllerVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UploadController.forNumber(number) != 0;
    }
}
