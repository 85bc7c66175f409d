/*
 * Opens the room photos of a place when a carousel item, or the view-all entry with a null room,
 * is tapped.
 */
package com.google.android.apps.gmm.place.rooms;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.media.PlaceTabTarget;
import com.google.au.proto.PlaceEntity2;

final class RoomClickListener implements View.OnClickListener {

    private final RoomCarouselModel model;
    private final PlaceEntity2 room;

    RoomClickListener(RoomCarouselModel roomCarouselModel, PlaceEntity2 placeEntity2) {
        this.model = roomCarouselModel;
        this.room = placeEntity2;
    }

    @Override
    public final void onClick(View view) {
        RoomCarouselModel model = this.model;
        // The callback is read from the model at click time, so a cleared placemark makes the
        // click do nothing.
        ResultCallback<Place> placemark = model.placemark;
        if (placemark != null) {
            model.photoManagerProvider.get().showRoomPhotos(placemark, this.room, PlaceTabTarget.OPEN_ROOM_TAB);
        }
    }
}
