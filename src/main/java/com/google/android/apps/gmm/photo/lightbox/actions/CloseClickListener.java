/*
 * Click handler for the lightbox close icon; it performs a back press on the activity of the
 * header's lightbox.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

    private final PhotoActionBarFactory header;

    @Override
    public final void onClick(View view) {
        this.header.lightbox.activity.onBackPressed();
    }

    CloseClickListener(PhotoActionBarFactory photoActionBarFactory) {
        this.header = photoActionBarFactory;
    }
}
