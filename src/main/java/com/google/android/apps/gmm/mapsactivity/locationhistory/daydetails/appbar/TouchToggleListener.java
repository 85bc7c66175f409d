/*
 * Handles a touch by closing the calendar through the presenter when it is open, and returns true
 * whether it was open or not.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.view.MotionEvent;

import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.ViewModel;

/**
 * An event listener for when an intent to close the calendar is received.
 */
final class TouchToggleListener implements TouchCallback {

    private final DayDetailsAppBarPresenter presenter;

    TouchToggleListener(DayDetailsAppBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean onTouch(ViewModel model, MotionEvent event) {
        // Uses toggleCalendar so the header title and actions are restored too.
        if (this.presenter.calendarExpanded) {
            this.presenter.toggleCalendar();
        }
        return true;
    }
}
