/*
 * Four step numbers, STEP_ONE to STEP_FOUR, as the int constants 1 to 4.
 */
package com.google.android.apps.gmm.directions.commute.setup2;

final class StepIndex {
    public static final int STEP_ONE = 1;
    public static final int STEP_TWO = 2;
    public static final int STEP_THREE = 3;
    public static final int STEP_FOUR = 4;

    static {
        // All steps in order.
        int[] values = {1, 2, 3, 4};
    }
}
