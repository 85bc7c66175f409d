/*
 * Answers true when ViewerType.forNumber maps the number to a constant; with one constant, only 1
 * passes.
 */
package com.google.au.proto.common;

final class ViewerTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewerTypeVerifier();

    private ViewerTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewerType.forNumber(number) != null;
    }
}
