/*
 * Supplies one image model per place in a list. getPhotoAt tries three sources in turn: an image
 * from the place's entity when bit 0x80 of its kind is set, then the second photo in the place's
 * details, then a shared placeholder. Indexes outside the list also get the placeholder. setPlaces
 * swaps in a new list, and later calls read that list.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlacePhotos;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;

import java.util.List;

public final class EditorialImagesModel implements PlacePhotos {

    private static final DrawableValue placeholderIcon;
    /**
     * Shared fallback built once in the static block, with no URL and the editorial_list
     * placeholder icon; its last argument, 250, is the same value every model built in this class
     * uses.
     */
    private static final ImageModel defaultImage;
    private List<Place> places;

    static {
        DefaultOptions options = DefaultOptions.DEFAULT;
        placeholderIcon = new IconDrawable(new Object[]{R.raw.editorial_list, options}, R.raw.editorial_list, options);
        defaultImage = new ImageModel(null, FifeImageMode.FULLY_QUALIFIED, placeholderIcon, 250);
    }

    public EditorialImagesModel(List<Place> places) {
        this.places = places;
    }

    @Override
    public final void setPlaces(List<Place> places) {
        this.places = places;
    }

    @Override
    public final ImageModel getPhotoAt(int index) {
        // Guards the list lookup, so an empty list or a negative index goes straight to the
        // placeholder below.
        if (index >= 0 && index < this.places.size()) {
            Place place = this.places.get(index);
            PlaceEntity2 placePlaceEntity = place.getPlaceEntity();
            if (placePlaceEntity == null || (placePlaceEntity.kind & 0x80) != 128) {
                // Fall back to the place's second photo when it has one set.
                RouteDetails details = place.details.parseValue(
                        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                        RouteDetails.DEFAULT_INSTANCE);
                // Needs at least two photos and bit 1 set in the second photo's fieldBits; with
                // one photo, or with that bit clear, the placeholder is returned.
                return (1 < details.photos.size() && (details.photos.get(1).fieldBits & 1) != 0) ?
                        new ImageModel(
                                bf.c(details.photos.get(1).url),
                                FifeImageMode.FULLY_QUALIFIED,
                                AndroidResource.cachedColor(R.color.quantum_grey300),
                                250)
                        : defaultImage;
            } else {
                return new ImageModel(
                        placePlaceEntity.locale,
                        ImageUrls.imageTypeFor(placePlaceEntity),
                        AndroidResource.cachedColor(R.color.quantum_grey300),
                        250);
            }
        }
        return defaultImage;
    }

    @Override
    public final ImageModel getPhoto() {
        return defaultImage;
    }

    @Override
    public final Boolean isPhotoSelected(Integer index) {
        // True only for an index inside the list and below 4; with 10 places index 5 gives false,
        // and with 2 places index 3 gives false.
        return (index >= 0 && index < this.places.size() && index < 4);
    }
}
