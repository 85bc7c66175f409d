/*
 * Declares six consecutive int codes, one through six, as public constants; the static block only
 * builds a local array of them.
 */
package com.google.android.apps.gmm.traffic.notification.service;

final class TrafficStatusCodes {
    public static final int ONE_ = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;

    static {
        int[] values = {ONE_, TWO, THREE, FOUR, FIVE, SIX};
    }
}
