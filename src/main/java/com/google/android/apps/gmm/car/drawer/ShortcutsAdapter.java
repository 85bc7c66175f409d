/*
 * Builds the shortcuts list in two stages. g() first adds home, then work, then nearby nickname
 * places from the personal places store. It then starts a contact-address load whose
 * PlacesLoadedCallback appends nearby contacts and publishes the final items. refreshId is bumped
 * by g() and h() and captured by each callback, so a load that finishes after a newer refresh is
 * ignored. Selecting an entry finishes its timer, logs a UE3 event and navigates to its target.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.Context;

import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.menu.CarMenuItem;
import com.google.android.apps.gmm.car.menu.CarNavigationState;
import com.google.android.apps.gmm.car.menu.MenuItemListener;
import com.google.android.apps.gmm.car.menu.PersonalPlaceItem;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.OptionTypes;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ShortcutsAdapter extends com.google.android.apps.auto.sdk.h_2 {
    public final Context context;
    /**
     * When false, g() builds nothing and logs zero counts.
     */
    private final boolean placesEnabled;
    public final AnalyticsLogger analyticsLogger;
    /**
     * Set only when the contact load completes, so the home, work and nickname entries built in
     * g() are not visible before then.
     */
    public ImmutableList<CarMenuItem> items = ImmutableList.of();
    /**
     * Handed to each ContactItem, so item changes reach the adapter's listener through
     * ItemSelectionListener.
     */
    public final MenuItemListener listener = new ItemSelectionListener(this);
    private final PersonalPlacesStore2 placesStore;
    private final LocationProvider locationProvider;
    private final CarNavigationState navigationState;
    private final EventLogger ue3Logger;
    /**
     * Not read here; PlacesLoadedCallback passes it to each ContactItem.
     */
    public final ResourceStore resourceCache;
    /**
     * Compared by PlacesLoadedCallback against its captured id to decide whether to apply a
     * result.
     */
    public int refreshId;

    /**
     * Starts a refresh when places are enabled; otherwise only reports empty counts.
     */
    @Override
    public final void g() {
        super.g();
        if (this.placesEnabled) {
            b();
            List list = new ArrayList<>();
            // Read once and shared by the nickname filter and the contact callback; null turns off
            // both distance checks.
            LocationFix location = this.locationProvider.getLastLocation();
            PersonalPlace home = null;
            PersonalPlace work = null;
            // If several aliases share a type, the last HOME and the last WORK seen win.
            for (PersonalPlace place : this.placesStore.getAliases()) {
                OptionTypes optionTypes = place.type;
                if (!optionTypes.equals(OptionTypes.HOME)) {
                    if (optionTypes.equals(OptionTypes.WORK)) {
                        work = place;
                    }
                } else {
                    home = place;
                }
            }
            // Home is always placed before work, whatever order the store returns them in.
            if (home != null) {
                list.add(new PersonalPlaceItem(home, this.context.getString(R.string.HOME_LOCATION)));
            }
            if (work != null) {
                list.add(new PersonalPlaceItem(work, this.context.getString(R.string.WORK_LOCATION)));
            }
            int i = 0;
            // A second pass keeps nicknames after home and work.
            for (PersonalPlace place : this.placesStore.getAliases()) {
                OptionTypes optionTypes = place.type;
                LatLng2 latLng = place.getLatLng();
                // A nickname without coordinates is skipped even when there is no location.
                if (optionTypes.equals(OptionTypes.NICKNAME) && latLng != null) {
                    String nickname;
                    boolean nearby;
                    if (location == null) {
                        nearby = true;
                    } else {
                        float[] results = new float[1];
                        LocationFix.distanceBetween(location.getLatitude(), location.getLongitude(), latLng.latitude, latLng.longitude, results);
                        // Only places within 400 km of the current location are shown.
                        nearby = results[0] <= 400000.0F;
                    }
                    if (nearby) {
                        nickname = place.getDisplayName(this.context);
                        list.add(new PersonalPlaceItem(place, nickname));
                        i++;
                    }
                }
            }
            com.google.android.gms.clearcut.i_2 nicknameCounter = ((ClearcutCounter) this.analyticsLogger.getMetric(CarActivityMetrics.NICKNAME_PLACES_COUNT)).counter;
            if (nicknameCounter != null) {
                nicknameCounter.a(i, 1L);
            }
            // Incrementing before the callback captures the value gives this load a new id and
            // invalidates any earlier load still pending.
            this.refreshId++;
            // The callback receives the same mutable list and appends contacts to it.
            this.placesStore.getContactLoader().load(new PlacesLoadedCallback(this, this.refreshId, location, list));
        } else {
            // Each of the three counts is logged as zero, and items stay as they are.
            com.google.android.gms.clearcut.i_2 shortcutsCounter = ((ClearcutCounter) this.analyticsLogger.getMetric(CarActivityMetrics.SHORTCUTS_COUNT)).counter;
            if (shortcutsCounter != null) {
                shortcutsCounter.a(0L, 1L);
            }
            com.google.android.gms.clearcut.i_2 nicknameCounter = ((ClearcutCounter) this.analyticsLogger.getMetric(CarActivityMetrics.NICKNAME_PLACES_COUNT)).counter;
            if (nicknameCounter != null) {
                nicknameCounter.a(0L, 1L);
            }
            com.google.android.gms.clearcut.i_2 contactsCounter = ((ClearcutCounter) this.analyticsLogger.getMetric(CarActivityMetrics.CONTACT_ADDRESSES_COUNT)).counter;
            if (contactsCounter != null) {
                contactsCounter.a(0L, 1L);
            }
        }
    }

    @Override
    public final int i() {
        return this.items.size();
    }

    @Override
    public final az d(int i) {
        return this.items.get(i).getMenuItem();
    }

    /**
     * Works the same way as selection in SavedPlacesAdapter: it finishes the timer, logs a UE3
     * event with the visual element and index, then navigates.
     */
    @Override
    public final void c(int i) {
        CarMenuItem item = this.items.get(i);
        StopwatchLogEvent timerEvent = item.getTimerEvent();
        if (timerEvent != null) {
            CarTimerUtil.finishExcept(this.analyticsLogger, timerEvent);
        }
        EventLogger ue3Logger = this.ue3Logger;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = item.getVisualElement();
        paramsBuilder.visualElementParams.setIndex(i);
        Ue3LoggingParams params = paramsBuilder.build();
        // Only a message is logged for empty params; logging and navigation still go ahead.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        ue3Logger.logParams(params);
        this.navigationState.navigateTo(item.getNavigationTarget());
    }

    /**
     * Bumping refreshId makes a pending contact load discard its result; unlike
     * SavedPlacesAdapter.h(), items is not cleared here.
     */
    @Override
    public final void h() {
        this.refreshId++;
        super.h();
    }

    /**
     * Throws NullPointerException for a null places store, location provider, resource cache,
     * navigation state, UE3 logger or analytics logger; context is stored without a check.
     */
    public ShortcutsAdapter(Context context, boolean placesEnabled, PersonalPlacesStore2 placesStore, @Nullable LocationProvider locationProvider, ResourceStore resourceCache, CarNavigationState navigationState, EventLogger ue3Logger, AnalyticsLogger analyticsLogger) {
        this.context = context;
        this.placesEnabled = placesEnabled;
        if (placesStore == null) {
            throw new NullPointerException();
        }
        this.placesStore = placesStore;
        if (locationProvider == null) {
            throw new NullPointerException();
        }
        this.locationProvider = locationProvider;
        if (resourceCache == null) {
            throw new NullPointerException();
        }
        this.resourceCache = resourceCache;
        if (navigationState == null) {
            throw new NullPointerException();
        }
        this.navigationState = navigationState;
        if (ue3Logger == null) {
            throw new NullPointerException();
        }
        this.ue3Logger = ue3Logger;
        if (analyticsLogger == null) {
            throw new NullPointerException();
        }
        this.analyticsLogger = analyticsLogger;
    }
}
