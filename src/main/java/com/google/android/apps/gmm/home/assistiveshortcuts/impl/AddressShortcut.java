/*
 * Base class for shortcuts to a saved personal place of one alias type. When tapped with a known
 * place, it starts directions from the current location to that place, using the default routing
 * preference. When no place is saved, it builds a place-search request tagged with the alias type,
 * log event and alias-setting factory, and sends it to the personal places store. Subclasses
 * supply the icon, title and logging params. They show the public address field as the title once
 * it has been filled in.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts.impl;

import android.app.Activity;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;
import dagger.Lazy;
import javax.annotation.Nullable;

public abstract class AddressShortcut implements ShortcutItem {
    public final Activity activity;
    private final AliasSettingListenerFactory aliasSettings;
    /**
     * Written from outside by ShortcutsManager.updateAddress. Subclasses show it only when place
     * is non-null.
     */
    @Nullable
    public String address;
    private final EventCode logEvent;
    private final Lazy<DirectionsApi> directionsProvider;
    /**
     * Null when no place is saved for this alias; this decides which branch performAction takes.
     */
    @Nullable
    public final Waypoint place;
    private final Lazy<PersonalPlacesStore4> placesProvider;
    private final OptionTypes placeType;

    protected AddressShortcut(Activity activity, OptionTypes placeType, AliasSettingListenerFactory aliasSettings, @Nullable Waypoint place, EventCode logEvent, Lazy<PersonalPlacesStore4> placesProvider, Lazy<DirectionsApi> directionsProvider) {
        this.activity = activity;
        this.placeType = placeType;
        this.aliasSettings = aliasSettings;
        this.place = place;
        this.logEvent = logEvent;
        this.placesProvider = placesProvider;
        this.directionsProvider = directionsProvider;
    }

    @Override
    public final DefaultInstanceHolder performAction(@Nullable String fromConversation) {
        // Known place: route to it from the current location. Unknown place: open a place search
        // for the alias instead.
        if (this.place != null) {
            this.directionsProvider.get().startDirections(DirectionsOptions.defaults().setWaypoints(en.a(this.place)).setStart(Waypoint.fromCurrentLocation(this.activity)).setRoutingPreference(DirectionsMode.DEFAULT).build());
        } else {
            PlaceSearchRequest placeSearchRequest = PlaceSearchRequest.builder().setAliasType(this.placeType).setLogEvent(this.logEvent).setAliasSettings(this.aliasSettings).build();
            // The request is sent unless it is an stp request with no viewport center; that case
            // throws NullPointerException instead of sending anything.
            if (!placeSearchRequest.isStpRequest() || placeSearchRequest.getViewportCenter() != null) {
                this.placesProvider.get().requestPlaces(placeSearchRequest);
            } else {
                throw new NullPointerException(String.valueOf("viewportCenter must be provided when requesting stp results."));
            }
        }
        // Both branches return the same shared holder instance.
        return DefaultInstanceHolder.INSTANCE;
    }
}
