/*
 * Sixteen maneuver constants numbered 0 to 15 in declaration order; forNumber maps a number back
 * to its constant and getVerifier returns the shared number check.
 */
package com.google.maps.routing2;

public enum ManeuverType implements com.google.ag.bv {
    MANEUVER_UNKNOWN(0),
    DEPART(1),
    DESTINATION(2),
    FERRY(3),
    FERRY_TRAIN(4),
    FORK(5),
    MERGE(6),
    NAME_CHANGE(7),
    OFF_RAMP(8),
    ON_RAMP(9),
    ROUNDABOUT_ENTER(10),
    ROUNDABOUT_ENTER_AND_EXIT(11),
    ROUNDABOUT_EXIT(12),
    STRAIGHT(13),
    TURN(14),
    UTURN(15);

    private final int value;
    /**
     * Public mirror of value: the constructor sets both from one argument, so number always equals
     * a().
     */
    public final int number;

    ManeuverType(int value) {
        this.value = value;
        this.number = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static ManeuverType forNumber(int number) {
        // For example 14 gives TURN; 16 or -1 matches nothing and gives null.
        for (ManeuverType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }

    public static com.google.ag.bx getVerifier() {
        return ManeuverTypeVerifier.INSTANCE;
    }
}
