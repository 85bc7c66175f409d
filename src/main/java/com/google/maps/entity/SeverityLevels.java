/*
 * Defines four int severity constants and maps wire numbers onto them. It also hands out a shared
 * verifier that accepts only the numbers that map.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class  SeverityLevels {
     private static final int SEVERITY_MINOR = 1;
     public static final int SEVERITY_MODERATE = 2;
     private static final int SEVERITY_MAJOR = 3;
     private static final int SEVERITY_CRITICAL = 4;
    public static bx verifier() {
        return SeverityLevelsVerifier.VERIFIER;
    }

    // Maps a wire number to its constant, or 0 when the number is unknown.
    public static int forNumber(int value) {
        // Each wire number is raised by one, so 0 gives SEVERITY_MINOR (1) and 3 gives
        // SEVERITY_CRITICAL (4); since no constant is 0, a 0 result can only mark unknown input.
        switch (value) {
            case 0:
                return SEVERITY_MINOR;
            case 1:
                return SEVERITY_MODERATE;
            case 2:
                return SEVERITY_MAJOR;
            case 3:
                return SEVERITY_CRITICAL;
            default:
                return 0;
        }
    }

    private static final int[] SEVERITIES = new int[] {
        SEVERITY_MINOR,
        SEVERITY_MODERATE,
        SEVERITY_MAJOR,
        SEVERITY_CRITICAL,
    };
}
