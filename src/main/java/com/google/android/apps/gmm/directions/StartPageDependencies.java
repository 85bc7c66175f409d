/*
 * Collects the twenty-three wrapped objects that StartPageController.getViewModel needs to build a
 * DirectionsCard. The constructor null-checks each wrapper before storing it. getViewModel later
 * calls a() on every field and passes each result through this class's checkNotNull with the same
 * index, so one number identifies a dependency both when this holder is built and when the card is
 * built.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.accounts.api.AccountManager;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import f.provide.b_2;

/**
 * The field order matches both this constructor's parameters and the first 23 parameters of
 * DirectionsCard, and getViewModel relies on the same numbering. Reorder all of them together or
 * none.
 */
public final class StartPageDependencies {
    public final b_2<BaseFragmentActivity> activity;
    public final b_2<CardRuleSet> cardRuleSet;
    public final b_2<ServerParameters> serverParameters;
    public final b_2<PartnerAppsHelper> partnerAppsHelper;
    public final b_2<Clock> clock;
    public final b_2<IntervalSource> intervalSource;
    public final b_2<PreferenceStore> preferenceStore;
    public final b_2<HotelStore> hotelStore;
    public final b_2<CardLayoutRegistry> cardLayoutRegistry;
    public final b_2<EventLogger> eventLogger;
    public final b_2<StartPageView> startPageView;
    public final b_2<EventBus> eventBus;
    public final b_2<PersonalPlacesStore> personalPlacesStore;
    /**
     * Holds a Lazy, so building the card checks only the Lazy wrapper for null, not a
     * LoginController.
     */
    public final b_2<Lazy<LoginController>> loginController;
    public final b_2<AccountManager> accountManager;
    public final b_2<ExecutorProvider> executorProvider;
    public final b_2<CardFragmentFactory> cardFragmentFactory;
    public final b_2<DirectionsApi> directionsApi;
    public final b_2<MapController> mapController;
    public final b_2<LocationProvider> locationProvider;
    public final b_2<StartPageDelegate> startPageDelegate;
    public final b_2<AnalyticsLogger> analyticsLogger;
    /**
     * The Boolean reaches DirectionsCard as an object and is not unboxed here. If a() returns null
     * for it, the failure is reported at index 23.
     */
    public final b_2<Boolean> enabled;

    /**
     * Arguments are checked and assigned in parameter order. For example, a null
     * startPageViewProvider fails with index 11 after ten fields have been set, and no instance is
     * returned.
     */
    @f.b.a_2
    public StartPageDependencies(b_2<BaseFragmentActivity> activityProvider, b_2<CardRuleSet> cardRuleSetProvider, b_2<ServerParameters> serverParametersProvider, b_2<PartnerAppsHelper> partnerAppsHelperProvider, b_2<Clock> clockProvider, b_2<IntervalSource> intervalSourceProvider, b_2<PreferenceStore> preferenceStoreProvider, b_2<HotelStore> hotelStoreProvider, b_2<CardLayoutRegistry> cardLayoutRegistryProvider, b_2<EventLogger> eventLoggerProvider, b_2<StartPageView> startPageViewProvider, b_2<EventBus> eventBusProvider, b_2<PersonalPlacesStore> personalPlacesStoreProvider, b_2<Lazy<LoginController>> loginControllerProvider, b_2<AccountManager> accountManagerProvider, b_2<ExecutorProvider> executorProviderProvider, b_2<CardFragmentFactory> cardFragmentFactoryProvider, b_2<DirectionsApi> directionsApiProvider, b_2<MapController> mapControllerProvider, b_2<LocationProvider> locationProviderProvider, b_2<StartPageDelegate> startPageDelegateProvider, b_2<AnalyticsLogger> analyticsLoggerProvider, b_2<Boolean> enabledProvider) {
        this.activity = checkNotNull(activityProvider, 1);
        this.cardRuleSet = checkNotNull(cardRuleSetProvider, 2);
        this.serverParameters = checkNotNull(serverParametersProvider, 3);
        this.partnerAppsHelper = checkNotNull(partnerAppsHelperProvider, 4);
        this.clock = checkNotNull(clockProvider, 5);
        this.intervalSource = checkNotNull(intervalSourceProvider, 6);
        this.preferenceStore = checkNotNull(preferenceStoreProvider, 7);
        this.hotelStore = checkNotNull(hotelStoreProvider, 8);
        this.cardLayoutRegistry = checkNotNull(cardLayoutRegistryProvider, 9);
        this.eventLogger = checkNotNull(eventLoggerProvider, 10);
        this.startPageView = checkNotNull(startPageViewProvider, 11);
        this.eventBus = checkNotNull(eventBusProvider, 12);
        this.personalPlacesStore = checkNotNull(personalPlacesStoreProvider, 13);
        this.loginController = checkNotNull(loginControllerProvider, 14);
        this.accountManager = checkNotNull(accountManagerProvider, 15);
        this.executorProvider = checkNotNull(executorProviderProvider, 16);
        this.cardFragmentFactory = checkNotNull(cardFragmentFactoryProvider, 17);
        this.directionsApi = checkNotNull(directionsApiProvider, 18);
        this.mapController = checkNotNull(mapControllerProvider, 19);
        this.locationProvider = checkNotNull(locationProviderProvider, 20);
        this.startPageDelegate = checkNotNull(startPageDelegateProvider, 21);
        this.analyticsLogger = checkNotNull(analyticsLoggerProvider, 22);
        this.enabled = checkNotNull(enabledProvider, 23);
    }

    /**
     * Also used by StartPageController, at indices 1 to 25, for the values it takes from these
     * wrappers and for its own model and view model. The index in a message can therefore refer to
     * this constructor or to the card's arguments.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        // The message names only the index, so reading the field or parameter order is the way to
        // map a failure to its dependency.
        StringBuilder stringBuilder = new StringBuilder(93);
        stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        stringBuilder.append(i);
        throw new NullPointerException(stringBuilder.toString());
    }
}
