/*
 * a answers true just for 1, ScoreType's one constant; for example forNumber(3) returns 0, so a(3)
 * is false.
 */
package com.google.contacts.graph.data.proto.internal.lite;

final class ScoreTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ScoreTypeVerifier();

    private ScoreTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ScoreType.forNumber(number) != 0;
    }
}
