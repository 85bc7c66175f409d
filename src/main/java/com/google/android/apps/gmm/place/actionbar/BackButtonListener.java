/*
 * Click listener for the place toolbar's back button: it keeps the host activity and, on each tap,
 * passes it to PlaceActionBarModel.onBackClicked, which calls navigateBack on it.
 */
package com.google.android.apps.gmm.place.actionbar;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class BackButtonListener implements View.OnClickListener {

    private final BaseFragmentActivity activity;

    BackButtonListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PlaceActionBarModel.onBackClicked(this.activity);
    }
}
