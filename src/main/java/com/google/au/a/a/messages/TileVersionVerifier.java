package com.google.au.a.a.messages;

/**
 * The shared instance rejects every number, since TileVersion.forNumber finds no constant to
 * return.
 */
final class TileVersionVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TileVersionVerifier();

    private TileVersionVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TileVersion.forNumber(number) != null;
    }
}
