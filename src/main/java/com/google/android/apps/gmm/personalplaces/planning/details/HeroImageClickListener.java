package com.google.android.apps.gmm.personalplaces.planning.details;

import android.view.View;

/**
 * Forwards a tap on a hero image to the gallery that owns it.
 */
final class HeroImageClickListener implements View.OnClickListener {

    /** The view model to which this listener is attached. */
    private final HeroImageViewModel owner;

    @Override
    public final void onClick(View v) {
        // Passes the tapped model itself, not a copy, to the gallery.
        owner.listener.addPhoto(owner);
    }

    HeroImageClickListener(HeroImageViewModel owner) {
        this.owner = owner;
    }
}
