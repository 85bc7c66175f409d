/*
 * Enumerates three anchor modes, each carrying a fixed int that a() returns and fromNumber maps
 * back; internalValueMap hands out AnchorModeVerifier, which accepts exactly the numbers
 * fromNumber knows.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.ag.bv;
import com.google.ag.bx;

public enum AnchorMode implements bv {
    UNSPECIFIED(0), 
    WORLD_RELATIVE(1), 
    SCREEN_RELATIVE(2);

    public final int value;

    @Override
    public final int a() {
        return this.value;
    }

    /**
     * Unknown numbers give null rather than an exception, so fromNumber(3) is null, and
     * AnchorModeVerifier relies on that null.
     */
    public static AnchorMode fromNumber(final int n) {
        switch (n) {
            case 0: {
                return AnchorMode.UNSPECIFIED;
            }
            case 1: {
                return AnchorMode.WORLD_RELATIVE;
            }
            case 2: {
                return AnchorMode.SCREEN_RELATIVE;
            }
            default: {
                return null;
            }
        }
    }

    public static bx internalValueMap() {
        return AnchorModeVerifier.INSTANCE;
    }

    private AnchorMode(final int value) {
        this.value = value;
    }
}
