/*
 * Integer state codes compared with the fragment's state field, such as STATE_REQUESTING.
 */
package com.google.android.apps.gmm.iamhere;

final class IamHereStates {
    private static final int[] STATES = {1, 2, 3};
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_PASSIVE = 1;
    public static final int STATE_REQUESTING = 3;
}
