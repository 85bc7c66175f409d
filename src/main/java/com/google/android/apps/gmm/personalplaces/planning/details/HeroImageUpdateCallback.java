/*
 * Future callback for a hero image update that does nothing on success and, on failure, shows a
 * long toast with the update-failure message on the presenter's fragment.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.widget.Toast;

import com.google.android.apps.maps.R;
import com.google.common.util.concurrent.FutureCallback;

final class HeroImageUpdateCallback implements FutureCallback {

    /** The presenter to which this callback is attached. */
    private final HeroImagePickerModel presenter;

    @Override
    public final void onFailure(Throwable t) {
        Toast.makeText(
                presenter.fragment,
                presenter.fragment.getString(R.string.HERO_IMAGE_PICKER_UPDATE_FAILURE_TOAST),
                Toast.LENGTH_LONG)
        .show();
    }

    @Override
    public final void onSuccess(Object result) {}

    HeroImageUpdateCallback(HeroImagePickerModel presenter) {
        this.presenter = presenter;
    }
}
