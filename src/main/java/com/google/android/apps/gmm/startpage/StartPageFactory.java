/*
 * Injectable holder of 23 providers, typed to supply what the StartPageCardUpdater constructor
 * takes besides model, presenter, ruleFactory, delegate and anchor. The StartPageView,
 * CardFragmentFactory and DirectionsApi providers have exactly the Provider types of the updater's
 * own provider parameters. The @Inject constructor stores each provider through checkNotNull,
 * which returns a non-null reference unchanged and otherwise throws NullPointerException naming
 * the argument's 1-based position. No provider's get is called here, so every dependency stays
 * unresolved until a caller reads the field and asks for it.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.appbar.api.AppBarController;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.partnerapps.PartnerAppsHelper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.startpage.cards.StartPageDelegate;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.intervals.IntervalSource;
import com.google.android.apps.gmm.util.cardui.CardLayoutRegistry;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StartPageFactory {

    /**
     * Supplies the BaseFragmentActivity that the updater takes as its activity argument.
     */
    public final Provider<BaseFragmentActivity> fragmentsProvider;

    public final Provider<AppBarController> appBarProvider;

    /**
     * Supplies the CardRuleSet that the updater takes as ruleSet.
     */
    public final Provider<CardRuleSet> cardUiProvider;

    public final Provider<ServerParameters> netConfigProvider;

    public final Provider<PartnerAppsHelper> utilProvider;

    public final Provider<Clock> timerProvider;

    public final Provider<IntervalSource> analyticsProvider;

    public final Provider<PreferenceStore> prefsProvider;

    public final Provider<HotelStore> hotelsProvider;

    public final Provider<CardLayoutRegistry> cardUtilProvider;

    /**
     * The updater passes this EventLogger both to its base class and into its own eventLogger2
     * field.
     */
    public final Provider<EventLogger> eventLoggerProvider;

    /**
     * Supplies the EventBus that the updater takes as feature.
     */
    public final Provider<EventBus> featureProvider;

    public final Provider<PersonalPlacesStore2> placesProvider;

    public final Provider<LocationProvider> locationProvider;

    /**
     * Two layers of deferral: the provider yields a Lazy, which must itself be asked for the
     * AccountManager2.
     */
    public final Provider<Lazy<AccountManager2>> loginProvider;

    public final Provider<MapController> mapProvider;

    public final Provider<ExecutorProvider> taskProvider;

    /**
     * This field and the next two match the updater's provider parameters in type, so they can be
     * passed along without calling get.
     */
    public final Provider<StartPageView> startPageProvider;

    public final Provider<CardFragmentFactory> cardStoreProvider;

    public final Provider<DirectionsApi> directionsProvider;

    /**
     * Supplies the StartPageDelegate that the updater takes as pageDelegate.
     */
    public final Provider<StartPageDelegate> startPageConfigProvider;

    public final Provider<AnalyticsLogger> dataProvider;

    /**
     * Supplies the boxed Boolean that the updater's last parameter expects.
     */
    public final Provider<Boolean> flagProvider;

    @Inject
    public StartPageFactory(
            Provider<BaseFragmentActivity> fragments,
            Provider<AppBarController> appBar,
            Provider<CardRuleSet> cardUi,
            Provider<ServerParameters> netConfig,
            Provider<PartnerAppsHelper> util,
            Provider<Clock> timer,
            Provider<IntervalSource> analytics,
            Provider<PreferenceStore> prefs,
            Provider<HotelStore> hotels,
            Provider<CardLayoutRegistry> cardUtil,
            Provider<EventLogger> eventLogger,
            Provider<EventBus> feature,
            Provider<PersonalPlacesStore2> places,
            Provider<LocationProvider> locationProvider,
            Provider<Lazy<AccountManager2>> loginProvider,
            Provider<MapController> mapProvider,
            Provider<ExecutorProvider> task,
            Provider<StartPageView> startPageProvider,
            Provider<CardFragmentFactory> cardStoreProvider,
            Provider<DirectionsApi> directionsProvider,
            Provider<StartPageDelegate> startPageConfigProvider,
            Provider<AnalyticsLogger> data,
            Provider<Boolean> flag) {
        // Indices run from 1 to 23 in parameter order, so the index in a thrown message identifies
        // the null argument. The first null in that order stops construction before any later
        // field is set.
        this.fragmentsProvider = checkNotNull(fragments, 1);
        this.appBarProvider = checkNotNull(appBar, 2);
        this.cardUiProvider = checkNotNull(cardUi, 3);
        this.netConfigProvider = checkNotNull(netConfig, 4);
        this.utilProvider = checkNotNull(util, 5);
        this.timerProvider = checkNotNull(timer, 6);
        this.analyticsProvider = checkNotNull(analytics, 7);
        this.prefsProvider = checkNotNull(prefs, 8);
        this.hotelsProvider = checkNotNull(hotels, 9);
        this.cardUtilProvider = checkNotNull(cardUtil, 10);
        this.eventLoggerProvider = checkNotNull(eventLogger, 11);
        this.featureProvider = checkNotNull(feature, 12);
        this.placesProvider = checkNotNull(places, 13);
        this.locationProvider = checkNotNull(locationProvider, 14);
        this.loginProvider = checkNotNull(loginProvider, 15);
        this.mapProvider = checkNotNull(mapProvider, 16);
        this.taskProvider = checkNotNull(task, 17);
        this.startPageProvider = checkNotNull(startPageProvider, 18);
        this.cardStoreProvider = checkNotNull(cardStoreProvider, 19);
        this.directionsProvider = checkNotNull(directionsProvider, 20);
        this.startPageConfigProvider = checkNotNull(startPageConfigProvider, 21);
        this.dataProvider = checkNotNull(data, 22);
        this.flagProvider = checkNotNull(flag, 23);
    }

    /**
     * Generic pass-through check: returning the reference lets each assignment check and store in
     * one expression. Example: checkNotNull(null, 7) throws with a message ending in "Argument
     * index: 7", which here points at the analytics provider.
     */
    static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append(
                                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                            .append(index)
                            .toString());
        } else {
            return reference;
        }
    }

}
