/*
 * Finds the lightbox photo ImageView for the gesture controller by looking up the view tagged
 * lightbox_photo_tag under the fragment's root view.
 */
package com.google.android.apps.gmm.photo.lightbox;

import android.widget.ImageView;

import com.google.android.apps.maps.R;

import java.util.concurrent.Callable;

final class FindPhotoViewCallable implements Callable {
    private final LightboxFragment fragment;

    FindPhotoViewCallable(LightboxFragment lightboxFragment) {
        this.fragment = lightboxFragment;
    }

    @Override
    public final Object call() {
        LightboxFragment lightboxFragment = this.fragment;
        // The cast throws ClassCastException if the found view is not an ImageView.
        return (ImageView) LightboxBaseFragment.findViewById(lightboxFragment.rootView, R.id.lightbox_photo_tag, lightboxFragment.viewFactory.create(lightboxFragment.fragmentContext));
    }
}
