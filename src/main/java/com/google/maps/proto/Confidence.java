/*
 * Maps the numbers 0 to 2 to three confidence levels and back: a() gives a constant's number,
 * forNumber gives the constant for a number or null, and getVerifier returns ConfidenceVerifier,
 * which checks numbers through forNumber.
 */
package com.google.maps.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum Confidence implements bv
{
    NO_CONFIDENCE(0),
    LOW_CONFIDENCE(1),
    HIGH_CONFIDENCE(2);
    
    private final int code;

    @Override
    public final int a() {
        return this.code;
    }

    public static Confidence forNumber(int n) {
        switch (n) {
            default: {
                return null;
            }
            case 0: {
                return NO_CONFIDENCE;
            }
            case 1: {
                return LOW_CONFIDENCE;
            }
            // Case 2 has no body, so it leaves the switch and reaches the final return:
            // forNumber(2) is HIGH_CONFIDENCE, while forNumber(3) hits default and gives null.
            case 2: 
        }
        return HIGH_CONFIDENCE;
    }

    public static bx getVerifier() {
        return ConfidenceVerifier.INSTANCE;
    }

    private Confidence(int code) {
        this.code = code;
    }
}
