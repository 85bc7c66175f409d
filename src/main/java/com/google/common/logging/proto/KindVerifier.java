/*
 * Accepts an int exactly when Kind.forNumber maps it to a non-null value, through one shared
 * INSTANCE.
 */
package com.google.common.logging.proto;

final class KindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new KindVerifier();

    private KindVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return Kind.forNumber(value) != null;
    }
}
