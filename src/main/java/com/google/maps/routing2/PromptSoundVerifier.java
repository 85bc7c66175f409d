/*
 * True for 0 through 6, the numbers PromptSound.forNumber finds, and false otherwise.
 */
package com.google.maps.routing2;

final class PromptSoundVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PromptSoundVerifier();

    private PromptSoundVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return PromptSound.forNumber(number) != null;
    }
}
