/*
 * Integer picker modes stored in PickerPresenter.mode and compared with == by the presenter and
 * its banner.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodel;

public final class PickerStates {
    public static final int STATE_IDLE = 1;
    public static final int STATE_SELECTING = 2;
    public static final int STATE_CONFIRMING = 3;

    static {
        int[] values = {1, 2, 3};
    }
}
