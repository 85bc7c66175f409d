/*
 * Click handler that marks its lightbox list's navigation as pending, unbinds the list through
 * CurvularViews, then asks the photo source to select the page at the list's current index.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

import com.google.android.libraries.curvular.CurvularViews;

final class ForwardClickListener implements View.OnClickListener {
    private final LightboxPhotoList2 lightbox;

    ForwardClickListener(LightboxPhotoList2 lightbox) {
        this.lightbox = lightbox;
    }

    @Override
    public final void onClick(View v) {
        LightboxPhotoList2 lightboxPhotoList2 = this.lightbox;
        lightboxPhotoList2.navigationPending = true;
        CurvularViews.unbind(lightboxPhotoList2);
        // The flag and the unbind come first, so both are in place before selectPage runs.
        lightboxPhotoList2.photoSource.selectPage(lightboxPhotoList2.currentIndex);
    }
}
