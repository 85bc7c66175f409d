/*
 * Singleton check that accepts only 1, 2 and 3, because NavigationModes.forNumber returns 0, and
 * so fails, for any other number.
 */
package com.google.navigation.proto.state.mode;

final class NavigationModesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NavigationModesVerifier();

    private NavigationModesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NavigationModes.forNumber(number) != 0;
    }
}
