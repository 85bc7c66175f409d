/*
 * Names four image modes that carry the numbers 0 to 3. A verifier built on forNumber accepts
 * exactly those numbers, and ImageOptions3 puts that verifier in its du array.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum NotificationImageMode implements bv
{
    UNKNOWN_NOTIFICATION_IMAGE_MODE(0),
    NO_IMAGE(1),
    PLACE_COVER_PHOTO(2),
    PLACE_PHOTO_IN_SPECIFIED_CATEGORY(3);
    
    public final int number;
    
	@Override
	public final int a() {
        return number;
	}
	
	/**
	 * Returns null for any number outside 0 to 3; the verifier depends on that null to reject such
	 * a number.
	 */
	public static NotificationImageMode forNumber(final int n) {
        switch (n) {
            case 0: {
                return NotificationImageMode.UNKNOWN_NOTIFICATION_IMAGE_MODE;
            }
            case 1: {
                return NotificationImageMode.NO_IMAGE;
            }
            case 2: {
                return NotificationImageMode.PLACE_COVER_PHOTO;
            }
            case 3: {
                return NotificationImageMode.PLACE_PHOTO_IN_SPECIFIED_CATEGORY;
            }
            default: {
                return null;
            }
        }
    }
	
	/**
	 * Returns a single shared object, so repeated calls give the same verifier.
	 */
	public static bx verifier() {
        return NotificationImageModeVerifier.INSTANCE;
    }
	
	private NotificationImageMode(final int n) {
        this.number = n;
    }
}
