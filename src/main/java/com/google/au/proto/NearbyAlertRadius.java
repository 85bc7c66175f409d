/*
 * Names three radius settings that carry the numbers 0 to 2. The accessor a and forNumber convert
 * between a constant and its number.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum NearbyAlertRadius implements bv
{
    UNKNOWN_NEARBY_ALERT_RADIUS(0),
    ADAPTIVE(1),
    FIXED_MEDIUM(2);
    
    public final int number;
    
	@Override
	public final int a() {
        // Returns the number from the constructor; forNumber maps it back to the same constant.
        return number;
	}
	
	/**
	 * Returns null for any number outside 0 to 2, for example 3 or -1, so callers must check the
	 * result for null.
	 */
	public static NearbyAlertRadius forNumber(final int n) {
        switch (n) {
            case 0: {
                return UNKNOWN_NEARBY_ALERT_RADIUS;
            }
            case 1: {
                return ADAPTIVE;
            }
            case 2: {
                return FIXED_MEDIUM;
            }
            default: {
                return null;
            }
        }
    }
	
	public static bx verifier() {
        return EnumValidator.INSTANCE;
    }
	
	private NearbyAlertRadius(final int n) {
        this.number = n;
    }
}
