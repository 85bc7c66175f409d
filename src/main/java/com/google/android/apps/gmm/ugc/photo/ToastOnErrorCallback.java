/*
 * Callback for the presenter's feedback requests. A successful result does nothing. A failure
 * shows a long DATA_REQUEST_ERROR toast through the presenter's activity, and nothing is retried.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ugc.photo.api.PhotoRequestCallback;
import com.google.android.apps.maps.R;

final class ToastOnErrorCallback implements PhotoRequestCallback {
    private final PhotoContributionPresenter presenter;

    @Override
    public final void onPhotoRequestResult(boolean success) {
        PhotoContributionPresenter presenter = this.presenter;
        if (!success) {
            BaseFragmentActivity fragment = presenter.fragment;
            Toast.makeText(fragment, fragment.getString(R.string.DATA_REQUEST_ERROR), 1).show();
        }
    }

    ToastOnErrorCallback(PhotoContributionPresenter presenter) {
        this.presenter = presenter;
    }
}
