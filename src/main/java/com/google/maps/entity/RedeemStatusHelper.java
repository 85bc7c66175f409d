/*
 * Maps redeem numbers 0 to 3 onto status constants 1 to 4 and hands out a verifier built on that
 * mapping.
 */
package com.google.maps.entity;

import com.google.ag.bx;

public final class RedeemStatusHelper {
    /**
     * Values run 1 to 4 so that 0 can mean unmapped, which RedeemStatusHelperVerifier relies on.
     */
    private static final int STATUS_OPT_IN_DISABLED = 0x3;
    private static final int STATUS_SUCCESS = 0x2;
    private static final int STATUS_UNKNOWN = 0x1;
    public static final int STATUS_OUT_OF_CODE = 0x4;
    private static final int[] STATUS_VALUES;

    /**
     * Returns RedeemStatusHelperVerifier.INSTANCE, also passed into RedeemOptions' du.
     */
    public static bx getVerifier() {
        return RedeemStatusHelperVerifier.INSTANCE;
    }

    /** Maps a wire number to its 1-based status value, or 0 when the number is unknown. */
    public static int getStatusValue(int status) {
        // Example: 2 returns STATUS_OPT_IN_DISABLED, which is 3; 4 returns 0.
        switch (status) {
            case 0:{
                return RedeemStatusHelper.STATUS_UNKNOWN;
            }
            case 1:{
                return RedeemStatusHelper.STATUS_SUCCESS;
            }
            case 2:{
                return RedeemStatusHelper.STATUS_OPT_IN_DISABLED;
            }
            case 3:{
                return RedeemStatusHelper.STATUS_OUT_OF_CODE;
            }
            default:{
                return 0;
            }
        }
    }
    static {
        // STATUS_VALUES ends up holding 1, 2, 3 and 4 in that order.
        int[] values = new int[]{RedeemStatusHelper.STATUS_UNKNOWN, RedeemStatusHelper.STATUS_SUCCESS, RedeemStatusHelper.STATUS_OPT_IN_DISABLED, RedeemStatusHelper.STATUS_OUT_OF_CODE};
        STATUS_VALUES = values;
    }
}
