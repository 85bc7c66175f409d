/*
 * Enumerates connector types with fixed numbers from 0 to 10. The method a() returns an entry's
 * number, and forNumber maps a number back to its entry, returning null when none matches.
 */
package com.google.maps.fuel;

public enum EvConnectorType implements com.google.ag.bv {
    UNKNOWN_CONNECTOR_TYPE(0),
    CCS_COMBO_1(1),
    CCS_COMBO_2(2),
    CHADEMO(3),
    GB_T(4),
    J_1772(5),
    MENNEKES(6),
    TESLA_ROADSTER(7),
    TESLA_SUPERCHARGER(8),
    TESLA_S_HPWC(9),
    WALL_OUTLET(10);

    private final int value;

    EvConnectorType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Scans values(), which yields a fresh array on each call, so 3 gives CHADEMO and 11 gives
     * null.
     */
    public static EvConnectorType forNumber(int number) {
        for (EvConnectorType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
