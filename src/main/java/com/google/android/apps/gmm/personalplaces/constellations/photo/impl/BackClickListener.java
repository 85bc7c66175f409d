/*
 * Click handler for the gallery toolbar's navigation icon that forwards the click to the owning
 * controller's activity as a back press.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo.impl;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final PhotoGalleryController owner;

    BackClickListener(PhotoGalleryController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        this.owner.activity.onBackPressed();
    }
}
