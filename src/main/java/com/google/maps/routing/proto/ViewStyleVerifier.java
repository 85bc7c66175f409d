/*
 * One INSTANCE; a is true only when ViewStyle.forNumber finds a constant, which never happens with
 * none declared.
 */
package com.google.maps.routing.proto;

final class ViewStyleVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewStyleVerifier();

    private ViewStyleVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewStyle.forNumber(number) != null;
    }
}
