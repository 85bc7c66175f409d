/*
 * Holds four action numbers, 1 through 4, and converts a zero-based position into its number and a
 * number into its printed name. getVerifier hands out the shared checker, which is built on
 * indexToValue.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bx;

public final class NotificationActionType {
    public static final int UNKNOWN_ACTION_VALUE = 1;
    /**
     * <code>DISMISS_NOTIFICATION = 2;</code>
     */
    private static final int DISMISS_NOTIFICATION_VALUE = 2;
    /**
     * <code>UPDATE_LOCATION_ON_SERVER = 3;</code>
     */
    private static final int UPDATE_LOCATION_ON_SERVER_VALUE = 3;
    /**
     * <code>SWITCH_TO_STAGE = 4;</code>
     */
    private static final int SWITCH_TO_STAGE_VALUE = 4;

    /**
     * The returned checker tests indexToValue, so it accepts positions 0 to 3.
     */
    public static bx getVerifier() {
        return NotificationActionTypeVerifier.INSTANCE;
    }

    private static final int[] VALUES = new int[]{
        UNKNOWN_ACTION_VALUE,
        DISMISS_NOTIFICATION_VALUE,
        UPDATE_LOCATION_ON_SERVER_VALUE, 
        SWITCH_TO_STAGE_VALUE,
    };

    /**
     * Positions 0 to 3 map in declaration order to the numbers 1 to 4, so 2 gives 3. Any other
     * position gives 0, which no constant uses.
     */
    public static int indexToValue(int index) {
        switch (index) {
            case 0:
                return UNKNOWN_ACTION_VALUE;
            case 1:
                return DISMISS_NOTIFICATION_VALUE;
            case 2:
                return UPDATE_LOCATION_ON_SERVER_VALUE;
            case 3:
                return SWITCH_TO_STAGE_VALUE;
            default:
                return 0;
        }
    }

    public static String toActionName(int value) {
        switch (value) {
            case 1:
                return "UNKNOWN_ACTION";
            case 2:
                return "DISMISS_NOTIFICATION";
            case 3:
                return "UPDATE_LOCATION_ON_SERVER";
            case 4:
                return "SWITCH_TO_STAGE";
            default:
                // An unknown number, such as 0 or 5, yields the four-letter text "null", not a
                // null reference.
                return "null";
        }
    }
}
