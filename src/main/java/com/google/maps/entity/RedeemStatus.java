/*
 * Enumerates four redeem statuses numbered 0 to 3; a returns a constant's number and forNumber
 * maps it back.
 */
package com.google.maps.entity;

import com.google.ag.bv;
import com.google.ag.bx;

public enum RedeemStatus implements bv {
    UNKNOWN_STATUS(0),
    SUCCESS(1),
    OPT_IN_DISABLED(2),
    OUT_OF_REDEMPTION_CODE(3);

    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Inverse of a for 0 to 3; any other value, such as 4 or -1, gives null.
     */
    public static RedeemStatus forNumber(int number) {
        switch (number) {
            case 0: {
                return RedeemStatus.UNKNOWN_STATUS;
            }
            case 1: {
                return RedeemStatus.SUCCESS;
            }
            case 2: {
                return RedeemStatus.OPT_IN_DISABLED;
            }
            case 3: {
                return RedeemStatus.OUT_OF_REDEMPTION_CODE;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns RedeemStatusVerifier.INSTANCE, which accepts exactly the numbers forNumber knows.
     */
    public static bx getVerifier() {
        return RedeemStatusVerifier.INSTANCE;
    }

    private RedeemStatus(int number) {
        this.number = number;
    }
}
