/*
 * Toggle constants ON, OFF and AUTO, numbered 1 to 3, with a name lookup.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

final class ToggleState {
    public static final int ON = 1;
    public static final int OFF = 2;
    public static final int AUTO = 3;
    private static final int[] ALL = {ON, OFF, AUTO};

    /**
     * Any value outside 1 to 3 yields the string "null", not a null reference.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1: return "ON";
            case 2: return "OFF";
            case 3: return "AUTO";
            default: return "null";
        }
    }

}
