/*
 * Holds the chosen place for an event's location field and derives everything the field shows from
 * it. With no place, the field shows an empty address, no placemarks, FeatureId.ZERO and a
 * missing-location error. A place whose feature id equals FeatureId.ZERO is shown as a dropped
 * pin. Any other place shows its address text followed by the items parsed from its details proto.
 * Clicking the field while the host fragment is resumed clears canSubmit and registers a
 * PlacemarkEventFragment as a listener on that fragment. validate records errors; isValid only
 * computes.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.cards.TextParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.viewmodels.EventLocationViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

public final class EventLocationModel implements EventLocationViewModel {
    /**
     * getErrorMessage returns this value. Only validate sets it, and nothing in this class clears
     * it.
     */
    public String errorMessage = "";
    /**
     * Starts true and becomes false once onLocationClick opens the picker; isLocationSet returns
     * it.
     */
    public Boolean canSubmit = true;
    /**
     * Keeps the place passed to the constructor, for hasChanges.
     */
    @Nullable
    private final Place initialPlace;
    public final BaseFragment fragment;
    private final ClockProvider accountController;
    public final Lazy<DefaultBase> viewManagerProvider;
    public final ViewBinder viewFactory;
    public final Lazy<OverlayController> placeProvider;
    /**
     * Current selection. It starts null even when a place is passed to the constructor, because
     * only initialPlace receives that argument; this class never assigns it.
     */
    @Nullable
    public Place place;

    EventLocationModel(@Nullable Place place,
                       BaseFragment fragment,
                       ClockProvider accountController,
                       Lazy<DefaultBase> viewManagerProvider,
                       ViewBinder viewFactory,
                       Lazy<OverlayController> placeProvider,
                       EventsNetworkParams networkParams) {
        super();
        this.initialPlace = place;
        this.fragment = fragment;
        this.accountController = accountController;
        this.viewManagerProvider = viewManagerProvider;
        this.viewFactory = viewFactory;
        this.placeProvider = placeProvider;
    }

    @Override
    public CharSequence getName() {
        return this.fragment.activity.getString(R.string.EVENT_CREATION_LOCATION_HINT);
    }

    @Nullable
    @Override
    public LatLng2 getPoint() {
        LatLng2 point;
        if(this.place != null) {
            point = this.place.getLatLng();
        }
        else {
            point = null;
        }

        return point;
    }

    @Override
    public FeatureId getBounds() {
        // FeatureId.ZERO is returned when there is no place. The same value marks a dropped pin
        // elsewhere in this class.
        return this.place == null ? FeatureId.ZERO : this.place.getFeatureId();
    }

    @Override
    public List<HelperItem> getPlacemarks() {
        ImmutableList<HelperItem> placemarks;
        if(this.place == null) {
            placemarks = ImmutableList.of();
        }
        else if(this.place.getFeatureId().equals(FeatureId.ZERO)) {
            // A ZERO feature id is treated as a dropped pin: the list holds a single localized
            // dropped-pin line instead of address text.
            String droppedPinText = this.fragment.getActivity().getString(R.string.UGC_EVENTS_LATLNG_DROPPED_PIN_TEXT);
            placemarks = ImmutableList.of(new TextParams(droppedPinText));
        }
        else {
            ImmutableList.Builder<HelperItem> builder = ImmutableList.builder();
            builder.add(new TextParams(this.place.getAddressText()));
            // Each item of the parsed details proto becomes one more entry after the address, so a
            // place with two items yields three entries.
            Iterator<String> iterator = this.place.detailsProto.parseValue(
                    (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).items.iterator();
            while(iterator.hasNext()) {
                builder.add(new TextParams(iterator.next()));
            }

            placemarks = builder.build();
        }

        return placemarks;
    }

    @Override
    public CharSequence getAddress() {
        CharSequence address;
        if(this.place == null) {
            // An empty address goes with a missing place; validate reports the error itself.
            address = "";
        }
        else if(this.place.getFeatureId().equals(FeatureId.ZERO)) {
            address = this.fragment.getActivity().getString(R.string.UGC_EVENTS_LATLNG_DROPPED_PIN_TEXT);
        }
        else {
            StringBuilder builder = new StringBuilder();
            builder.append(this.place.getAddressText());
            Iterator<String> iterator = this.place.detailsProto.parseValue(
                    (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).items.iterator();
            while(iterator.hasNext()) {
                // Each details item is appended after a newline. For example, address A with items
                // B and C gives "A\nB\nC".
                builder.append("\n".concat(String.valueOf(iterator.next())));
            }

            SpannableString spannable = new SpannableString(builder);
            // Shows the first line (the place's address text) in bold.
            spannable.setSpan(new StyleSpan(1), 0, this.place.getAddressText().length(), 0);
            address = spannable;
        }

        return address;
    }

    @Override
    public DefaultInstanceHolder onLocationClick() {
        DefaultInstanceHolder result;
        // When the fragment is not resumed, the click does nothing but still returns the same
        // holder.
        if(this.fragment.resumed) {
            // canSubmit goes false before the picker opens, and nothing in this class sets it
            // back.
            this.canSubmit = false;
            this.viewManagerProvider.get();
            // In these models, every state change is followed by CurvularViews.unbind(this) on the
            // model.
            CurvularViews.unbind(this);
            // The picker starts from the current place, which may be null.
            PlacemarkEventFragment locationFragment = PlacemarkEventFragment.newInstance(this.accountController, this.place);
            this.fragment.addFragmentListener(((FragmentListener)locationFragment));
            result = DefaultInstanceHolder.INSTANCE;
        }
        else {
            result = DefaultInstanceHolder.INSTANCE;
        }

        return result;
    }

    @Override
    public Boolean validate() {
        // Runs the same check as isValid, but a failure also stores the message, so
        // getErrorMessage returns it afterward, and calls unbind.
        String error = "";
        if(this.place == null) {
            error = this.fragment.getActivity().getString(R.string.UGC_EVENTS_MISSING_LOCATION);
        }

        Boolean valid = error.isEmpty();
        if(!valid.booleanValue()) {
            this.errorMessage = error;
            CurvularViews.unbind(this);
            valid = Boolean.valueOf(false);
        }

        return valid;
    }

    @Override
    public Boolean isValid() {
        String error = "";
        if(this.place == null) {
            error = this.fragment.getActivity().getString(R.string.UGC_EVENTS_MISSING_LOCATION);
        }

        return Boolean.valueOf(error.isEmpty());
    }

    @Override
    public Boolean isExpanded() {
        // True only when a place exists and its getLatLng returns non-null.
        boolean hasPlace = this.place != null ? true : false;
        LatLng2 point = null;
        if(hasPlace) {
            point = this.place.getLatLng();
        }

        return Boolean.valueOf(point != null);
    }

    @Override
    public String getDisplayTime() {
        return "";
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public DefaultInstanceHolder toggleExpanded() {
        // Toggling does the same as a click: it opens the picker, under the same resumed check.
        return this.onLocationClick();
    }

    @Override
    public Boolean isLocationSet() {
        return this.canSubmit;
    }

    @Override
    public Boolean hasChanges() {
        // With no initial place, any selected place counts. Otherwise the result is
        // initialPlace.equals(place).
        return this.initialPlace == null ? Boolean.valueOf(this.place != null) : Boolean.valueOf(this.initialPlace.equals(this.place));
    }
}
