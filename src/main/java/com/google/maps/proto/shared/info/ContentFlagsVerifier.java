/*
 * Treats a number as known when ContentFlags.forNumber returns non-null; the one stateless
 * INSTANCE is shared by callers.
 */
package com.google.maps.proto.shared.info;

final class ContentFlagsVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContentFlagsVerifier();

    private ContentFlagsVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContentFlags.forNumber(number) != null;
    }
}
