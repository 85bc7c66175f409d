/*
 * Receives the result of dismissing a place from the feed. On success it removes the collected
 * photo ids from the shared contribution state. If that removal reports no change, it reloads the
 * default request on the controller. It then refreshes the presenter's bound views. On failure it
 * shows a long DATA_REQUEST_ERROR toast and leaves the state untouched.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.ugc.photo.api.PhotoRequestCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableSet;

final class PhotoFetchCallback implements PhotoRequestCallback {
    private final PhotoContributionPresenter presenter;
    private final ImmutableSet photoIds;

    @Override
    public final void onPhotoRequestResult(boolean success) {
        PhotoContributionPresenter presenter = this.presenter;
        ImmutableSet photoIds = this.photoIds;
        if (success) {
            // NO_CHANGE means none of the ids were removed locally, so the feed is fetched again
            // instead.
            if (presenter.contribution.removePhotosById(photoIds) == RemovalResult.NO_CHANGE) {
                ChartRenderer controller = presenter.controller;
                controller.loadPhotos(false, controller.defaultRequest);
                controller.currentRequest = controller.defaultRequest;
            }
            CurvularViews.unbind(presenter);
        } else {
            BaseFragmentActivity fragment = presenter.fragment;
            Toast.makeText(fragment, fragment.getString(R.string.DATA_REQUEST_ERROR), 1).show();
        }
    }

    PhotoFetchCallback(PhotoContributionPresenter presenter, ImmutableSet photoIds) {
        this.presenter = presenter;
        this.photoIds = photoIds;
    }
}
