/*
 * Backs a place-sheet row that shows a place's latitude and longitude and copies them on tap.
 * setPlace stores a result callback, and getHelperText reads the place through it on each call,
 * formatting its LatLng2 with a string resource. onClick copies that text to the clipboard.
 * hasLatLng, which isSelected also returns, decides from the place's feature id whether the row
 * applies. Beyond the callback, the only state is the activity and its Resources, so each getter
 * reflects whatever the callback holds at call time.
 */
package com.google.android.apps.gmm.place.coordinates.viewmodel;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.components.PlaceCardModel;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class CoordinatesViewModel implements AdSelectableModel, PlaceCardModel {
    /**
     * Used for the clipboard service and the toast in onClick; the constructor also takes its
     * Resources once.
     */
    private final Activity activity;

    /**
     * Stays null until setPlace is called; every reader checks both the field and the callback's
     * value before using the place.
     */
    @f.a.a_2
    private ResultCallback<Place> place;
    private final Resources resources;

    @f.b.a_2
    public CoordinatesViewModel(Activity activity) {
        this.activity = activity;
        // Kept in a field so getHelperText and onClick read strings without asking the activity
        // each time.
        this.resources = activity.getResources();
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void setPlace(ResultCallback<Place> place) {
        this.place = place;
    }

    @Override
    public final Boolean isSelected() {
        // Selection follows hasLatLng exactly, so the row counts as selected whenever the feature
        // id check lets coordinates show.
        return hasLatLng();
    }

    @Override
    @f.a.a_2
    public final CharSequence getBadge() {
        return null;
    }

    @Override
    @f.a.a_2
    public final DrawableValue getIcon() {
        return AndroidResource.tintedDrawable(R.drawable.ic_qu_place, AndroidResource.cachedColor(R.color.qu_google_blue_500));
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getLoggingParams() {
        aq eventCode = aq.Qq;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // The check only logs an error; the built params are returned either way and nothing is
        // thrown.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    @f.a.a_2
    public final CharSequence getHelperText() {
        CharSequence helperText;
        // Falls back to an empty string when no place is set, the callback has no value yet, or
        // the place has no LatLng2. That makes onClick below do nothing.
        ResultCallback<Place> place = this.place;
        Place value = place != null ? place.get() : null;
        LatLng2 latLng = value != null ? value.latLng : null;
        if (latLng != null) {
            // Latitude and longitude fill the LAT_LNG format as two doubles in that order; for
            // example, a place at 37.42, -122.08 passes 37.42 first and -122.08 second.
            helperText = this.resources.getString(R.string.LAT_LNG, Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude));
        } else {
            helperText = "";
        }
        return helperText;
    }

    @Override
    @f.a.a_2
    public final DrawableValue getTrailingIcon() {
        return null;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    /** Copies the coordinates to the clipboard and confirms with a toast. */
    @Override
    public final DefaultInstanceHolder onClick() {
        CharSequence helperText = getHelperText();
        if (helperText != null && helperText.length() > 0) {
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE, which is why the cast to
            // ClipboardManager holds.
            ClipboardManager clipboard = (ClipboardManager) this.activity.getSystemService("clipboard");
            clipboard.setPrimaryClip(ClipData.newPlainText(this.resources.getString(R.string.COPIED_COORDINATES_LABEL), helperText));
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.activity, this.resources.getString(R.string.COPIED_COORDINATES_TOAST), 1).show();
        }
        // Returned whether or not anything was copied, so a tap with empty helper text still
        // completes normally.
        return DefaultInstanceHolder.INSTANCE;
    }

    /** Shows the coordinates only for a loaded place whose feature id check fails. */
    @Override
    public final Boolean hasLatLng() {
        ResultCallback<Place> place = this.place;
        // No callback or no loaded value yields false. With a loaded place, a feature id for which
        // isNonZero is true also yields false, so only a feature id that fails that check gives
        // true.
        return place != null ? place.get() != null ? !FeatureId.isNonZero(this.place.get().getFeatureId()) : false : false;
    }
}
