/*
 * Builds the home and work shortcut entries and the views that show them. updateShortcuts reads
 * driving destinations from the assist cache and picks the home and work waypoints. It merges
 * stored and session aliases to decide which empty slots to offer, and hands the result to
 * ShortcutsManager. It then either sets each shortcut's address from a cached category or starts a
 * throttled directions request. ShortcutRouteCallback later matches fetched routes against
 * homeRoute and workRoute to fill in addresses, AliasFlow adds to pendingAliases and forces a
 * refresh, and showCards and showTips bind the presenter and manager to recycled or newly inflated
 * views.
 */
package com.google.android.apps.gmm.home.assistiveshortcuts;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsRequestFactory;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.directions.model2.TripCardTypes;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.LayerShortcutsModel;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutItem;
import com.google.android.apps.gmm.home.assistiveshortcuts.cards.ShortcutsModel;
import com.google.android.apps.gmm.home.assistiveshortcuts.layout.LayersIconLayout;
import com.google.android.apps.gmm.home.assistiveshortcuts.layout.ShortcutCardLayout;
import com.google.android.apps.gmm.home.assistiveshortcuts.layout.ShortcutListLayout;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutsManager;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutsPresenter;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.RequestInfo2;
import com.google.maps.proto.ResultItem;
import com.google.maps.proto.RouteList3;
import com.google.maps.proto.geo.directions.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.proto.routes.TravelModeSource;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AssistiveShortcutsController {
    /**
     * Minimum gap between two directions requests for the same shortcut: one minute, that is
     * 60,000 ms, compared against the timestamp createRoute stores.
     */
    private static final long refreshIntervalMillis = TimeUnit.MINUTES.toMillis(1L);
    public final Activity activity;
    @Nullable
    public CacheView assistData = null;
    public final boolean cardEnabled;
    @Nullable
    public ControllerRef holder;
    /**
     * True once the home address came straight from a cached category, which makes
     * ShortcutRouteCallback skip its home update; reset to false when a new home request is built.
     */
    public boolean homeRouteShown;
    @Nullable
    private Waypoint homePlace;
    @Nullable
    public DirectionsRequestBuilder2 homeRoute;
    public final boolean homeShortcutEnabled;
    /**
     * Places given a HOME or WORK alias this session through AliasFlow, merged with the stored
     * aliases when checking whether a slot already has one.
     */
    public final HashSet<PersonalPlace> pendingAliases = new HashSet<>();
    private final Clock clock;
    private final Lazy<AccountManager2> loginProvider;
    @Nullable
    private ShortcutAliasListenerFactory aliasListener;
    private final Lazy<PersonalPlacesStore2> placesProvider;
    private final Lazy<DirectionsApi> directionsProvider;
    private final Binder2 viewFactory;
    private final PreferenceStore prefs;
    public final ShortcutsManager shortcutsManager;
    public final ShortcutsPresenter model;
    @Nullable
    public ViewModelHolder<ShortcutsModel> tipsView;
    @Nullable
    public ViewModelHolder<LayerShortcutsModel> shortcutsView;
    public boolean workRouteShown;
    @Nullable
    public DirectionsRequestBuilder2 workRoute;
    public final boolean workShortcutEnabled;
    @Nullable
    private Waypoint workPlace;

    @Inject
    public AssistiveShortcutsController(Activity activity, PreferenceStore prefs,
                                        Clock clock, HomeConfig homeConfig, Lazy<PersonalPlacesStore2> placesProvider,
                                        Lazy<AccountManager2> loginProvider, Lazy<DirectionsApi> directionsProvider,
                                        Binder2 viewFactory, ShortcutsPresenter model, ShortcutsManager shortcutsManager) {
        this.activity = activity;
        this.prefs = prefs;
        this.clock = clock;
        this.placesProvider = placesProvider;
        this.loginProvider = loginProvider;
        this.directionsProvider = directionsProvider;
        this.viewFactory = viewFactory;
        this.model = model;
        this.shortcutsManager = shortcutsManager;
        // The three feature flags are read once here and never change afterwards.
        cardEnabled = homeConfig.isShortcutCardEnabled();
        homeShortcutEnabled = homeConfig.isHomeShortcutEnabled();
        workShortcutEnabled = homeConfig.isWorkShortcutEnabled();
        if (homeShortcutEnabled || workShortcutEnabled) {
            holder = new ControllerRef(this);
        }
    }

    /**
     * Recomputes the shortcut map and passes it to ShortcutsManager; with forceRefresh false it
     * stops early when the home and work waypoints equal those of the last run.
     */
    public final void updateShortcuts(boolean forceRefresh) {
        // Keys are added only as decided below, and HOME or WORK may map to a null value, which
        // EnumMap allows.
        EnumMap enummap = new EnumMap<>(OptionTypes.class);
        // All three conditions must hold; otherwise the manager is still called at the end, with
        // the empty map.
        if ((homeShortcutEnabled || workShortcutEnabled) && loginProvider.get().isSigningIn() && assistData != null) {
            Waypoint homeWaypoint = null;
            Waypoint workWaypoint = null;
            Category homeCategory = null;
            Category workCategory = null;
            // Later items of the same entity type overwrite earlier ones until both types have
            // been seen.
            Optional<?> result = assistData.get(DataType.DRIVING_DESTINATIONS);
            if (result.isPresent()) {
                Iterator<RequestInfo2> iterator = ((RouteList3) result.get()).items.iterator();
                while (iterator.hasNext()) {
                    RequestInfo2 child = iterator.next();
                    PlaceDetails details = child.details;
                    if (details == null) {
                        details = PlaceDetails.DEFAULT_INSTANCE;
                    }
                    // Items whose details lack bit 0x40 are skipped entirely and cannot end the
                    // loop.
                    if ((details.bitField0_ & 0x40) == 64) {
                        EntityType entityType = EntityType.forNumber(details.status);
                        // Unknown status numbers fall back to the default entity type, which
                        // matches neither branch.
                        if (entityType == null) {
                            entityType = EntityType.ENTITY_TYPE_DEFAULT;
                        }
                        if (entityType != EntityType.ENTITY_TYPE_HOME) {
                            if (entityType == EntityType.ENTITY_TYPE_WORK) {
                                workWaypoint = Waypoint.fromPlaceDetails(details, activity);
                                ResultItem primary = child.primary;
                                if (primary == null) {
                                    primary = ResultItem.DEFAULT_INSTANCE;
                                }
                                // The category comes from primary.origin only when bit 4 of
                                // primary.kind is set; otherwise a category taken from an earlier
                                // item of the same type is cleared to null.
                                if ((primary.kind & 4) == 4) {
                                    workCategory = primary.origin;
                                    if (workCategory == null) {
                                        workCategory = Category.DEFAULT_INSTANCE;
                                    }
                                } else {
                                    workCategory = null;
                                }
                            }
                        } else {
                            homeWaypoint = Waypoint.fromPlaceDetails(details, activity);
                            ResultItem primary = child.primary;
                            if (primary == null) {
                                primary = ResultItem.DEFAULT_INSTANCE;
                            }
                            if ((primary.kind & 4) == 4) {
                                homeCategory = primary.origin;
                                if (homeCategory == null) {
                                    homeCategory = Category.DEFAULT_INSTANCE;
                                }
                            } else {
                                homeCategory = null;
                            }
                        }
                        // Stops as soon as both home and work have been found.
                        if (homeWaypoint != null && workWaypoint != null) {
                            break;
                        }
                    }
                }
            }
            // Early exit when each new waypoint equals the stored one, or both are null. For
            // example, the same home and work as last time with forceRefresh false returns before
            // any manager call.
            if (!forceRefresh) {
                Waypoint homePlace = this.homePlace;
                if (homeWaypoint != null ? homeWaypoint.equals(homePlace) : homePlace == null) {
                    Waypoint workPlace = this.workPlace;
                    if (workWaypoint != null ? workWaypoint.equals(workPlace) : workPlace == null) {
                        return;
                    }
                }
            }
            // Stored before the slots are computed, so the next non-forced call compares against
            // these values.
            this.homePlace = homeWaypoint;
            this.workPlace = workWaypoint;
            // Without a home waypoint, HOME is put with a null value only when no stored or
            // pending alias has type HOME; with a waypoint, HOME maps to it.
            if (homeWaypoint == null) {
                OptionTypes home = OptionTypes.HOME;
                List places;
                if (pendingAliases.isEmpty()) {
                    places = placesProvider.get().getAliases();
                } else {
                    // Adds aliases set during this session that the store does not list yet.
                    List storedPlaces = placesProvider.get().getAliases();
                    // Stored aliases come first, and a pending alias is appended only when the
                    // store has none of its type, so on duplicates the stored one wins.
                    ImmutableCollection.Builder builder = new ImmutableList.Builder<>().addAll(storedPlaces);
                    for (PersonalPlace pendingAlias : pendingAliases) {
                        if (findPlace(storedPlaces, pendingAlias.aliasType) == null) {
                            builder.add(pendingAlias);
                        }
                    }
                    places = (ImmutableList) builder.build();
                }
                if (findPlace(places, home) == null) {
                    enummap.put(OptionTypes.HOME, homeWaypoint);
                }
            } else {
                enummap.put(OptionTypes.HOME, homeWaypoint);
            }
            // Same rule as for HOME, applied to WORK.
            if (workWaypoint == null) {
                OptionTypes work = OptionTypes.WORK;
                List places;
                if (pendingAliases.isEmpty()) {
                    places = placesProvider.get().getAliases();
                } else {
                    List storedPlaces = placesProvider.get().getAliases();
                    ImmutableCollection.Builder builder = new ImmutableList.Builder<>().addAll(storedPlaces);
                    for (PersonalPlace pendingAlias : pendingAliases) {
                        if (findPlace(storedPlaces, pendingAlias.aliasType) == null) {
                            builder.add(pendingAlias);
                        }
                    }
                    places = (ImmutableList) builder.build();
                }
                if (findPlace(places, work) == null) {
                    enummap.put(OptionTypes.WORK, workWaypoint);
                }
            } else {
                enummap.put(OptionTypes.WORK, workWaypoint);
            }
            ShortcutsManager manager = shortcutsManager;
            // Created lazily once, so the manager receives the same listener instance on every
            // later call.
            if (aliasListener == null) {
                aliasListener = new ShortcutAliasListenerFactory(this);
            }
            manager.updateShortcuts(enummap, aliasListener);
            TravelMode travelMode = directionsProvider.get().getRequestFactory().getTravelMode();
            TravelMode drive = TravelMode.DRIVE;
            // Either a throttled directions request or a direct update: with DRIVE mode and a
            // cached category, the address is set at once and no request is made.
            if (travelMode != drive || homeCategory == null) {
                // Requests a new route at most once per refresh interval.
                SettingKey lastShortcutRequestTimestampMs = SettingKey.lastHomeShortcutDirectionsRequestTimestampMs;
                long currentTime = clock.currentTimeMillis();
                PreferenceStore prefs = this.prefs;
                // Elapsed time is measured from the stored timestamp, which reads as 0 when the
                // key is not syncable or was never written. For example, a last request at
                // 1,000,000 and now 1,030,000 give 30,000 ms, under 60,000, so no new request is
                // made and homeRoute keeps its old value.
                if (currentTime - (lastShortcutRequestTimestampMs.isSyncable()
                        ? prefs.getLong(lastShortcutRequestTimestampMs.toString(), 0L) : 0L) >= refreshIntervalMillis) {
                    // createRoute returns null for a null homeWaypoint and then writes no
                    // timestamp, so the next update may try again at once.
                    homeRoute = createRoute(SettingKey.lastHomeShortcutDirectionsRequestTimestampMs, homeWaypoint);
                    homeRouteShown = false;
                }
            } else {
                shortcutsManager.updateAddress(OptionTypes.HOME, homeCategory);
                homeRouteShown = true;
            }
            // Same decision as above for the work shortcut, with its own timestamp key.
            if (travelMode != drive || workCategory == null) {
                SettingKey lastShortcutRequestTimestampMs = SettingKey.lastWorkShortcutDirectionsRequestTimestampMs;
                long currentTime = clock.currentTimeMillis();
                PreferenceStore prefs = this.prefs;
                if (currentTime - (lastShortcutRequestTimestampMs.isSyncable()
                        ? prefs.getLong(lastShortcutRequestTimestampMs.toString(), 0L) : 0L) >= refreshIntervalMillis) {
                    workRoute = createRoute(SettingKey.lastWorkShortcutDirectionsRequestTimestampMs, workWaypoint);
                    workRouteShown = false;
                }
            } else {
                shortcutsManager.updateAddress(OptionTypes.WORK, workCategory);
                workRouteShown = true;
            }
            ShortcutsPresenter presenter = model;
            List<ShortcutItem> shortcutItems = shortcutsManager.shortcuts;
            // The manager's list is copied to the presenter and CurvularViews.unbind is called
            // only when the presenter includes extra shortcuts.
            if (presenter.includeExtra) {
                presenter.extraShortcuts = shortcutItems;
                CurvularViews.unbind(presenter);
            }
            return;
        }
        // Reached when the guard above fails; the manager receives the empty map.
        ShortcutsManager shortcutItem2 = shortcutsManager;
        if (aliasListener == null) {
            aliasListener = new ShortcutAliasListenerFactory(this);
        }
        shortcutItem2.updateShortcuts(enummap, aliasListener);
    }

    @Nullable
    private static PersonalPlace findPlace(List<PersonalPlace> personalPlaces, OptionTypes optionTypes) {
        for (PersonalPlace personalPlace : personalPlaces) {
            if (optionTypes.equals(personalPlace.aliasType)) {
                return personalPlace;
            }
        }
        return null;
    }

    /**
     * When the card is disabled, resets the presenter state and returns false; otherwise binds the
     * presenter to a shortcut card view and returns true.
     */
    public final boolean showCards() {
        if (!cardEnabled) {
            // Empties both lists and drops the layer popup before unbinding, then sets loading to
            // false.
            model.shortcuts = ImmutableList.of();
            model.extraShortcuts = ImmutableList.of();
            model.layer = null;
            CurvularViews.unbind(model);
            model.loading = false;
            return false;
        }
        Binder2 binder2 = viewFactory;
        ShortcutCardLayout shortcutCardLayout = new ShortcutCardLayout();
        // Reuses a holder from the registry when one is available, recycling its view first; only
        // when none is available is a new view inflated and attached to a fresh holder.
        ViewModelHolder viewModelHolder = binder2.registry.take(shortcutCardLayout);
        if (viewModelHolder != null) {
            binder2.recycler.recycle(null, viewModelHolder.properties.view, true);
        }
        if (viewModelHolder == null) {
            ViewProperties properties = binder2.inflater.inflate(shortcutCardLayout, null, true, true, null);
            viewModelHolder = new ViewModelHolder<>(properties);
            properties.onHolderAttached(viewModelHolder);
        }
        this.shortcutsView = viewModelHolder;
        ShortcutsPresenter shortcutsPresenter = this.model;
        // The presenter keeps the root view, which is searched next for the layers icon.
        View view2 = shortcutsPresenter.view = this.shortcutsView.properties.view;
        ViewBinder viewBinder = shortcutsPresenter.renderer;
        View layersIcon = CurvularViews.findViewOfType(view2, LayersIconLayout.ICON, View.class);
        // When the view has no layers icon, no popup is created and layer is null.
        shortcutsPresenter.layer = layersIcon != null ? shortcutsPresenter.layerManager.createPopup(layersIcon) : null;
        ViewModelHolder<LayerShortcutsModel> shortcutsView = this.shortcutsView;
        if (shortcutsView == null) {
            throw new NullPointerException();
        }
        // Binding comes last, after the view and layer are set on the presenter.
        shortcutsView.setViewModel(this.model);
        return true;
    }

    /**
     * Binds ShortcutsManager to a shortcut list view only when the home shortcut is enabled; the
     * work flag is not checked here.
     */
    public final boolean showTips() {
        if (this.homeShortcutEnabled) {
            Binder2 binder2 = this.viewFactory;
            ShortcutListLayout shortcutListLayout = new ShortcutListLayout();
            // Same take-or-inflate steps as in showCards, with the list layout.
            ViewModelHolder viewModelHolder = binder2.registry.take(shortcutListLayout);
            if (viewModelHolder != null) {
                binder2.recycler.recycle(null, viewModelHolder.properties.view, true);
            }
            if (viewModelHolder == null) {
                ViewProperties properties = binder2.inflater.inflate(shortcutListLayout, null, true, true, null);
                viewModelHolder = new ViewModelHolder<>(properties);
                properties.onHolderAttached(viewModelHolder);
            }
            this.tipsView = viewModelHolder;
            ViewModelHolder<ShortcutsModel> tipsView = this.tipsView;
            if (tipsView == null) {
                throw new NullPointerException();
            }
            tipsView.setViewModel(this.shortcutsManager);
            return true;
        }
        return false;
    }

    @Nullable
    private final DirectionsRequestBuilder2 createRoute(SettingKey lastShortcutKey, Waypoint waypoint) {
        DirectionsRequestBuilder2 builder = null;
        if (waypoint != null) {
            DirectionsRequestFactory requestFactory = this.directionsProvider.get().getRequestFactory();
            TravelMode travelMode = requestFactory.getTravelMode();
            // The mode is marked as specified only when the factory has one.
            int travelModeSource = travelMode != null ? TravelModeSource.SPECIFIED : TravelModeSource.UNSPECIFIED;
            builder = requestFactory.createRequest(null, ImmutableList.of(waypoint), null, null, travelMode, null,
                    travelModeSource, null, TripCardTypes.TYPE_FIVE);
            // The timestamp that the throttle in updateShortcuts reads is written only after a
            // request is built, and only for a syncable key.
            if (builder != null) {
                PreferenceStore prefs = this.prefs;
                long currentTime = this.clock.currentTimeMillis();
                if (lastShortcutKey.isSyncable()) {
                    String key = lastShortcutKey.toString();
                    prefs.preferences.edit().putLong(key, currentTime).apply();
                }
            }
        }
        return builder;
    }

    /**
     * Two routes match when their waypoints are equal and their travel modes are the same value;
     * builder.build() is called once for each comparison.
     */
    static boolean isSameRoute(FetchRequest fetchRequest, DirectionsRequestBuilder2 builder) {
        return fetchRequest.fetcherState.getWaypoints().equals(builder.build().getWaypoints())
                && fetchRequest.fetcherState.getTravelMode() == builder.build().getTravelMode();
    }
}
