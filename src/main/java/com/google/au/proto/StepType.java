/*
 * Enum of four step kinds, each holding the int returned by a. forNumber maps 1 to 4 back to a
 * constant and returns null for anything else. getValidator exposes a checker built on that
 * lookup.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum StepType implements bv {
    TRIP(1),
    PATH(2),
    STEP_GROUP(3),
    STEP(4);
    
    public final int number;

    @Override // com.google.ag.bv
    public final int a() {
        return this.number;
    }

    /**
     * For example, forNumber(0) and forNumber(5) both return null. StepTypeVerifier turns that
     * null into false, and StepTypeConverter turns it into TRIP.
     */
    public static StepType forNumber(int number) {
        if (number == 1) {
            return TRIP;
        }
        if (number == 2) {
            return PATH;
        }
        if (number == 3) {
            return STEP_GROUP;
        }
        if (number != 4) {
            return null;
        }
        return STEP;
    }

    public static bx getValidator() {
        return StepTypeVerifier.INSTANCE;
    }

    private StepType(int value) {
        this.number = value;
    }
}
