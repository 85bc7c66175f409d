/*
 * Handles a tap on a gallery tile: a valid photo is passed to the binder and the screen is popped,
 * while anything else is only logged.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import android.view.View;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;

final class ThumbnailClickListener implements View.OnClickListener {
    private final PhotoThumbnail owner;

    ThumbnailClickListener(PhotoThumbnail owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        PhotoThumbnail owner = this.owner;
        if (PhotoProtoConverter.isPhoto(owner.photo)) {
            owner.photoBinder.bindPhoto(owner.place, owner.photo);
            // The pop comes after the bind, so the photo is delivered before the gallery leaves
            // the back stack.
            owner.fragment.activity.activity.fragmentNavigator.popBackStack();
            return;
        }
        Logger.logWarning("Invalid photo type on clicking gallery thumbnail.");
    }
}
