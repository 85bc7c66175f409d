package com.google.maps.fuel;

/**
 * Singleton check that a number names a ContentTagType, so only a(0) is true.
 */
final class ContentTagTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContentTagTypeVerifier();

    private ContentTagTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContentTagType.forNumber(number) != null;
    }
}
