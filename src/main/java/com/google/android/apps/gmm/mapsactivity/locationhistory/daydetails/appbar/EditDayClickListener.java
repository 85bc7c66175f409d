/*
 * Forwards a click on the edit-day action to the presenter's notifyDaySelected, which asks for
 * editing only when a selected day has loaded data.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.appbar;

import android.view.View;

/**
 * A click listener for the edit day action.
 */
final class EditDayClickListener implements View.OnClickListener {

    private final DayDetailsAppBarPresenter presenter;

    EditDayClickListener(DayDetailsAppBarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.notifyDaySelected();
    }
}
