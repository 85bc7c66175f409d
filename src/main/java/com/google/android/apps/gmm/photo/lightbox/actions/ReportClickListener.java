/*
 * Report click handler that re-reads the photo at the click-time index and reports it only when it
 * exists and bit 1 of its session bit field is set, the same test canReportPhoto makes.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import android.view.View;

import com.google.au.proto.PlaceEntity2;
import com.google.maps.fuel.Card;

final class ReportClickListener implements View.OnClickListener {

    private final BaseLightboxItem lightbox;

    @Override
    public final void onClick(View view) {
        BaseLightboxItem baseLightboxItem = this.lightbox;
        PlaceEntity2 a2 = baseLightboxItem.galleryState.getPhoto(baseLightboxItem.currentIndex);
        if (a2 != null) {
            if (((a2.session == null ? Card.defaultInstance : a2.session).bitField0 & 1) != 0) {
                baseLightboxItem.photoSource.reportPhoto(a2);
            }
        }
    }

    ReportClickListener(BaseLightboxItem baseLightboxItem) {
        this.lightbox = baseLightboxItem;
    }
}
