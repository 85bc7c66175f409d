/*
 * Click listener that forwards each back-button tap to onBackPressed on the fragment held by the
 * given HeroImagePickerModel presenter.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {

    /** The presenter to which this listener is attached. */
    private final HeroImagePickerModel presenter;

    @Override
    public final void onClick(View v) {
        presenter.fragment.onBackPressed();
    }

    BackButtonListener(HeroImagePickerModel presenter) {
        this.presenter = presenter;
    }
}
