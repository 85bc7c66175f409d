/*
 * Integer codes for four activity lifecycle states, numbered 1 to 4 in lifecycle order, with
 * stateName giving each code's label.
 */
package com.google.android.apps.gmm.base.transition.lifecycle;

public final class LifecycleState {
    public static final int NOT_CREATED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;

    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "NOT_CREATED";
            case 2:
                return "CREATED";
            case 3:
                return "STARTED";
            case 4:
                return "RESUMED";
            default:
                // Codes outside 1 to 4 return the four-letter string "null", not a null reference.
                return "null";
        }
    }
}
