/*
 * Singleton whose a(number) tests PhotoSettings.forNumber against null. Because PhotoSettings has
 * no constants, it answers false for every number.
 */
package com.google.au.proto.photo.metadata;

final class PhotoSettingsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PhotoSettingsVerifier();

    private PhotoSettingsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PhotoSettings.forNumber(number) != null;
    }
}
