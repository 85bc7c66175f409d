/*
 * Declares four consecutive int codes, starting at one, as public constants.
 */
package com.google.android.apps.gmm.traffic.notification.service;

final class RpcResultCodes {
    public static final int ONE_ = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;

    static {
        int[] values = {ONE_, TWO, THREE, FOUR};
    }
}
