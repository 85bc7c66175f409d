/*
 * Assembles the start page's view model, whose getters decide which optional cards exist from the
 * shared StartPageState (its mode, loaded flag and navigation status) together with connectivity,
 * preferences and feature availability. The constructor fixes the pieces that depend on the mode
 * at creation: an in-navigation or free-nav category list, an offline list source, a traffic
 * toggle and a parking-location listener. setNetworkError is the refresh point: each call rebuilds
 * the resume-navigation card from a saved route, and when the error changes it switches to an
 * error card, a retry card or neither. updateRecentCards turns card items into timeline cards
 * grouped into recency sections, and applyCardGroups copies the latest paging token into the
 * state.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Application;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.ah.messages.CardGroupProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardReference;
import com.google.ah.messages.GeoPoint;
import com.google.ah.messages.RouteSegmentList;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.StartPageMode;
import com.google.android.apps.gmm.base.defaults.OfflineRetryCardBase;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.viewmodel.api.RetryCardModel;
import com.google.android.apps.gmm.cardui.model.CardItem;
import com.google.android.apps.gmm.cardui.viewmodel.CardActionsViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardLifecycleListener;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.descriptions.RouteDescriptions;
import com.google.android.apps.gmm.directions.descriptions.StepDescriptions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.LicensePlateRestrictionsModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.api.RodizioRestrictionsModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioPlateViewModel;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.RodizioViewModelFactory;
import com.google.android.apps.gmm.directions.savedroute.RouteConverter;
import com.google.android.apps.gmm.directions.savedroute.SavedRouteUtil;
import com.google.android.apps.gmm.directions.savedroute.SavedRoutesStore;
import com.google.android.apps.gmm.directions.savedroute.ArrivalState;
import com.google.android.apps.gmm.directions.savedroute.NavigationSessionInfo;
import com.google.android.apps.gmm.directions.savedroute.SavedRoute;
import com.google.android.apps.gmm.directions.util.TripUtils;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteSelection;
import com.google.android.apps.gmm.map.routing.trip.RouteSet;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.TransitDeparture;
import com.google.android.apps.gmm.map.routing.trip.TransitInfo;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.TripBuilder;
import com.google.android.apps.gmm.offline.api.OfflineCardSource;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.data.ParkingLocation;
import com.google.android.apps.gmm.parkinglocation.data.ParkingLocationStore;
import com.google.android.apps.gmm.search.categories.SearchResult;
import com.google.android.apps.gmm.search.categories.SearchResultHelper;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityState;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.connectivity.logging.NetworkEventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.DistanceSpans;
import com.google.android.apps.gmm.shared.util.time.FormatOptions;
import com.google.android.apps.gmm.shared.util.time.FormattedSpan;
import com.google.android.apps.gmm.shared.util.time.FormattedTemplate;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpanStyles;
import com.google.android.apps.gmm.startpage.cache.StartPageKey;
import com.google.android.apps.gmm.startpage.cache.StartPageState;
import com.google.android.apps.gmm.startpage.proto.StartPageItem;
import com.google.android.apps.gmm.startpage.layout.StartPageCardLayout4;
import com.google.android.apps.gmm.startpage.layout.StartPageHeaderLayout3;
import com.google.android.apps.gmm.startpage.viewmodel.ActionModel;
import com.google.android.apps.gmm.startpage.viewmodel.CardInfoModel;
import com.google.android.apps.gmm.startpage.viewmodel.ContainerModel;
import com.google.android.apps.gmm.startpage.viewmodel.CountersModel;
import com.google.android.apps.gmm.startpage.viewmodel.ExpandableListModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListCardModel;
import com.google.android.apps.gmm.startpage.viewmodel.ListSectionModel;
import com.google.android.apps.gmm.startpage.viewmodel.PairModel;
import com.google.android.apps.gmm.startpage.model.RecentCardsViewModel;
import com.google.android.apps.gmm.startpage.model.ResumeNavigationModel;
import com.google.android.apps.gmm.startpage.model.StartPageModel;
import com.google.android.apps.gmm.startpage.viewmodel.TitledModel;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationManager;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.apps.gmm.util.cardui.CardMetadata;
import com.google.android.apps.gmm.util.cardui.StartPageCards;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutBindingList;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.CardImage;
import com.google.au.proto.DirectionsResponse;
import com.google.au.proto.EnrouteParameters;
import com.google.au.proto.RequestType2;
import com.google.au.proto.RouteContext;
import com.google.au.proto.RouteOptions;
import com.google.au.proto.RouteRequestProto;
import com.google.au.proto.TrafficNotificationParameters;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.logging.EventCode;
import com.google.maps.entity.travel.TravelMode;
import com.google.maps.routing2.DepartureSchedule;
import com.google.maps.routing2.NoticeProto;
import com.google.maps.routing2.StationInfo;
import com.google.maps.routing2.StepProto;
import com.google.maps.routing2.TrafficLevel;
import com.google.maps.routing2.TransitDetailsProto;
import com.google.maps.routing2.Waypoint;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Provider;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class StartPageViewModelImpl implements StartPageModel {
    /**
     * Created on the first getLicensePlateRestrictions call whose conditions hold, then reused. It
     * stays set after those conditions stop holding, while the getter returns null.
     */
    @Nullable
    private LicensePlateRestrictionsModel licensePlateRestrictionsModel;
    /**
     * Resolved from recentCardsModelLazy the first time updateRecentCards sees an item with module
     * type 1. It is null until then, so getRecentCards returns null before that.
     */
    @Nullable
    private RecentCardsModel recentCardsModel;
    /**
     * Cached the same way as licensePlateRestrictionsModel, but created and returned by
     * getRodizioRestrictions.
     */
    @Nullable
    private RodizioRestrictionsModel rodizioRestrictionsModel;
    @Nullable
    public CardList cardList;
    @Nullable
    public ContainerModel containerModel;
    @Nullable
    public CardLifecycleListener cardLifecycleListener;
    @Nullable
    public Runnable refreshRunnable = null;
    public boolean loadingStarted = false;
    /**
     * Last error passed to setNetworkError. It is compared by reference, so the info and retry
     * cards are rebuilt only when a different error value arrives.
     */
    @Nullable
    private NetworkError networkError = null;
    @Nullable
    public CardInfoModel cardInfo = null;
    @Nullable
    private ListSectionModel listSection = null;
    @Nullable
    public TitledModel titledModel = null;
    @Nullable
    public OfflineRetryCardBase retryCard = null;
    /**
     * Replaced on every setNetworkError call. getResumeNavigationModel exposes it only while the
     * state allows resume navigation.
     */
    @Nullable
    private ResumeNavigationModel resumeNavigationModel = null;
    /**
     * Returned by isVisible. The field is public and mutable, and nothing in this class changes
     * it.
     */
    public boolean visible = true;
    /**
     * Field initializers run before the constructor body, so the animator receives this while
     * every final field assigned below is still unset.
     */
    private final BindingItemAnimator itemAnimator = new StartPageItemAnimator(this);
    private final FragmentActivity activity;
    private final Application application;
    private final Clock clock;
    private final ServerParameters serverParameters;
    private final ConnectivityState connectivityState;
    public final LoginView loginView;
    private final Resources resources;
    private final AccountManager2 accountManager;
    private final Provider<DirectionsApi> directionsApiProvider;
    private final DistanceFormatter distanceFormatter;
    private final LocationProvider locationProvider;
    private final PreferenceStore preferences;
    public final StartPageState state;
    public final CardActionsViewModel cardActions;
    public final Provider<PanelListener> panelListenerProvider;
    private final AnalyticsLogger analyticsLogger;
    private final Executor mainExecutor;
    private final Executor backgroundExecutor;
    /**
     * Supplies recentCardsModel on first use in updateRecentCards. Dagger's Lazy returns the same
     * instance on later get calls.
     */
    private final Lazy<RecentCardsModel> recentCardsModelLazy;
    /**
     * getExpandableList resolves this lazily and returns null when no Lazy was injected.
     */
    @Nullable
    private final Lazy<CardListModel> cardListModel;
    private final Lazy<LicensePlateRestrictions> licensePlateRestrictions;
    private final Lazy<LicensePlatePresenterFactory> licensePlatePresenterFactory;
    private final TwoWheelerAvailability twoWheelerAvailability;
    private final Lazy<RodizioViewModelFactory> rodizioViewModelFactory;
    /**
     * Built once in the constructor with the promo intent flag. getCountersModel decides on each
     * call whether to expose it.
     */
    @Nullable
    private final CountersModel twoWheelerPromo;
    /**
     * Non-null only when the constructor saw a loaded state in one of the modes it checks and the
     * OfflineManager lazy gave a value. getListCard delegates to it.
     */
    @Nullable
    private final OfflineCardSource offlineCardSource;
    /**
     * Non-null only when traffic notifications were enabled at construction. getTrafficAction adds
     * its own connectivity check on each call.
     */
    @Nullable
    private final ActionModel trafficAction;

    /**
     * Stores the collaborators, then derives the mode-dependent pieces once. Later changes to the
     * state's mode or loaded flag do not recreate the list section, offline source, traffic action
     * or parking listener, because only this constructor assigns them.
     */
    public StartPageViewModelImpl(StartPageState state, FragmentActivity activity,
            AccountManager2 accountManager, Application application, Clock clock,
            AnalyticsLogger analyticsLogger, ServerParameters serverParameters,
            ConnectivityState connectivityState, DistanceFormatter distanceFormatter,
            LocationProvider locationProvider, LoginView loginView,
            TrafficNotificationManager trafficNotificationManager,
            Provider<PanelListener> panelListenerProvider,
            Lazy<OfflineManager> offlineManager, Resources resources, Executor mainExecutor,
            Executor backgroundExecutor, Provider<DirectionsApi> directionsApiProvider,
            Provider<TrafficController> trafficControllerProvider,
            Provider<ParkingLocationSource> parkingLocationSourceProvider,
            ParkingLocationStore parkingLocationStore, PreferenceStore preferences,
            ParkingLocation parkingLocation, OfflineSearchControllerFactory offlineSearchControllerFactory,
            LocalZeroCardsFactory localZeroCardsFactory, Lazy<RecentCardsModel> recentCardsModelLazy,
            Lazy<CardListModel> cardListModel,
            Lazy<LicensePlateRestrictions> licensePlateRestrictions,
            Lazy<LicensePlatePresenterFactory> licensePlatePresenterFactory,
            TwoWheelerAvailability twoWheelerAvailability,
            Lazy<RodizioViewModelFactory> rodizioViewModelFactory) {
        this.activity = activity;
        this.application = application;
        this.clock = clock;
        this.serverParameters = serverParameters;
        this.connectivityState = connectivityState;
        this.loginView = loginView;
        this.resources = resources;
        this.accountManager = accountManager;
        this.directionsApiProvider = directionsApiProvider;
        this.distanceFormatter = distanceFormatter;
        this.locationProvider = locationProvider;
        this.preferences = preferences;
        this.state = state;
        // The card holder also receives this before the constructor finishes. Fields such as
        // panelListenerProvider and the executors are assigned only after this line.
        cardActions = new StartPageCardHolder(this);
        this.panelListenerProvider = panelListenerProvider;
        this.analyticsLogger = analyticsLogger;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.recentCardsModelLazy = recentCardsModelLazy;
        this.cardListModel = cardListModel;
        this.licensePlateRestrictions = licensePlateRestrictions;
        this.licensePlatePresenterFactory = licensePlatePresenterFactory;
        this.twoWheelerAvailability = twoWheelerAvailability;
        this.rodizioViewModelFactory = rodizioViewModelFactory;
        // The intent extra is read here for the promo text and again in getCountersModel, where it
        // also overrides the user-awareness preference.
        twoWheelerPromo = new TwoWheelerCardText(twoWheelerAvailability,
                activity.getIntent().getBooleanExtra("LOOK_BEFORE_YOU_LEAVE_PROMO", false));
        NavState navState;
        ImmutableList categories;
        // FREE_NAV_DESTINATIONS is checked first, so a free-nav state uses the fixed category set
        // even if it also reports being in navigation.
        if (state.getMode() == StartPageMode.FREE_NAV_DESTINATIONS) {
            categories = LocalZeroCards.buildCategories(activity, LocalZeroCards.FREE_NAV_CATEGORIES);
            navState = NavState.FREE_NAV;
        } else if (state.isInNavigation()) {
            RouteSegmentList navigationRoute = state.getNavigationRoute();
            if (navigationRoute != null) {
                GeoPoint startPoint = navigationRoute.startPoint;
                // The travel mode number is taken from the start point's precision field, using
                // the default GeoPoint when the start point is absent. An unknown number gives
                // null, which falls back to DRIVE.
                TravelMode travelMode = TravelMode.forNumber((startPoint == null ? GeoPoint.DEFAULT_INSTANCE : startPoint).precision);
                if (travelMode == null) {
                    travelMode = TravelMode.DRIVE;
                }
                EnrouteParameters enrouteParameters = serverParameters.getEnrouteParameters();
                // Bicycle and walk each pick their own category list. Every other mode, including
                // the DRIVE fallback, uses the driving categories.
                ImmutableCollection searchResults = SearchResultHelper.toSearchResults(travelMode == TravelMode.BICYCLE ? enrouteParameters.bicycleCategories
                        : travelMode == TravelMode.WALK ? enrouteParameters.walkCategories : enrouteParameters.driveCategories);
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = (UnmodifiableIterator) searchResults.iterator();
                while (iterator.hasNext()) {
                    SearchResult searchResult = (SearchResult) iterator.next();
                    // Each search result becomes a category with its title resolved against the
                    // activity, its query and its icon. All of them are logged under the same
                    // event code.
                    builder.add(new LocalZeroCategory(searchResult.titleResource.getString(activity), searchResult.query, searchResult.icon, EventCode.LOCAL_ZERO_CATEGORY));
                }
                categories = (ImmutableList) builder.build();
                navState = NavState.IN_NAV;
            } else {
                navState = null;
                categories = null;
            }
        } else {
            navState = null;
            categories = null;
        }
        // Both values are set together in each branch above, so this holds exactly when one of the
        // two navigation cases produced categories.
        if (navState != null && categories != null) {
            // The numbered checkNotNull calls validate the navigation state, the factory's
            // provided binding context and activity, and the categories before LocalZeroCards is
            // built. The panel listener, executor and layout providers are passed through
            // unchecked.
            listSection = new LocalZeroCards(LocalZeroCardsFactory.checkNotNull(navState, 1),
                    LocalZeroCardsFactory.checkNotNull(localZeroCardsFactory.bindingContextProvider.get(), 2),
                    LocalZeroCardsFactory.checkNotNull(localZeroCardsFactory.activityProvider.get(), 3),
                    localZeroCardsFactory.panelListenerProvider, localZeroCardsFactory.executorProvider,
                    localZeroCardsFactory.layoutProvider, LocalZeroCardsFactory.checkNotNull(categories, 7));
        }
        // In effect, an offline source is created only when the state is loaded, the mode is
        // SEARCH, DIRECTIONS_DRIVING or FREE_NAV_DESTINATIONS, and the lazy OfflineManager yields
        // a non-null value. It is given a ViewRefreshCallback bound to this model and the main
        // executor.
        if ((state.getLoaded() && state.getMode() == StartPageMode.SEARCH || state.getLoaded() && (state.getMode() == StartPageMode.SEARCH
                || state.getMode() == StartPageMode.DIRECTIONS_DRIVING
                || state.getMode() == StartPageMode.FREE_NAV_DESTINATIONS)) && offlineManager.get() != null) {
            offlineCardSource = offlineSearchControllerFactory.create(state, new ViewRefreshCallback(this, mainExecutor));
        } else {
            offlineCardSource = null;
        }
        // A missing traffic notification message is replaced by its default instance, so isEnabled
        // always gets a non-null argument.
        TrafficNotificationParameters trafficNotifications = serverParameters.getNotificationsParameters().trafficNotifications;
        if (trafficNotificationManager.isEnabled(trafficNotifications == null ? TrafficNotificationParameters.DEFAULT_INSTANCE : trafficNotifications)) {
            trafficAction = new TrafficToggleAction(trafficControllerProvider);
        } else {
            trafficAction = null;
        }
        // The parking listener is registered only for a loaded SEARCH page. It is attached to the
        // object returned by getLocation and runs on the main executor.
        if (state.getLoaded() && state.getMode() == StartPageMode.SEARCH) {
            parkingLocationStore.getLocation().addListener(new LocationUpdateTask(this, parkingLocationStore, activity,
                    accountManager, clock, parkingLocationSourceProvider, parkingLocation), mainExecutor);
        }
    }

    @Override
    public final CardActionsViewModel getCardActions() {
        return cardActions;
    }

    @Override
    @Nullable
    public final TitledModel getTitledModel() {
        return titledModel;
    }

    @Override
    @Nullable
    public ContainerModel getContainerModel() {
        return containerModel;
    }

    @Override
    @Nullable
    public final CardInfoModel getCardInfo() {
        return cardInfo;
    }

    @Override
    @Nullable
    public final RetryCardModel getRetryCard() {
        return retryCard;
    }

    @Override
    @Nullable
    public final ResumeNavigationModel getResumeNavigationModel() {
        // Hides the card whenever the state says resume navigation cannot be shown, even if
        // setNetworkError built one.
        return !state.canShowResumeNavigation() ? null : resumeNavigationModel;
    }

    @Override
    @Nullable
    public final ListSectionModel getListSection() {
        return listSection;
    }

    @Override
    @Nullable
    public final RecentCardsViewModel getRecentCards() {
        return recentCardsModel;
    }

    @Override
    @Nullable
    public final ListCardModel getListCard() {
        // Reads the field once into a local. The result is null when the constructor built no
        // offline source.
        OfflineCardSource source = offlineCardSource;
        return source != null ? source.getListCard() : null;
    }

    @Override
    @Nullable
    public final PairModel getPairModel() {
        if (offlineCardSource != null) {}
        return null;
    }

    @Override
    @Nullable
    public final ActionModel getTrafficAction() {
        // The action is returned only for a loaded DIRECTIONS_DRIVING page while offline mode is
        // off and the active network reports connected. A null network info counts as
        // disconnected.
        boolean connected = false;
        if (state.getLoaded() && state.getMode() == StartPageMode.DIRECTIONS_DRIVING) {
            ConnectivityState connectivity = connectivityState;
            if (!connectivity.offlineMode.isEnabled()) {
                NetworkInfo networkInfo = connectivity.activeNetworkInfo;
                if (networkInfo != null) {
                    connected = networkInfo.isConnected();
                }
            }
            if (connected) {
                return trafficAction;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public final ExpandableListModel getExpandableList() {
        Lazy<CardListModel> lazy = cardListModel;
        return lazy != null ? lazy.get() : null;
    }

    @Override
    @Nullable
    public final CountersModel getCountersModel() {
        // All of these must hold: the mode is DIRECTIONS_TWO_WHEELER, the state is loaded,
        // two-wheeler is available, and either the promo intent extra is set or the
        // userAwareOfTwoWheeler preference is false. That preference reads false when unset, so a
        // user with no stored value qualifies.
        return state.getMode() == StartPageMode.DIRECTIONS_TWO_WHEELER && state.getLoaded() && twoWheelerAvailability.isAvailable() && (activity.getIntent()
                .getBooleanExtra("LOOK_BEFORE_YOU_LEAVE_PROMO", false)
                || !preferences.getBoolean(SettingKey.userAwareOfTwoWheeler, false)) ? twoWheelerPromo : null;
    }

    @Override
    @Nullable
    public final LicensePlateRestrictionsModel getLicensePlateRestrictions() {
        LicensePlateRestrictionsModel model;
        // Requires a loaded DIRECTIONS_DRIVING page, available plate restrictions, and that the
        // card was not dismissed. The dismissal flag is the same key getRodizioRestrictions reads,
        // so one dismissal hides both cards.
        if (state.getMode() == StartPageMode.DIRECTIONS_DRIVING && state.getLoaded() && licensePlateRestrictions.get().isPlateRestrictionAvailable()
                && !preferences.getBoolean(SettingKey.LICENSE_PLATE_CARD_DISMISSED, false)) {
            if (licensePlateRestrictionsModel == null) {
                // The callback asks Curvular to re-read this view model's properties whenever the
                // presenter invokes it.
                licensePlateRestrictionsModel = licensePlatePresenterFactory.get().create(() -> CurvularViews.onPropertiesChanged(this), false);
            }
            model = licensePlateRestrictionsModel;
        } else {
            model = null;
        }
        return model;
    }

    @Override
    @Nullable
    public final RodizioRestrictionsModel getRodizioRestrictions() {
        RodizioRestrictionsModel model;
        // Uses the same gates as getLicensePlateRestrictions, except that availability is checked
        // with isRodizioAvailable.
        if (state.getMode() == StartPageMode.DIRECTIONS_DRIVING && state.getLoaded() && licensePlateRestrictions.get().isRodizioAvailable()
                && !preferences.getBoolean(SettingKey.LICENSE_PLATE_CARD_DISMISSED, false)) {
            // Built once from the factory's providers, each checked for null with its argument
            // position, then cached for later calls. The change callback mirrors the license-plate
            // one.
            if (rodizioRestrictionsModel == null) {
                RodizioViewModelFactory factory = rodizioViewModelFactory.get();
                Runnable runnable = () -> CurvularViews.onPropertiesChanged(this);
                rodizioRestrictionsModel = new RodizioPlateViewModel(RodizioViewModelFactory.checkNotNull(factory.activityProvider.get(),
                        1), RodizioViewModelFactory.checkNotNull(factory.preferencesProvider.get(), 2),
                        RodizioViewModelFactory.checkNotNull(factory.clockProvider.get(), 3),
                        RodizioViewModelFactory.checkNotNull(factory.restrictionsProvider.get(), 4),
                        RodizioViewModelFactory.checkNotNull(factory.loggerProvider.get(), 5),
                        RodizioViewModelFactory.checkNotNull(factory.resourcesProvider.get(), 6), runnable);
            }
            model = rodizioRestrictionsModel;
        } else {
            model = null;
        }
        return model;
    }

    /**
     * Recomputes the resume-navigation card from the saved route on each call. It then updates the
     * error cards only if the error differs from the last one, and passing null clears both error
     * cards.
     */
    public final void setNetworkError(@Nullable NetworkError networkError) {
        FragmentActivity activity = this.activity;
        AccountManager2 accountManager = this.accountManager;
        Application application = this.application;
        Executor mainExecutor = this.mainExecutor;
        Executor backgroundExecutor = this.backgroundExecutor;
        ServerParameters serverParameters = this.serverParameters;
        Clock clock = this.clock;
        // The DirectionsApi provider is queried on every call, even when no resume card results.
        DirectionsApi directionsApi = directionsApiProvider.get();
        DistanceFormatter distanceFormatter = this.distanceFormatter;
        LocationProvider locationProvider = this.locationProvider;
        StartPageState state = this.state;
        Resources resources = this.resources;
        StartPageMode mode = state.getMode();
        ResumeNavigationCard resumeCard;
        computeResumeCard: {
            // Only SEARCH and the driving, bicycle and walking directions modes may show a resume
            // card. The labeled block lets any failed check exit with resumeCard set to null.
            if (mode != StartPageMode.SEARCH && mode != StartPageMode.DIRECTIONS_DRIVING
                    && mode != StartPageMode.DIRECTIONS_BICYCLE && mode != StartPageMode.DIRECTIONS_WALKING) {
                resumeCard = null;
            } else {
                // A new SavedRoutesStore is created on each call. SavedRouteUtil decides from the
                // last location, clock and server parameters whether a stored route is still
                // resumable before loading it.
                SavedRoutesStore routesStore = new SavedRoutesStore(application,
                        mainExecutor, backgroundExecutor);
                if (SavedRouteUtil.hasResumableRoute(locationProvider.getLastLocation(), application, clock, serverParameters, routesStore)) {
                    SavedRoute savedRoute = SavedRouteUtil.loadRoute(routesStore);
                    if (savedRoute != null) {
                        // The trip is rebuilt from the saved route. A null load or a failed
                        // conversion leaves no resume card.
                        Trip trip = RouteConverter.toTrip(savedRoute,
                                activity, 0);
                        if (trip != null) {
                            TravelMode travelMode = trip.getTravelMode(0);
                            // Only resume a route whose travel mode matches the start page mode.
                            switch (mode.ordinal()) {
                                case 2:
                                    if (travelMode != TravelMode.DRIVE) {
                                        resumeCard = null;
                                        break computeResumeCard;
                                    }
                                    break;
                                case 4:
                                    if (travelMode != TravelMode.WALK) {
                                        resumeCard = null;
                                        break computeResumeCard;
                                    }
                                    break;
                                case 5:
                                    if (travelMode != TravelMode.BICYCLE) {
                                        resumeCard = null;
                                        break computeResumeCard;
                                    }
                                    break;
                                case 8:
                                    if (travelMode != TravelMode.TWO_WHEELER) {
                                        resumeCard = null;
                                        break computeResumeCard;
                                    }
                                    break;
                                // Ordinals without a case get no travel-mode check and continue to
                                // the waypoint checks.
                                default:
                                    break;
                            }
                            // Each missing proto level in this chain is replaced by its default
                            // instance, so an absent response yields the default options' waypoint
                            // list rather than a null dereference.
                            DirectionsResponse response = savedRoute.response;
                            RouteRequestProto request = (response == null ? DirectionsResponse.DEFAULT_INSTANCE : response).request;
                            RouteOptions options = (request == null ? RouteRequestProto.DEFAULT_INSTANCE : request).options;
                            List waypoints = (options == null ? RouteOptions.DEFAULT_INSTANCE : options).waypoints;
                            // With two waypoints or fewer, only a two-point route that has not
                            // passed its first waypoint may resume; routes with three or more
                            // waypoints skip this check. Example: a saved origin and destination
                            // whose arrival state is PASSED_FIRST_WAYPOINT gets no card.
                            if (waypoints.size() <= 2) {
                                if (waypoints.size() != 2) {
                                    resumeCard = null;
                                    break computeResumeCard;
                                }
                                NavigationSessionInfo session = savedRoute.session;
                                // ArrivalState.forNumber yields an int here, and a zero result is
                                // read as UNSPECIFIED before the comparison.
                                int arrivalState = ArrivalState.forNumber((session == null
                                        ? NavigationSessionInfo.DEFAULT_INSTANCE : session).arrivalState);
                                if ((arrivalState == 0 ? ArrivalState.UNSPECIFIED : arrivalState)
                                        == ArrivalState.PASSED_FIRST_WAYPOINT) {
                                    resumeCard = null;
                                    break computeResumeCard;
                                }
                            }
                            // The saved context, defaulted when absent, is handed to the resume
                            // card unchanged.
                            RouteContext routeContext = savedRoute.context;
                            if (routeContext == null) {
                                routeContext = RouteContext.DEFAULT_INSTANCE;
                            }
                            // The options are read again, now defaulted when null, because
                            // routeIndex and the waypoints used for the card text come from them.
                            DirectionsResponse savedResponse = savedRoute.response;
                            RouteRequestProto savedRequest = (savedResponse == null ? DirectionsResponse.DEFAULT_INSTANCE : savedResponse).request;
                            RouteOptions routeOptions = (savedRequest == null ? RouteRequestProto.DEFAULT_INSTANCE : savedRequest).options;
                            if (routeOptions == null) {
                                routeOptions = RouteOptions.DEFAULT_INSTANCE;
                            }
                            List remainingWaypoints = routeOptions.waypoints;
                            NavigationSessionInfo sessionInfo = savedRoute.session;
                            int currentArrivalState = ArrivalState.forNumber((sessionInfo == null
                                    ? NavigationSessionInfo.DEFAULT_INSTANCE : sessionInfo).arrivalState);
                            // After the first waypoint is passed, the first leg and the origin
                            // waypoint are dropped, so the remaining list starts at the reached
                            // stop. Example: origin, stop A, destination becomes stop A,
                            // destination. Fewer than three waypoints here throws, since dropping
                            // one would leave fewer than two.
                            if ((currentArrivalState == 0 ? ArrivalState.UNSPECIFIED : currentArrivalState)
                                    == ArrivalState.PASSED_FIRST_WAYPOINT) {
                                if (remainingWaypoints.size() < 3) {
                                    throw new IllegalStateException();
                                }
                                trip = TripUtils.withoutFirstLeg(trip);
                                remainingWaypoints = remainingWaypoints.subList(1, remainingWaypoints.size());
                            }
                            // At least two remaining waypoints are required because index 1 is
                            // read below as the title's destination.
                            if (remainingWaypoints.size() < 2) {
                                throw new IllegalStateException();
                            }
                            // The saved route index selects which alternative RouteSet marks as
                            // selected. An empty route set yields no card.
                            int routeIndex = routeOptions.routeIndex;
                            RouteSet routeSet = RouteSet.create(trip,
                                    application, routeIndex);
                            if (!routeSet.getRoutes().isEmpty()) {
                                int selectedIndex = routeSet.getSelectedIndex();
                                Route route = (Route) routeSet.getRoutes()
                                        .get(selectedIndex);
                                if (route == null) {
                                    throw new NullPointerException();
                                }
                                // staleRouteSeconds is converted to milliseconds and compared with
                                // the saved route's age. Example: 600 seconds gives 600000 ms, so
                                // a route saved 11 minutes ago is stale.
                                long toMillis = TimeUnit.SECONDS.toMillis(serverParameters.getNavigationParameters().routeSettings.staleRouteSeconds);
                                if (clock.currentTimeMillis() - savedRoute.savedTimeMillis > toMillis) {
                                    // For a stale route, traffic is marked invalid first, and the
                                    // trip is then rebuilt around a selection made from a snapshot
                                    // of that route, so the card's trip carries the invalidated
                                    // state.
                                    route.setTrafficValid(false);
                                    RouteSelection selection = new RouteSelection(Route.fromSnapshot(RouteSet.snapshot(route)));
                                    TripBuilder tripBuilder = new TripBuilder(trip);
                                    tripBuilder.routeSelection = selection;
                                    trip = new Trip(tripBuilder);
                                }
                                // The title names the waypoint at index 1 of the remaining list.
                                // When stops remain, that is the next stop rather than the final
                                // destination.
                                String destination = RouteTextFormatter.formatWaypoint(resources, (Waypoint) remainingWaypoints.get(1));
                                SpanFormatter formatter = new SpanFormatter(resources);
                                FormattedSpan title = new FormattedTemplate(formatter,
                                        formatter.resources.getString(R.string.RESUME_NAVIGATION_TO_DESTINATION)).format(new Object[]{destination});
                                FormattedSpan stopsText;
                                // The parenthetical counts the waypoints beyond the first two,
                                // that is size minus two. Example: four remaining waypoints give a
                                // count of 2, used both to pick the plural form and as the
                                // formatted number. The text is then tinted with the translucent
                                // black color.
                                if (remainingWaypoints.size() > 2) {
                                    SpanFormatter stopsFormatter = new SpanFormatter(resources);
                                    int stopCount = remainingWaypoints.size() - 2;
                                    String quantityString = stopsFormatter.resources.getQuantityString(R.plurals.DIRECTIONS_COUNT_STOPS,
                                            stopCount);
                                    FormattedTemplate countTemplate = new FormattedTemplate(stopsFormatter,
                                            quantityString);
                                    Object[] args = new Object[1];
                                    Integer integer = remainingWaypoints.size() - 2;
                                    args[0] = new FormattedSpan(stopsFormatter, integer);
                                    FormattedTemplate count = countTemplate.format(args);
                                    stopsText = new FormattedTemplate(stopsFormatter,
                                            stopsFormatter.resources.getString(R.string.ADDITIONAL_STOP_PARENTHETICAL)).format(new Object[]{count})
                                            .withColor(R.color.qu_black_alpha_54);
                                } else {
                                    stopsText = null;
                                }
                                // FormattedSpan is extended by taking its builder, appending, and
                                // storing the builder back. The title becomes the title, a space,
                                // then the stop text.
                                if (stopsText != null) {
                                    SpannableStringBuilder builder = title.toBuilder("%s");
                                    builder.append(" ");
                                    title.builder = builder;
                                    SpannableStringBuilder builder2 = title.toBuilder("%s");
                                    builder2.append(stopsText.toBuilder("%s"));
                                    title.builder = builder2;
                                }
                                // titleText is taken after any appends, so it includes the stop
                                // count when there is one.
                                SpannableStringBuilder titleText = title.toBuilder("%s");
                                String description;
                                // Transit routes describe their first step. Other travel modes use
                                // the text chosen by ordinal below.
                                if (route.travelMode == TravelMode.TRANSIT) {
                                    TransitInfo transitInfo = route.transitInfo;
                                    TransitDetailsProto details = transitInfo.details;
                                    // The transit description needs presence bit 4 on the details
                                    // and at least one segment. Otherwise the description is null.
                                    if ((details.presenceBits & 4) == 4) {
                                        if (transitInfo.segments.length > 0) {
                                            StepProto firstStep = details.firstStep;
                                            if (firstStep == null) {
                                                firstStep = StepProto.DEFAULT_INSTANCE;
                                            }
                                            // An unset or unknown step travel mode falls back to
                                            // DRIVE, which matches neither branch below and leaves
                                            // the description null.
                                            TravelMode stepMode = TravelMode.forNumber(firstStep.travelMode);
                                            if (stepMode == null) {
                                                stepMode = TravelMode.DRIVE;
                                            }
                                            if (stepMode == TravelMode.TRANSIT) {
                                                // For a transit first step, the accessible text is
                                                // built from up to three parts: the next departure
                                                // with station and times, the step's notice text,
                                                // and the step description. Each part is appended
                                                // only when it is non-empty.
                                                TransitDeparture departure = RouteDescriptions.getNextDeparture(transitInfo);
                                                AccessibleTextBuilder textBuilder = new AccessibleTextBuilder(activity);
                                                if (departure != null) {
                                                    DepartureSchedule schedule = departure.proto.schedule;
                                                    StationInfo station = (schedule == null ? DepartureSchedule.DEFAULT_INSTANCE : schedule).station;
                                                    String stationName = (station == null ? StationInfo.DEFAULT_INSTANCE : station).name;
                                                    DepartureSchedule departureSchedule = departure.proto.schedule;
                                                    CharSequence departureTimes = RouteDescriptions.formatDepartureTimes(activity,
                                                            departureSchedule == null ? DepartureSchedule.DEFAULT_INSTANCE : departureSchedule);
                                                    CharSequence string;
                                                    // When departure times format to null, only the
                                                    // station name is used. With times, the string
                                                    // includes the station only if its name is
                                                    // non-empty.
                                                    if (departureTimes != null) {
                                                        if (stationName.isEmpty()) {
                                                            string = activity.getString(R.string.ACCESSIBILITY_NEXT_DEPARTURES_AT,
                                                                    departureTimes.toString());
                                                        } else {
                                                            string = activity.getString(R.string.ACCESSIBILITY_NEXT_DEPARTURES_AT_WITH_STATION,
                                                                    stationName, departureTimes.toString());
                                                        }
                                                    } else {
                                                        string = stationName;
                                                    }
                                                    if (string != null && string.length() != 0) {
                                                        textBuilder.append(string);
                                                        textBuilder.hasContent = true;
                                                    }
                                                }
                                                CharSequence noticeText;
                                                // The notice is read only when the step's 0x400
                                                // presence bit is set and the notice's own bit 2
                                                // marks its text as present.
                                                if ((firstStep.presenceBits & 0x400) == 1024) {
                                                    NoticeProto notice = firstStep.notice;
                                                    if (notice == null) {
                                                        notice = NoticeProto.DEFAULT_INSTANCE;
                                                    }
                                                    if ((notice.presenceBits & 2) == 2) {
                                                        noticeText = notice.text;
                                                    } else {
                                                        noticeText = null;
                                                    }
                                                } else {
                                                    noticeText = null;
                                                }
                                                if (noticeText != null && noticeText.length() != 0) {
                                                    textBuilder.append(noticeText);
                                                    textBuilder.hasContent = true;
                                                }
                                                // The step text is built with the activity's
                                                // resources and the default span styles, and is the
                                                // last part appended.
                                                CharSequence stepText = StepDescriptions.describeTransitStep(firstStep,
                                                        activity.getResources(),
                                                        SpanStyles.DEFAULT);
                                                if (stepText != null && stepText.length() != 0) {
                                                    textBuilder.append(stepText);
                                                    textBuilder.hasContent = true;
                                                }
                                                description = textBuilder.toString();
                                            } else if (stepMode == TravelMode.WALK) {
                                                description = StepDescriptions.describeWalkingStep(distanceFormatter, firstStep);
                                            } else {
                                                description = null;
                                            }
                                        } else {
                                            description = null;
                                        }
                                    } else {
                                        description = null;
                                    }
                                } else {
                                    // Ordinal cases 0, 1, 2 and 5 use the driving, bicycling,
                                    // walking and two-wheeler texts. Any other ordinal throws
                                    // IllegalArgumentException.
                                    switch (route.travelMode.ordinal()) {
                                        case 0:
                                            // The driving text is built from the route's first
                                            // traffic level and its via-roads string.
                                            description = RouteDescriptions.describeDriving(activity, route.trafficLevels.get(0),
                                                    route.viaRoads);
                                            break;
                                        case 1:
                                            {
                                                String viaRoads = route.viaRoads;
                                                // Null or empty via roads give an empty description
                                                // rather than a template with no road in it.
                                                if (Strings.isNullOrEmpty(viaRoads)) {
                                                    description = "";
                                                    break;
                                                }
                                                description = activity.getString(R.string.VIA_ROADS_IN_BICYCLING, viaRoads);
                                                break;
                                            }
                                        case 2:
                                            {
                                                String viaRoads = route.viaRoads;
                                                if (Strings.isNullOrEmpty(viaRoads)) {
                                                    description = "";
                                                    break;
                                                }
                                                description = activity.getString(R.string.VIA_ROADS_IN_WALKING, viaRoads);
                                                break;
                                            }
                                        // The two-wheeler text picks a template by the first
                                        // traffic level's ordinal: 1, 2 and 3 map to the heavy,
                                        // normal and light traffic templates, and other ordinals
                                        // to the plain via-roads template. Without via roads, only
                                        // the traffic description is used.
                                        case 5:
                                            {
                                                TrafficLevel trafficLevel = route.trafficLevels.get(0);
                                                String viaRoads = route.viaRoads;
                                                if (Strings.isNullOrEmpty(viaRoads)) {
                                                    description = RouteDescriptions.describeTraffic(activity, trafficLevel);
                                                    break;
                                                }
                                                switch (trafficLevel.ordinal()) {
                                                    case 1:
                                                        description = activity.getString(R.string.VIA_HEAVY_TRAFFIC_ROADS_IN_TWO_WHEELER,
                                                                viaRoads);
                                                        break;
                                                    case 2:
                                                        description = activity.getString(R.string.VIA_NORMAL_TRAFFIC_ROADS_IN_TWO_WHEELER,
                                                                viaRoads);
                                                        break;
                                                    case 3:
                                                        description = activity.getString(R.string.VIA_LIGHT_TRAFFIC_ROADS_IN_TWO_WHEELER,
                                                                viaRoads);
                                                        break;
                                                    default:
                                                        description = activity.getString(R.string.VIA_ROADS_IN_TWO_WHEELER, viaRoads);
                                                        break;
                                                }
                                                break;
                                            }
                                        default:
                                            throw new IllegalArgumentException();
                                    }
                                }
                                Resources activityResources = activity.getResources();
                                // A distance prefix is shown only when a last location exists and
                                // lies near the start of the route.
                                LocationFix location = locationProvider.getLastLocation();
                                FormattedSpan distanceText;
                                if (location != null) {
                                    int radiusMeters = SavedRouteUtil.getResumeRadiusMeters(serverParameters);
                                    // The world-unit radius is divided by the cosine term, so it
                                    // grows as the cosine falls. The location is converted to a
                                    // WorldPoint so that both sit in the polyline's units.
                                    double cos = Math.cos(location.getLatitude() * 0.017453292519943295);
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    WorldPoint point = new WorldPoint();
                                    point.setLatLng(latitude, longitude);
                                    // Search radius converted from meters to world units at this latitude.
                                    double radius = radiusMeters * (5.36870912E08 / (cos * 2.0015115070354454E07));
                                    VertexTree polyline = route.polyline;
                                    // The search runs from index 0 to half the coordinate array's
                                    // length minus one, so the whole polyline is considered.
                                    RoutePoint nearestPoint = polyline.findNearestPoint(point, radius, 0,
                                            (polyline.vertices.coordinates.length >> 1) - 1);
                                    double remainingDistance;
                                    if (nearestPoint != null) {
                                        double distanceAlong = route.getDistanceAlong(nearestPoint);
                                        // The point counts only if its distance along the route is
                                        // within the radius of the route's start distance, and
                                        // -1.0 marks no usable distance. Example: a nearest point
                                        // 200 units past the start with a 150-unit radius gives no
                                        // distance text.
                                        if (!(distanceAlong - route.getStartDistance() > radius)) {
                                            remainingDistance = route.getRemainingDistance(distanceAlong);
                                        } else {
                                            remainingDistance = -1.0;
                                        }
                                    } else {
                                        remainingDistance = -1.0;
                                    }
                                    if (remainingDistance != -1.0) {
                                        SpanFormatter spanFormatter = new SpanFormatter(activityResources);
                                        // The distance is tinted with the color for the first
                                        // traffic level and formatted from the remaining distance
                                        // truncated to an int.
                                        int trafficColor = RouteDescriptions.getTrafficColor(route.trafficLevels.get(0), 0, false);
                                        Spanned spanned = DistanceSpans.format(activityResources,
                                                (int) remainingDistance, 2, new FormatOptions());
                                        distanceText = new FormattedSpan(spanFormatter, spanned).withColor(trafficColor);
                                    } else {
                                        distanceText = null;
                                    }
                                } else {
                                    distanceText = null;
                                }
                                CharSequence subtitle;
                                // With a distance, the subtitle reads the distance, a middle-dot
                                // separator, then the description. Otherwise it is the description
                                // alone, which may be null or empty.
                                if (distanceText != null) {
                                    SpannableStringBuilder withSeparator = distanceText.toBuilder("%s");
                                    withSeparator.append(" \u00b7 ");
                                    distanceText.builder = withSeparator;
                                    SpannableStringBuilder withDescription = distanceText.toBuilder("%s");
                                    withDescription.append(description);
                                    distanceText.builder = withDescription;
                                    subtitle = distanceText.toBuilder("%s");
                                } else {
                                    subtitle = description;
                                }
                                // The card receives the title, the subtitle, the trip (rebuilt if
                                // stale), the saved context and the route index.
                                resumeCard = new ResumeNavigationCard(activity, accountManager, titleText, subtitle, trip, directionsApi, routeContext, locationProvider, routeIndex);
                            } else {
                                resumeCard = null;
                            }
                        } else {
                            resumeCard = null;
                        }
                    } else {
                        resumeCard = null;
                    }
                } else {
                    resumeCard = null;
                }
            }
        }
        // The resume card is replaced on every call, even when the network error is unchanged.
        resumeNavigationModel = resumeCard;
        // This is a reference comparison, so passing the same error again leaves the info and
        // retry cards as they are.
        if (this.networkError != networkError) {
            this.networkError = networkError;
            if (networkError == null) {
                cardInfo = null;
                retryCard = null;
            } else if (NetworkEventLogger.LOGGED_ERRORS.contains(networkError)) {
                NetworkEventLogger eventLogger = new NetworkEventLogger(analyticsLogger,
                        RequestType2.START_PAGE_REQUEST);
                if (NetworkEventLogger.LOGGED_ERRORS.contains(networkError)) {
                    eventLogger.logFailure();
                }
                cardInfo = null;
                retryCard = new OfflineRetryCard(this, this.activity);
            } else {
                retryCard = null;
                String title = this.activity.getString(getErrorTitle(networkError));
                int subtitleId = getErrorSubtitle(networkError);
                String subtitle = subtitleId != -1 ? this.activity.getString(subtitleId) : null;
                cardInfo = new StartPageErrorCard(this, networkError, title, subtitle);
            }
        }
    }

    /**
     * Example: for groups A (with token t1), B and C (both without tokens), the state gets t1. An
     * empty list, or one where no group carries a token, leaves the state's token unchanged.
     */
    public void applyCardGroups(List<CardGroupProto> groups, StartPageKey key) {
        // Uses the token of the last group that carries one.
        int index = groups.size() - 1;
        String token;
        while (true) {
            if (index < 0) {
                token = null;
                break;
            }
            CardGroupProto group = groups.get(index);
            // Bit 0x800 of presenceBits decides whether a group's token is taken.
            if ((group.presenceBits & 0x800) == 2048) {
                token = group.token;
                break;
            }
            index--;
        }
        if (token != null) {
            state.setToken(token);
        }
    }

    @Override
    public final BindingItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    @Override
    public final Boolean isVisible() {
        return visible;
    }

    @Override
    public final Boolean isLoading() {
        return state.isLoading();
    }

    /**
     * Only items whose module type is 1 are processed. Each such item resolves the recent-cards
     * model, adds its cards, then rebuilds that model's bucketed bindings from all of its cards.
     */
    public final void updateRecentCards(List<CardItem> items) {
        for (CardItem item : items) {
            if (item.moduleData.moduleType == 1) {
                if (recentCardsModel == null) {
                    recentCardsModel = recentCardsModelLazy.get();
                }
                RecentCardsModel recentCards = recentCardsModel;
                if (recentCards == null) {
                    throw new NullPointerException();
                }
                // Metadata comes from the state's metadata context, and only StartPageCards
                // entries contribute cards.
                List<CardMetadata> metadataList = item.getMetadata(state.getMetadataContext());
                if (item.moduleData.moduleType != 1) {
                    throw new IllegalArgumentException(String.valueOf("RecentHistoryCardViewModelImpl should only be used with OdelayCard with ModuleData.ModuleType.SEARCH_RECENT."));
                }
                for (CardMetadata metadata : metadataList) {
                    if (metadata instanceof StartPageCards) {
                        for (StartPageItem entry : ((StartPageCards) metadata).cards) {
                            CardListProto listProto = entry.proto;
                            if (listProto == null) {
                                listProto = CardListProto.DEFAULT_INSTANCE;
                            }
                            // An entry is used only when bit 1 of its list proto's presence flags
                            // is set. Missing nested messages are replaced by their default
                            // instances.
                            if ((listProto.presenceFlags & 1) != 0) {
                                CardListProto entryProto = entry.proto;
                                if (entryProto == null) {
                                    entryProto = CardListProto.DEFAULT_INSTANCE;
                                }
                                CardListItemProto itemProto = entryProto.item;
                                if (itemProto == null) {
                                    itemProto = CardListItemProto.DEFAULT_INSTANCE;
                                }
                                SearchEvent searchEvent = itemProto.searchEvent;
                                if (searchEvent == null) {
                                    searchEvent = SearchEvent.DEFAULT_INSTANCE;
                                }
                                // A recent-search shortcut becomes the model's current action
                                // card, replacing any earlier one, and is not added to the
                                // timeline.
                                if (searchEvent.veType == EventCode.RECENT_SEARCH_SHORTCUT.value) {
                                    CardBinderFactory actionCardFactory = recentCards.actionCardFactory;
                                    String title = metadata.title;
                                    CardImage image = metadata.image;
                                    CardReference reference = item.reference;
                                    recentCards.currentCard = new ActionCard(CardBinderFactory.checkNotNull(searchEvent, 1), title, image, reference, CardBinderFactory.checkNotNull(actionCardFactory.actionProvider.get(), 5));
                                    continue;
                                }
                                // Other entries are appended to the model's card list, which this
                                // method does not clear. Each carries the entry timestamp and the
                                // metadata's title and image.
                                List<TimelineCard> cards = recentCards.cards;
                                CardItemFactory timelineCardFactory = recentCards.timelineCardFactory;
                                long timestampMicros = entry.timestampMicros;
                                String title = metadata.title;
                                CardImage image = metadata.image;
                                CardReference reference = item.reference;
                                cards.add(new TimelineCard(CardItemFactory.checkNotNull(searchEvent, 1), timestampMicros, title, image, reference, CardItemFactory.checkNotNull(timelineCardFactory.cardProvider.get(), 6)));
                            }
                        }
                    }
                }
                // The bucket map is cleared and rebuilt from every card in the list, so the
                // buckets reflect all cards accumulated so far.
                recentCards.cardsByBucket.clear();
                long now = recentCards.clock.currentTimeMillis();
                // Today is a local date in the time zone RecentCardsModel returns for the current
                // instant. Each card's date uses the zone for its own instant.
                LocalDate today = new LocalDate(now, RecentCardsModel.timeZoneAt(now));
                for (TimelineCard card : recentCards.cards) {
                    RecencyBucket bucket;
                    // The days between a card's date and today pick its bucket: 0 is today, 1
                    // yesterday, 2 to 6 this week, 7 to 13 last week, and 14 or more previous.
                    // Example: a card 10 days old lands in LAST_WEEK. Cards with a zero or
                    // negative timestamp, or dated after today, get no bucket.
                    if (card.timestampMicros > 0L) {
                        long toMillis = TimeUnit.MICROSECONDS.toMillis(card.timestampMicros);
                        int daysAgo = Days.daysBetween(new LocalDate(toMillis, RecentCardsModel.timeZoneAt(toMillis)), today).getDays();
                        if (daysAgo < 0) {
                            bucket = null;
                        } else if (daysAgo == 0) {
                            bucket = RecencyBucket.TODAY;
                        } else if (daysAgo == 1) {
                            bucket = RecencyBucket.YESTERDAY;
                        } else if (daysAgo < 7) {
                            bucket = RecencyBucket.THIS_WEEK;
                        } else if (daysAgo < 14) {
                            bucket = RecencyBucket.LAST_WEEK;
                        } else {
                            bucket = RecencyBucket.PREVIOUS;
                        }
                    } else {
                        bucket = null;
                    }
                    if (bucket != null) {
                        if (recentCards.cardsByBucket.get(bucket) == null) {
                            recentCards.cardsByBucket.put(bucket, new ArrayList<>());
                        }
                        recentCards.cardsByBucket.get(bucket).add(card);
                    }
                }
                LayoutBindingList bindings = new LayoutBindingList();
                // Sections follow the RecencyBucket declaration order. A divider precedes every
                // non-empty section after the first, followed by a header and the bucket's cards
                // separated by dividers.
                if (!recentCards.cardsByBucket.isEmpty()) {
                    RecencyBucket[] buckets = RecencyBucket.values();
                    int sectionAdded = 0;
                    for (RecencyBucket bucket : buckets) {
                        List bucketCards = recentCards.cardsByBucket.get(bucket);
                        if (bucketCards != null && !bucketCards.isEmpty()) {
                            if (sectionAdded != 0) {
                                LayoutBinding divider = LayoutFactory.bindingWithSource(new BaseDividerLayout(),
                                        recentCards);
                                bindings.bindings.add(divider);
                            } else {
                                sectionAdded = 1;
                            }
                            StartPageHeaderLayout3 header = new StartPageHeaderLayout3();
                            int titleId;
                            // Header text by bucket ordinal: 0 to 3 map to the today, yesterday,
                            // this-week and last-week labels, and anything else to the
                            // previous-searches label.
                            switch (bucket.ordinal()) {
                                case 0:
                                    titleId = R.string.TODAY;
                                    break;
                                case 1:
                                    titleId = R.string.YESTERDAY;
                                    break;
                                case 2:
                                    titleId = R.string.THIS_WEEK_LABEL;
                                    break;
                                case 3:
                                    titleId = R.string.LAST_WEEK_LABEL;
                                    break;
                                default:
                                    titleId = R.string.PREVIOUS_SEARCHES;
                                    break;
                            }
                            LayoutBinding headerBinding = LayoutFactory.bindingWithSource(header, new RecencyHeaderViewModel(recentCards, titleId));
                            bindings.bindings.add(headerBinding);
                            DividerUtils.addWithDividers(bindings, bucketCards, new StartPageCardLayout4(),
                                    new BaseDividerLayout());
                        }
                    }
                } else {
                    // When no card has a bucket, all cards are laid out in one section without
                    // headers, still separated by dividers.
                    DividerUtils.addWithDividers(bindings, recentCards.cards, new StartPageCardLayout4(),
                            new BaseDividerLayout());
                }
                // The new binding list replaces the model's container as a whole.
                recentCards.cardContainer = bindings;
            }
        }
    }

    /**
     * Maps an error to its title string by enum ordinal: 7 gives the no-connectivity title, 9
     * gives DATA_REQUEST_ERROR_GAIA, and every other ordinal gives the generic title.
     */
    public static int getErrorTitle(NetworkError error) {
        int titleId;
        switch (error.ordinal()) {
            case 7:
                titleId = R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_TITLE;
                break;
            case 9:
                titleId = R.string.DATA_REQUEST_ERROR_GAIA;
                break;
            default:
                titleId = R.string.DATA_REQUEST_ERROR_TITLE;
                break;
        }
        return titleId;
    }

    /**
     * Follows the same ordinals as getErrorTitle. Ordinal 9 returns -1, which setNetworkError
     * turns into a null subtitle.
     */
    public static int getErrorSubtitle(NetworkError error) {
        int subtitleId;
        switch (error.ordinal()) {
            case 7:
                subtitleId = R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_SUBTITLE;
                break;
            case 9:
                subtitleId = -1;
                break;
            default:
                subtitleId = R.string.DATA_REQUEST_ERROR_SUBTITLE;
                break;
        }
        return subtitleId;
    }
}
