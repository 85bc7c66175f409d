/*
 * Accepts a number only when ShapeFormat.forNumber finds a constant for it, through one shared
 * INSTANCE.
 */
package com.google.au.proto;

final class ShapeFormatVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ShapeFormatVerifier();

    private ShapeFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ShapeFormat.forNumber(number) != null;
    }
}
