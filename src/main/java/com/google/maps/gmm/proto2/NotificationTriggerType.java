/*
 * Lists four trigger kinds numbered 0 to 3. forNumber maps a number back to its constant, and a()
 * returns the constant's number.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bv;
import com.google.ag.bx;

public enum NotificationTriggerType implements bv {
    UNKNOWN_TYPE(0),
    /**
     * <code>ENTER = 1;</code>
     */
    ENTER(1),
    /**
     * <code>EXIT = 2;</code>
     */
    EXIT(2),
    /**
     * <code>ON_EXIT = 3;</code>
     */
    ON_EXIT(3),
    ;

    /**
     * Unknown numbers, such as 4 or -1, give null, which NotificationTriggerTypeVerifier turns
     * into false.
     */
    public static NotificationTriggerType forNumber(int i) {
        switch (i) {
            case 0:
                return UNKNOWN_TYPE;
            case 1:
                return ENTER;
            case 2:
                return EXIT;
            case 3:
                return ON_EXIT;
            default:
                return null;
        }
    }

    /**
     * The returned verifier accepts exactly the numbers that forNumber knows.
     */
    public static bx getVerifier() {
        return NotificationTriggerTypeVerifier.INSTANCE;
    }

    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    private NotificationTriggerType(int value) {
        this.number = value;
    }
}
