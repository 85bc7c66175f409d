/*
 * Opens the alias sticker selection page for a Your Places item when its view is clicked. The
 * item's place is wrapped in a ResultCallback, turned into an AliasStickerPageModel with the
 * item's context, and shown on the item's activity using the page's own show mode.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.personal.aliassticker.selection.AliasStickerPageModel;

/** An implementation of OnClickListener that opens the alias sticker selection UI */
final class AliasStickerClickListener implements View.OnClickListener {
    private final YourPlacesItem item;

    AliasStickerClickListener(YourPlacesItem yourPlacesItem) {
        this.item = yourPlacesItem;
    }

    @Override
    public final void onClick(View v) {
        Place place = this.item.getPlaceInfo();
        // A null place makes the click do nothing.
        if (place != null) {
            BaseFragmentActivity activity = this.item.activity;
            ResultCallback<Place> cachePolicy =
                    new ResultCallback<Place>(null, place, true, true);
            AliasStickerPageModel page =
                    AliasStickerPageModel.newInstance(this.item.context, cachePolicy);
            // A null page model throws NullPointerException instead of showing anything.
            if (page != null) {
                activity.showFragment(page, page.getShowMode());
                return;
            }
            throw new NullPointerException();
        }
    }
}
