/*
 * Defines four numbered detail levels and converts between a level and its int number. Each
 * constant stores its number in value and a() returns it. forNumber goes the other way, and
 * getVerifier hands out the shared DetailLevelVerifier, which tests numbers through forNumber.
 */
package com.google.android.apps.gmm.majorevents.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum DetailLevel implements bv {
    
    UNKNOWN_DETAIL_LEVEL(0),
    MINIMAL(1),
    AMBIENT(2),
    COMPLETE(3);
    
    public final int value;
    
    private DetailLevel(int value) {
        this.value = value;
    }
    
    @Override public final int a() {
        return this.value;
    }
    
    /**
     * Returns null for any number outside 0 to 3, for example 4 or -1, so callers must check the
     * result before using it.
     */
    public static DetailLevel forNumber(int value) {
        DetailLevel level = null;
        switch(value) {
            case 0: {
                level = DetailLevel.UNKNOWN_DETAIL_LEVEL;
                break;
            }
            case 1: {
                level = DetailLevel.MINIMAL;
                break;
            }
            case 2: {
                level = DetailLevel.AMBIENT;
                break;
            }
            case 3: {
                level = DetailLevel.COMPLETE;
                break;
            }
            default: {
                break;
            }
        }
        return level;
    }
    
    public static bx getVerifier() {
        return DetailLevelVerifier.INSTANCE;
    }
}
