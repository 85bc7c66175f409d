/*
 * Single shared check that accepts only 1, the SettingValue.DEFAULT_VALUE constant; a(0) or a(2)
 * return false.
 */
package com.google.maps.proto;

final class SettingValueVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SettingValueVerifier();

    private SettingValueVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SettingValue.forNumber(number) != 0;
    }
}
