package com.google.maps.fuel;

/**
 * Singleton check that a number names a ContentKind: a(1) is true and a(0) is false.
 */
final class ContentKindVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContentKindVerifier();

    private ContentKindVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContentKind.forNumber(number) != null;
    }
}
