/*
 * Lists two walking-transfer options numbered 0 and 1; forNumber maps those numbers back to
 * constants and gives null for any other, a() returns a constant's number, and valueVerifier
 * supplies the check built on forNumber.
 */
package com.google.maps.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum WalkingTransferOption implements bv {
    DEFAULT_DO_NOT_INCLUDE_WALKING_TRANSFERS(0),
    RETURN_WALKING_TRANSFER_FEATURE_IDS(1);

    public final int value;

    private WalkingTransferOption(int i) {
        this.value = i;
    }

    public static WalkingTransferOption forNumber(int i) {
        if (i == 0) {
            return DEFAULT_DO_NOT_INCLUDE_WALKING_TRANSFERS;
        }
        if (i != 1) {
            return null;
        }
        return RETURN_WALKING_TRANSFER_FEATURE_IDS;
    }

    public static bx valueVerifier() {
        return WalkingTransferOptionVerifier.INSTANCE;
    }

    @Override // com.google.ag.bv
    public final int a() {
        return this.value;
    }
}
