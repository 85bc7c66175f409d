/*
 * Forwards a tap on the add or edit destinations menu item to the page's directions callback as
 * onPrimaryApiClicked. With no callback set, the tap does nothing.
 */
package com.google.android.apps.gmm.directions.menu;

import android.view.View;

import com.google.android.apps.gmm.directions.api.DirectionsCallback;

final class PrimaryApiClickListener implements View.OnClickListener {
    private final DirectionsPageModel owner;

    PrimaryApiClickListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DirectionsCallback callback = this.owner.directionsCallback;
        if (callback != null) {
            callback.onPrimaryApiClicked();
        }
    }
}
