/*
 * Backs a banner that offers to swap the place being shown for its refreshed version. It holds the
 * place through a ResultCallback that setPlaceRef sets and release clears. isEnabled and
 * isNewPlaceInfoVisible report true only when that callback holds a place whose refreshedPlace is
 * non-null, and the click action writes that refreshed place back into the callback. Colors and
 * strings come from fixed resources, while setVisibility stores an int that getMaxLines hands
 * back.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.banner.viewmodel.BannerViewModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.searchbox.AdDisplayModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public final class OfflineNewPlaceInfoBanner implements BannerViewModel, AdDisplayModel, PlaceCardModel {
    private final Context context;

    @javax.annotation.Nullable
    private ResultCallback<Place> placeRef;
    /**
     * Starts at 0, so a first setVisibility(0) counts as no change and does not unbind.
     */
    private int visibility = 0;

    @javax.inject.Inject
    public OfflineNewPlaceInfoBanner(Activity activity) {
        this.context = activity;
    }

    @Override
    public final ColorValue2 getTrailingIcon() {
        return AndroidResource.cachedColor(R.color.qu_grey_800);
    }

    @Override
    public final ColorValue2 getBackground() {
        return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    }

    @Override
    public final ColorValue2 getLeadingIcon() {
        return AndroidResource.cachedColor(R.color.qu_grey_500);
    }

    @Override
    public final Boolean isEnabled() {
        boolean enabled = false;
        // Reads the field once into a local so the null check and the later get calls all use the
        // same callback.
        ResultCallback<Place> placeRefCopy = this.placeRef;
        if (placeRefCopy != null) {
            Place place = placeRefCopy.get();
            if (place != null) {
                // Enabled needs all three: a callback, a held place, and a refreshed place on it;
                // a place with a null refreshedPlace gives false.
                if (placeRefCopy.get().refreshedPlace != null) {
                    enabled = true;
                }
            }
        }
        return Boolean.valueOf(enabled);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.context.getString(R.string.OFFLINE_NEW_PLACE_INFO_AVAILABLE);
    }

    @Override
    public final CharSequence getDescription() {
        return this.context.getString(R.string.OFFLINE_SHOW_NEW_PLACE_INFO);
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        ResultCallback<Place> placeRefCopy = this.placeRef;
        if (placeRefCopy != null) {
            Place place = placeRefCopy.get();
            if (place != null) {
                if (placeRefCopy.get().refreshedPlace != null) {
                    // Replaces the held place with its refreshed version; with nothing to swap,
                    // the click changes nothing but still returns the default instance.
                    placeRefCopy.set(placeRefCopy.get().refreshedPlace);
                }
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void setPlaceRef(ResultCallback<Place> placeRef) {
        this.placeRef = placeRef;
    }

    @Override
    public final void release() {
        this.placeRef = null;
    }

    @Override
    public final void setVisibility(int visibility) {
        // CurvularViews.unbind runs only when the value actually changes, so repeated calls with
        // the same value do no work.
        if (this.visibility != visibility) {
            this.visibility = visibility;
            CurvularViews.unbind(this);
        }
    }

    @Override
    public final Integer getMaxLines() {
        // Returns the stored visibility value as is; after setVisibility(3) this returns 3.
        return Integer.valueOf(this.visibility);
    }

    @Override
    public final Boolean isNewPlaceInfoVisible() {
        // Uses exactly the same condition as isEnabled.
        return isEnabled();
    }
}
