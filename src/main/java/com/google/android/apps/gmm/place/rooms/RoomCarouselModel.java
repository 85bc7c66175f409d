/*
 * Feeds the room photo carousel on a place page. setPlacemark turns the place's ROOM entities into
 * at most eight CarouselItems, each with a RoomClickListener, and sets the view-all and add-photo
 * listeners. shouldShow then gates the card on the item count. Both listener classes read the
 * placemark and photoManagerProvider fields at click time, so they act on the most recently set
 * callback.
 */
package com.google.android.apps.gmm.place.rooms;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.module.photocarousel.CarouselItem;
import com.google.android.apps.gmm.gsashared.module.roomphotos.RoomPhotosCarouselItems;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.en;
import com.google.au.proto.PlaceEntity2;
import com.google.protos.maps.place.PlaceEntityType;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

public final class RoomCarouselModel extends RoomPhotosCarouselItems implements PlaceCardModel {

    @f.a.a_2
    public ResultCallback<Place> placemark;

    @f.a.a_2
    private View.OnClickListener clickListener3;
    public final Lazy<PhotoCache> photoManagerProvider;
    private final ServerParameters networkClient;

    @f.b.a_2
    public RoomCarouselModel(Resources resources, LoggingDelegate loggingDelegate, Lazy<PhotoCache> lazy, ServerParameters serverParameters) {
        super(resources, loggingDelegate);
        this.photoManagerProvider = lazy;
        this.networkClient = serverParameters;
    }

    @Override
    public final void setPlacemark(@f.a.a_2 ResultCallback<Place> resultCallback) {
        // Assigned first because isUploadEnabled, called further down, reads this field rather
        // than the argument.
        this.placemark = resultCallback;
        ArrayList arrayList = new ArrayList();
        if (resultCallback != null) {
            List<PlaceEntity2> rooms;
            ResultCallback<Place> current = this.placemark;
            if (current == null) {
                rooms = en.c();
            } else {
                Place place = current.get();
                if (place == null) {
                    rooms = en.c();
                } else {
                    rooms = place.getEntities(PlaceEntityType.ROOM);
                }
            }
            for (int i = 0; i < rooms.size(); i++) {
                PlaceEntity2 placeEntity2 = rooms.get(i);
                // Each item keeps its position in the room list, so items are numbered 0, 1, 2 in
                // entity order.
                arrayList.add(new CarouselItem(placeEntity2.locale, new RoomClickListener(this, placeEntity2), placeEntity2, i));
            }
            // The view-all listener carries a null room, which RoomClickListener passes on to
            // showRoomPhotos.
            this.viewAllClickListener = new RoomClickListener(this, null);
            if (isUploadEnabled().booleanValue()) {
                // The upload listener is created once and reused.
                if (this.clickListener3 == null) {
                    this.clickListener3 = new UploadPhotoClickListener(this);
                }
                // The cached listener reads the model's placemark on every click, so keeping it
                // across calls still targets the latest place.
                this.addPhotoClickListener = this.clickListener3;
            } else {
                this.addPhotoClickListener = null;
            }
            // The carousel is capped at eight items. With 11 rooms, items holds those at indices 0
            // to 7, and subList gives a view of the new list.
            this.items = arrayList.subList(0, Math.min(arrayList.size(), 8));
            return;
        }
        // A null callback clears both listeners and leaves items as an empty sublist.
        // clearPlacemark relies on this path.
        this.viewAllClickListener = null;
        this.addPhotoClickListener = null;
        this.items = arrayList.subList(0, Math.min(arrayList.size(), 8));
    }

    @Override
    public final void clearPlacemark() {
        setPlacemark(null);
    }

    @Override
    public final Boolean shouldShow() {
        boolean z;
        // The card shows only with at least three items. Two rooms give false, and twelve rooms,
        // capped to eight, give true.
        if (!this.items.isEmpty() && this.items.size() >= 3) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Boolean isUploadEnabled() {
        boolean enabled;
        if (this.placemark == null) {
            enabled = false;
        } else {
            Place place = this.placemark.get();
            if (place != null) {
                // Upload needs both a callback and a loaded place. The place then decides, using
                // the enable-feature parameters from ServerParameters.
                enabled = place.allowsPhotoUpload(this.networkClient.getEnableFeatureParameters());
            } else {
                enabled = false;
            }
        }
        return Boolean.valueOf(enabled);
    }
}
