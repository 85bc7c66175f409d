/*
 * Single shared check reporting whether a number is 1 or 2, the SettingState constants; a(0) and
 * a(3) return false.
 */
package com.google.maps.proto;

final class SettingStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SettingStateVerifier();

    private SettingStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SettingState.forNumber(number) != 0;
    }
}
