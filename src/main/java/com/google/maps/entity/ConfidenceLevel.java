package com.google.maps.entity;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ConfidenceLevel
        implements
        bv {
    /**
 * <code>ULTRA_LOW_CONFIDENCE = 0;</code>
 */
ULTRA_LOW_CONFIDENCE(0),
    /**
 * <code>LOW_CONFIDENCE = 1;</code>
 */
LOW_CONFIDENCE(1),
    /**
 * <code>HIGH_CONFIDENCE = 2;</code>
 */
HIGH_CONFIDENCE(2),
    /**
 * <code>CONFIRMED = 3;</code>
 */
CONFIRMED(3),
    ;

public final int number;

@Override
public final int a() {
    return number;
}

// Returns the constant for a wire number, or null when the number is unknown.
public static ConfidenceLevel forNumber(int number) {
    switch (number) {
        case 0:
            return ULTRA_LOW_CONFIDENCE;
        case 1:
            return LOW_CONFIDENCE;
        case 2:
            return HIGH_CONFIDENCE;
        case 3:
            return CONFIRMED;
        default:
            return null;
    }
}

public static bx
    verifier() {
    return ConfidenceLevelVerifier.VERIFIER;
}

private ConfidenceLevel(int value) {
    this.number = value;
}
}
