/*
 * One shared, stateless check that reports whether an int matches a PickerState constant.
 */
package com.google.maps.gmm.proto;

final class PickerStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PickerStateVerifier();

    private PickerStateVerifier() {
    }

    /**
     * PickerState.forNumber returns 0 for unknown input, so a(2) is true while a(0) or a(3) is
     * false.
     */
    @Override
    public final boolean a(int number) {
        return PickerState.forNumber(number) != 0;
    }
}
