package com.google.maps.render.config;

final class PaintEntryTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PaintEntryTypeVerifier();

    private PaintEntryTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PaintEntryType.normalize(number) != 0;
    }
}
