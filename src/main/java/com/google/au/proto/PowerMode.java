/*
 * Names five power modes that carry the numbers 0 to 4. The accessor a, forNumber and the verifier
 * all depend on that numbering, and RefreshConfig puts the verifier in its du array.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum PowerMode implements bv
{
    UNKNOWN_POWER(0),
    HIGH_POWER(1),
    BALANCED_POWER(2),
    LOW_POWER(3),
    NO_POWER(4);
    
    private final int number;
    
	@Override
	public final int a() {
        return number;
	}
	
	/**
	 * Returns null for any number outside 0 to 4: 4 gives NO_POWER, but 5 gives null.
	 */
	public static PowerMode forNumber(final int n) {
        switch (n) {
            case 0: {
                return UNKNOWN_POWER;
            }
            case 1: {
                return HIGH_POWER;
            }
            case 2: {
                return BALANCED_POWER;
            }
            case 3: {
                return LOW_POWER;
            }
            case 4: {
                return NO_POWER;
            }
            default: {
                return null;
            }
        }
    }
	
	/**
	 * Always returns the same shared verifier object.
	 */
	public static bx verifier() {
        return PowerModeVerifier.INSTANCE;
    }
	
	private PowerMode(final int n) {
        this.number = n;
    }
}
