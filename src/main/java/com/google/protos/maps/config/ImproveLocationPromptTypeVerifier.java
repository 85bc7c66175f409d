/*
 * a(int) is true only for numbers that ImproveLocationPromptType.forNumber lists, here just 1:
 * a(1) is true, while a(0) and a(2) are false; INSTANCE is shared.
 */
package com.google.protos.maps.config;

final class ImproveLocationPromptTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImproveLocationPromptTypeVerifier();

    private ImproveLocationPromptTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ImproveLocationPromptType.forNumber(number) != 0;
    }
}
