/*
 * Returns false for every int, since EditorMode.forNumber finds no constant to match.
 */
package com.google.au.proto;

final class EditorModeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EditorModeVerifier();

    private EditorModeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EditorMode.forNumber(number) != null;
    }
}
