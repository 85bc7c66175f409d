/*
 * Accepts a number when TtsProviderType.forNumber returns nonzero, so 1 passes and any other
 * number, 0 included, fails.
 */
package com.google.schema.proto.tts;

final class TtsProviderTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TtsProviderTypeVerifier();

    private TtsProviderTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TtsProviderType.forNumber(number) != 0;
    }
}
