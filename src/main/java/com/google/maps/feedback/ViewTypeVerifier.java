/*
 * a(number) is true only for 1, the one number ViewType.forNumber resolves.
 */
package com.google.maps.feedback;

final class ViewTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ViewTypeVerifier();

    private ViewTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ViewType.forNumber(number) != null;
    }
}
