/*
 * a(int) is true only when UploadEntryPoint.forNumber finds a constant, so a(1) is true and a(2)
 * is false.
 */
package com.google.protos.maps.model.enums;

final class UploadEntryPointVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new UploadEntryPointVerifier();

    private UploadEntryPointVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return UploadEntryPoint.forNumber(number) != null;
    }
}
