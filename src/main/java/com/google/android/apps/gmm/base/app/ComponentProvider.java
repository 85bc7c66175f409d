/*
 * Builds any of fifty-nine home-screen objects on request, such as cards, card providers,
 * factories, presenters and controllers, picked by the integer index the instance was created
 * with. A ComponentProvider pairs a HomeCardsComponent with that index, and a() switches on it.
 * Some cases pass the request to a component create method. The rest build the object inline from
 * the component, its activityComponent and that component's appComponent. Inputs that should not
 * be built yet are handed over as Provider objects or DoubleCheck.lazy wrappers. Those providers
 * are made on first need and stored in fields of the owning components, so later builds reuse
 * them. Several cases reach other cases by making a new ComponentProvider with another index,
 * giving chains such as 36 to 37 to 38, which run only when a consumer calls get().
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.haptics.TactileFeedbackGenerator;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.parking.ParkingState;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.views.tooltip.TooltipManager;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlatePresenterFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.home.assistiveshortcuts.AssistiveShortcutsController;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutFactory;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutsManager;
import com.google.android.apps.gmm.home.assistiveshortcuts.impl.ShortcutsPresenter;
import com.google.android.apps.gmm.home.cards.base.events.CardsEvents;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupCardHolder;
import com.google.android.apps.gmm.home.cards.commutesetup.CommuteSetupPromoFactory;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProviderFactory;
import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.android.apps.gmm.home.cards.passiveassist.ArrivalCard;
import com.google.android.apps.gmm.home.cards.passiveassist.DepartureCard;
import com.google.android.apps.gmm.home.cards.passiveassist.LocationCard;
import com.google.android.apps.gmm.home.cards.places.PlacesCardFactory;
import com.google.android.apps.gmm.home.cards.savedroutes.SavedRoutesCardFactory;
import com.google.android.apps.gmm.home.cards.traffic.navstats.NavStatsCard;
import com.google.android.apps.gmm.home.cards.traffic.navstats.NavStatsCardFactory;
import com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo.OddEvenLicensePromoCardFactory;
import com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo.OddEvenLicensePromoViewModelImpl;
import com.google.android.apps.gmm.home.cards.traffic.parkinglocation.ParkingLocationCard;
import com.google.android.apps.gmm.home.cards.traffic.parkinglocation.ParkingLocationCardProvider;
import com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo.RodizioLicensePromoCard;
import com.google.android.apps.gmm.home.cards.traffic.rodiziolicensepromo.RodizioLicensePromoCardProvider;
import com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo.TwoWheelerPromoCardProvider;
import com.google.android.apps.gmm.home.cards.traffic.twowheelerpromo.TwoWheelerPromoModelFactory;
import com.google.android.apps.gmm.home.cards.transit.common.TransitCardListBuilder;
import com.google.android.apps.gmm.home.cards.transit.commute.TransitCommuteCardFactory;
import com.google.android.apps.gmm.home.cards.transit.commute.TransitCommuteCardProvider;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteCardFactory;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteCardFactory2;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteCardModelFactory;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteCardModelFactory2;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteDirectionsLauncher;
import com.google.android.apps.gmm.home.cards.transit.commutev2.CommuteV2CardProvider;
import com.google.android.apps.gmm.home.cards.transit.commutev2.MoreDeparturesModelFactory;
import com.google.android.apps.gmm.home.cards.transit.error.TransitErrorCardModel;
import com.google.android.apps.gmm.home.cards.transit.error.TransitErrorCardProvider;
import com.google.android.apps.gmm.home.cards.transit.schematicmaps.SchematicMapsCardController;
import com.google.android.apps.gmm.home.cards.transit.schematicmaps.SchematicMapsCardModel;
import com.google.android.apps.gmm.home.cards.transit.station.StationCardFactory;
import com.google.android.apps.gmm.home.cards.transit.station.StationCardModelFactory;
import com.google.android.apps.gmm.home.cards.transit.station.StationCardPresenter;
import com.google.android.apps.gmm.home.listener.HomeListenerSet;
import com.google.android.apps.gmm.home.localstream.loader.LocalStreamLoader;
import com.google.android.apps.gmm.home.factories.PassiveAssistLoggerFactory;
import com.google.android.apps.gmm.home.cardproviders.HomeCardProviders;
import com.google.android.apps.gmm.home.cardproviders.TransitHomePage;
import com.google.android.apps.gmm.home.cards.mapstate.MapTabCardProvider;
import com.google.android.apps.gmm.home.state.PassiveAssistState;
import com.google.android.apps.gmm.home.tooltip.CommuteTabTutorial;
import com.google.android.apps.gmm.home.views.SheetSnapController;
import com.google.android.apps.gmm.iamhere.controller.IamHereController;
import com.google.android.apps.gmm.layers.LayersPopupFactory;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPrefsResetter;
import com.google.android.apps.gmm.parkinglocation.ParkingLocationManager;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationController;
import com.google.android.apps.gmm.parkinglocation.api.ParkingLocationSource;
import com.google.android.apps.gmm.parkinglocation.data.ParkingLocation;
import com.google.android.apps.gmm.permission.ApplicationPermissionChecker;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ActionLogger;
import com.google.android.apps.gmm.shared.util.threading.TaskScheduler;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.TimeAgoFormatter;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.BindingRegistry;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The switch keeps no result of its own, so whether a call returns a new object depends on the
 * case. Inline cases construct a fresh object on every call, except case 38, which reuses
 * component.timeAgoFormatter. The create... cases leave that choice to the component. T is
 * asserted only through unchecked casts, so the index and the type a caller expects must match.
 * Because of erasure, a mismatch appears as a ClassCastException where the caller uses the value,
 * not inside a().
 */
final class ComponentProvider<T> implements Provider<T>, f.b.b_2<T> {
    /**
     * The shared graph that every case reads. Activity-level objects are reached through
     * component.activityComponent, and app-level ones through activityComponent.appComponent.
     * Cases write providers they create back into fields of all three objects. As a result, every
     * ComponentProvider built on the same component sees the same cached provider objects,
     * whichever case created them first.
     */
    private final HomeCardsComponent component;
    /**
     * Chooses the case in a(). It is set once in the constructor and never changed, so one
     * instance always builds the same kind of object. Cases 0 through 58 exist. Any other value is
     * accepted when the provider is created and fails only on the first a() call, with an
     * AssertionError that carries the index.
     */
    private final int index;

    /**
     * Builds the object for index. Inline cases fetch each input in the order its constructor
     * takes them. Required inputs from parentComponent getters or from the activity are
     * null-checked as soon as they are fetched, so a missing binding fails here with a
     * NullPointerException rather than later inside the built object. A failed check also stops
     * the case before any later inputs are looked up or any later providers are created.
     */
    @Override
    public final T a() {
        // Worked example: new ComponentProvider<>(component, 29).a() lands in case 29 and returns
        // a new NavStatsCard. It is built from home data, preferences, the application, resources,
        // a distance formatter, the activity, a view binder, an event logger and the experiments.
        // Case 28 makes exactly that provider and stores it in component.navStatsCardProvider, so
        // that cached provider produces the card whenever the factory asks for it.
        switch (index) {
            // Cases 0 through 10 only pass the request on to the component's create methods. Any
            // scoping or caching those methods apply is kept, because the switch adds none.
            case 0:
                return (T) component.createRouteCardsController();
            case 1:
                return (T) component.createPlacesCard();
            case 2:
                return (T) component.createPlacesAdapter();
            case 3:
                return (T) component.createPlacesHelper();
            case 4:
                return (T) component.createPlacesChip();
            case 5:
                return (T) component.createPlacesBanner();
            case 6:
                return (T) component.createPlacesHeader();
            case 7:
                return (T) component.createMajorEventCard();
            case 8:
                return (T) component.createPlacesCollection();
            case 9:
                return (T) component.createPlacesService();
            case 10:
                return (T) component.createPlacesBinder();
            case 11:
            {
                // ArrivalCard needs only the app-wide PassiveAssistState. Cases 35 and 51 build
                // DepartureCard and LocationCard the same way, each from its own homeDataManager()
                // call. None of the three is cached, so each call to a() produces a new card.
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                ArrivalCard instance = new ArrivalCard(homeDataManager);
                return (T) instance;
            }
            case 12:
                return (T) component.createPlacesPresenter();
            case 13:
                // The home controller is returned inside a present Guava Optional, so a consumer
                // that expects an Optional receives it. Optional.of throws a NullPointerException
                // on null, so createHomeController() must return a value for this case to succeed.
                return (T) com.google.common.base.Optional.of(component.createHomeController());
            case 14:
                return (T) component.createHomeModel();
            case 15:
                return (T) component.createPlacesNotice();
            case 16:
                return (T) component.createRouteFeed();
            case 17:
                return (T) component.createStartDriving();
            case 18:
                return (T) component.createVanagonPromo();
            case 19:
                return (T) component.createDestinationCard();
            case 20:
                return (T) component.createYourDirectionsAdapter();
            case 21:
                return (T) component.createYourDirections();
            case 22:
                return (T) component.createAreaTraffic();
            case 23:
                return (T) component.createLocationPromo();
            case 24:
                return (T) component.createLocationPromoCard();
            case 25:
                return (T) component.createCommuteSetupCard();
            case 26:
            {
                // CommuteSetupPromoFactory receives all five of its inputs as providers rather
                // than instances, so none of those inputs is built here. The application provider
                // is created on first need and stored back on appComponent. Later cases that need
                // it, namely 40, 41, 42 and 46, find the field set and reuse the same provider
                // object.
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new ApplicationSwitchingProvider<>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                // Unlike the field-cached providers, this one comes from an accessor method. A
                // null result stops the case with a NullPointerException that has no message,
                // before the provider is wrapped in g_2.
                Provider commuteSetupHelperProvider =
                        component.activityComponent.commuteSetupHelperProvider();
                if (commuteSetupHelperProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 commuteSetupHelper =
                        new dagger.internal.g_2<>(commuteSetupHelperProvider);
                ActivityComponentImpl activityComponent = component.activityComponent;
                // The same create-once-and-store step, on the activity component. The first case
                // that needs the account provider creates ActivitySwitchingProvider 68 and stores
                // it, and every later reader finds it in the field. The null check that follows
                // acts on the value just read or just assigned.
                Provider commuteSetupAccountProvider = activityComponent.commuteSetupAccountProvider;
                if (commuteSetupAccountProvider == null) {
                    commuteSetupAccountProvider = new ActivitySwitchingProvider<>(activityComponent, 68);
                    activityComponent.commuteSetupAccountProvider = commuteSetupAccountProvider;
                }
                if (commuteSetupAccountProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 commuteSetupAccount =
                        new dagger.internal.g_2<>(commuteSetupAccountProvider);
                // Home settings are supplied by this same class: a ComponentProvider at index 27
                // calls createHomeSettings() each time it is asked. The provider object is stored
                // on the component, so other readers of component.homeSettingsProvider share it.
                // Cases 30, 31, 33 and 34 do not use this provider; they call createHomeSettings()
                // directly for an instance.
                Provider homeSettingsProvider = component.homeSettingsProvider;
                if (homeSettingsProvider == null) {
                    homeSettingsProvider = new ComponentProvider<>(component, 27);
                    component.homeSettingsProvider = homeSettingsProvider;
                }
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                // Here the experiments are passed as a provider, while most cases call
                // modProvider() for an instance. Cases 40 and 46 read and fill this same
                // appComponent field, so all three cases share one provider object.
                Provider modExperimentsProvider = appComponent1.modExperimentsProvider;
                if (modExperimentsProvider == null) {
                    modExperimentsProvider = new ApplicationSwitchingProvider<>(appComponent1, 291);
                    appComponent1.modExperimentsProvider = modExperimentsProvider;
                }
                CommuteSetupPromoFactory instance = new CommuteSetupPromoFactory(
                        applicationProvider,
                        commuteSetupHelper,
                        commuteSetupAccount,
                        homeSettingsProvider,
                        modExperimentsProvider
                );
                return (T) instance;
            }
            case 27:
                return (T) component.createHomeSettings();
            case 28:
            {
                // The factory gets the card only as a Lazy over the case 29 provider, so none of
                // case 29's lookups or null checks run until the factory first asks lazyNavStats
                // for the card. The provider behind the Lazy is stored in
                // component.navStatsCardProvider for reuse.
                Provider navStatsCardProvider = component.navStatsCardProvider;
                if (navStatsCardProvider == null) {
                    navStatsCardProvider = new ComponentProvider<>(component, 29);
                    component.navStatsCardProvider = navStatsCardProvider;
                }
                Lazy lazyNavStats =
                        DoubleCheck.lazy(navStatsCardProvider);
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                // ApplicationSwitchingProvider 7 backs preference access and is shared with case
                // 34 through appComponent.preferenceStoreProvider. GuidedNavPrefsResetter reads
                // preferences only through the Lazy. The resetter is built fresh on each call and
                // stored nowhere.
                Provider preferenceStoreProvider = appComponent.preferenceStoreProvider;
                if (preferenceStoreProvider == null) {
                    preferenceStoreProvider = new ApplicationSwitchingProvider<>(appComponent, 7);
                    appComponent.preferenceStoreProvider = preferenceStoreProvider;
                }
                Lazy lazyPreferenceStore =
                        DoubleCheck.lazy(preferenceStoreProvider);
                GuidedNavPrefsResetter guidedNavPrefsResetter =
                        new GuidedNavPrefsResetter(lazyPreferenceStore);
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                ModExperiments modManager =
                        component.activityComponent.appComponent.modProvider();
                NavStatsCardFactory instance = new NavStatsCardFactory(
                        lazyNavStats,
                        guidedNavPrefsResetter,
                        homeDataManager,
                        modManager
                );
                return (T) instance;
            }
            case 29:
            {
                // Every parentComponent getter result is checked at once. The two messages tell
                // which kind of binding returned null: "component method" for parentComponent
                // getters, and "@Provides method" for the activity cast and service lookups.
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                PreferenceStore preferenceStore =
                        component.activityComponent.appComponent.parentComponent.getPreferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Application application =
                        component.activityComponent.appComponent.parentComponent.getApplication();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Resources resources =
                        component.activityComponent.appComponent.parentComponent.getResources();
                if (resources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                DistanceFormatter distanceFormatter =
                        component.activityComponent.appComponent.getDistanceFormatter();
                // The activity field is typed AppCompatActivity. Casting it to
                // BaseFragmentActivity throws a ClassCastException when the host activity is some
                // other subclass. A null activity casts without error, which is why the null check
                // below is still needed. Cases 31, 33, 55 and 58 perform the same cast and check.
                BaseFragmentActivity baseFragmentActivity =
                        (BaseFragmentActivity) component.activityComponent.activity;
                if (baseFragmentActivity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // The view binder and the distance formatter above come from component getters
                // with no null check here, unlike the parentComponent lookups. Whatever those
                // getters return is passed to NavStatsCard as it is.
                ViewBinder viewBinder =
                        component.activityComponent.getViewBinder();
                EventLogger eventLogger =
                        component.activityComponent.appComponent.parentComponent.getEventLogger();
                if (eventLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ModExperiments modManager =
                        component.activityComponent.appComponent.modProvider();
                NavStatsCard instance = new NavStatsCard(
                        homeDataManager,
                        preferenceStore,
                        application,
                        resources,
                        distanceFormatter,
                        baseFragmentActivity,
                        viewBinder,
                        eventLogger,
                        modManager
                );
                return (T) instance;
            }
            case 30:
            {
                // Two routes to the same binding: this instance goes to
                // OddEvenLicensePromoCardFactory, and licensePlateRestrictionsProvider below,
                // ApplicationSwitchingProvider 10, goes to the presenter factory. The instance is
                // fetched now, while the provider is read only when the presenter factory calls
                // get().
                LicensePlateRestrictions licensePlateRestrictions =
                        component.activityComponent.appComponent.getLicensePlateRestrictions();
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                Provider<HelpContext> helpContextProvider =
                        component.activityComponent.helpContextProvider();
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider licensePlateRestrictionsProvider = appComponent.licensePlateRestrictionsProvider;
                if (licensePlateRestrictionsProvider == null) {
                    licensePlateRestrictionsProvider = new ApplicationSwitchingProvider<>(appComponent, 10);
                    appComponent.licensePlateRestrictionsProvider = licensePlateRestrictionsProvider;
                }
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider<EventBus> eventBusProvider = appComponent1.eventBusProvider;
                if (eventBusProvider == null) {
                    eventBusProvider = new ApplicationSwitchingProvider<>(appComponent1, 2);
                    appComponent1.eventBusProvider = eventBusProvider;
                }
                // LicensePlatePresenterFactory is given providers only, so building it performs no
                // lookups beyond obtaining those four provider objects. It is then wrapped in a
                // new OddEvenLicensePromoViewModelImpl together with the experiments instance and
                // a home listener set.
                LicensePlatePresenterFactory licensePlatePresenterFactory =
                        new LicensePlatePresenterFactory(
                                viewFactoryProvider,
                                helpContextProvider,
                                licensePlateRestrictionsProvider,
                                eventBusProvider
                        );
                ModExperiments modManager =
                        component.activityComponent.appComponent.modProvider();
                // createHomeSettings() is called directly for an instance. Case 27 wraps the same
                // method as a provider. Cases 31, 33 and 34 each make their own call, so any
                // sharing between them depends on that create method.
                HomeListenerSet homeListener =
                        component.createHomeSettings();
                OddEvenLicensePromoViewModelImpl oddEvenLicensePromoViewModelImpl =
                        new OddEvenLicensePromoViewModelImpl(
                                licensePlatePresenterFactory,
                                modManager,
                                homeListener
                        );
                PreferenceStore preferenceStore =
                        component.activityComponent.appComponent.parentComponent.getPreferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                OddEvenLicensePromoCardFactory instance = new OddEvenLicensePromoCardFactory(
                        licensePlateRestrictions,
                        oddEvenLicensePromoViewModelImpl,
                        preferenceStore
                );
                return (T) instance;
            }
            case 31:
            {
                // getLicensePlateRestrictions() is called twice. The first value goes to the outer
                // RodizioLicensePromoCardProvider and the second into the RodizioLicensePromoCard
                // inside it. Whether the two are the same object depends on that getter.
                LicensePlateRestrictions licensePlateRestrictions =
                        component.activityComponent.appComponent.getLicensePlateRestrictions();
                BaseFragmentActivity baseFragmentActivity =
                        (BaseFragmentActivity) component.activityComponent.activity;
                if (baseFragmentActivity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                HelpContext helpContext =
                        component.activityComponent.getHelpContext();
                LicensePlateRestrictions licensePlateRestrictions1 =
                        component.activityComponent.appComponent.getLicensePlateRestrictions();
                EventBus eventBus =
                        component.activityComponent.appComponent.parentComponent.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // contextProvider is read straight from the activity component and passed on as
                // read. There is no create-and-store step here as there is for most provider
                // fields. Cases 37, 40 and 44 read it the same way.
                Provider contextProvider =
                        component.activityComponent.contextProvider;
                LicensePlateRestrictionsFactory licensePlateRestrictionsFactory =
                        new LicensePlateRestrictionsFactory(contextProvider);
                HomeListenerSet homeListener =
                        component.createHomeSettings();
                RodizioLicensePromoCard rodizioLicensePromoCard =
                        new RodizioLicensePromoCard(
                                baseFragmentActivity,
                                helpContext,
                                licensePlateRestrictions1,
                                eventBus,
                                licensePlateRestrictionsFactory,
                                homeListener
                        );
                // The preference store is fetched after the card is built and checked separately.
                // A null store therefore fails only after the card and its license plate factory
                // have already been constructed and discarded.
                PreferenceStore preferenceStore =
                        component.activityComponent.appComponent.parentComponent.getPreferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                RodizioLicensePromoCardProvider instance = new RodizioLicensePromoCardProvider(
                        licensePlateRestrictions,
                        rodizioLicensePromoCard,
                        preferenceStore
                );
                return (T) instance;
            }
            case 32:
            {
                // ParkingLocationCardProvider gets the card from case 33 only through a Lazy. Case
                // 33's service lookup, clock, scheduler and parking manager fetches do not run
                // until the provider first asks for the card. Only the experiments instance is
                // fetched at once.
                Provider parkingLocationCardProvider = component.parkingLocationCardProvider;
                if (parkingLocationCardProvider == null) {
                    parkingLocationCardProvider = new ComponentProvider<>(component, 33);
                    component.parkingLocationCardProvider = parkingLocationCardProvider;
                }
                Lazy lazyParking =
                        DoubleCheck.lazy(parkingLocationCardProvider);
                ModExperiments modManager =
                        component.activityComponent.appComponent.modProvider();
                ParkingLocationCardProvider instance = new ParkingLocationCardProvider(
                        lazyParking,
                        modManager
                );
                return (T) instance;
            }
            case 33:
            {
                // ParkingLocationSource is looked up by class in the activity's service map. A
                // null lookup result becomes a NullPointerException reported as a @Provides
                // failure, before the other parking inputs are touched.
                ParkingLocationSource parkingLocationSource =
                        component.activityComponent.getServiceMap().getService(ParkingLocationSource.class);
                if (parkingLocationSource == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                ActivityComponentImpl activityComponent = component.activityComponent;
                // One ParkingLocation per activity component: the first case 33 run creates it and
                // stores it on activityComponent. Every ParkingLocationCard built later for that
                // activity receives the same ParkingLocation object.
                ParkingLocation parkingLocation = activityComponent.parkingLocation;
                if (parkingLocation == null) {
                    parkingLocation = new ParkingLocation();
                    activityComponent.parkingLocation = parkingLocation;
                }
                Clock clock =
                        component.activityComponent.appComponent.parentComponent.getClock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                BaseFragmentActivity baseFragmentActivity =
                        (BaseFragmentActivity) component.activityComponent.activity;
                if (baseFragmentActivity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                HomeListenerSet homeListener =
                        component.createHomeSettings();
                ParkingLocationManager parkingLocationManager =
                        component.activityComponent.appComponent.getParkingLocationManager();
                TaskScheduler taskScheduler =
                        component.activityComponent.appComponent.parentComponent.getTaskScheduler();
                if (taskScheduler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ParkingLocationCard instance = new ParkingLocationCard(
                        parkingLocationSource,
                        parkingLocation,
                        clock,
                        baseFragmentActivity,
                        homeListener,
                        parkingLocationManager,
                        taskScheduler
                );
                return (T) instance;
            }
            case 34:
            {
                // TwoWheelerPromoCardProvider receives two-wheeler availability and preferences as
                // instances taken now. TwoWheelerPromoModelFactory receives them again as
                // providers, ApplicationSwitchingProvider 8 and 7, which are read only when the
                // model factory builds a model.
                TwoWheelerAvailability twoWheelerAvailability =
                        component.activityComponent.appComponent.getTwoWheelerAvailability();
                PreferenceStore preferenceStore =
                        component.activityComponent.appComponent.parentComponent.getPreferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                HomeListenerSet homeListener =
                        component.createHomeSettings();
                ActivityComponentImpl activityComponent = component.activityComponent;
                // Activity-level ActivitySwitchingProvider 46 is shared by cases 34, 37, 40, 42,
                // 44, 45, 46, 48, 50 and 57, and whichever runs first creates it. This 46 indexes
                // the activity component's provider and has nothing to do with ComponentProvider
                // case 46.
                Provider directionsApiProvider = activityComponent.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent, 46);
                    activityComponent.directionsApiProvider = directionsApiProvider;
                }
                if (directionsApiProvider == null) {
                    throw new NullPointerException();
                }
                // The same cached directions provider is wrapped in a new g_2 on every run of this
                // case. The model factory holds that wrapper, while the provider object underneath
                // it stays shared on the activity component.
                dagger.internal.g_2 directionsApi =
                        new dagger.internal.g_2<>(directionsApiProvider);
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider preferenceStoreProvider = appComponent.preferenceStoreProvider;
                if (preferenceStoreProvider == null) {
                    preferenceStoreProvider = new ApplicationSwitchingProvider<>(appComponent, 7);
                    appComponent.preferenceStoreProvider = preferenceStoreProvider;
                }
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider<TwoWheelerAvailability> twoWheelerAvailabilityProvider =
                        appComponent1.twoWheelerAvailabilityProvider;
                if (twoWheelerAvailabilityProvider == null) {
                    twoWheelerAvailabilityProvider = new ApplicationSwitchingProvider<>(appComponent1, 8);
                    appComponent1.twoWheelerAvailabilityProvider = twoWheelerAvailabilityProvider;
                }
                TwoWheelerPromoModelFactory twoWheelerPromoModelFactory =
                        new TwoWheelerPromoModelFactory(
                                directionsApi,
                                preferenceStoreProvider,
                                twoWheelerAvailabilityProvider
                        );
                ModExperiments modManager =
                        component.activityComponent.appComponent.modProvider();
                TwoWheelerPromoCardProvider instance = new TwoWheelerPromoCardProvider(
                        twoWheelerAvailability,
                        preferenceStore,
                        homeListener,
                        twoWheelerPromoModelFactory,
                        modManager
                );
                return (T) instance;
            }
            case 35:
            {
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                DepartureCard instance = new DepartureCard(homeDataManager);
                return (T) instance;
            }
            case 36:
            {
                // TransitHomePage is the largest assembly here. Most card sources are Lazy
                // wrappers over ComponentProviders, so no transit card is built until
                // HomeCardProviders asks for it. The indexes used are 23 (location promo), 37
                // (transit commute), 40 (commute v2), 45 (station presenter), 48 (schematic maps),
                // 49 (transit error) and 51 (location card). Each provider is stored on the
                // component when first created.
                Provider locationPromoProvider = component.locationPromoProvider;
                if (locationPromoProvider == null) {
                    locationPromoProvider = new ComponentProvider<>(component, 23);
                    component.locationPromoProvider = locationPromoProvider;
                }
                Lazy lazyLocationPromo =
                        DoubleCheck.lazy(locationPromoProvider);
                // By contrast, the commute setup holder, the major event factory, the feedback
                // factory and the saved routes factory are obtained as instances now, in the order
                // HomeCardProviders takes them. They are not deferred.
                CommuteSetupCardHolder commuteSetupCardHolder =
                        component.getCommuteSetupHelper();
                Provider transitCommuteProvider = component.transitCommuteProvider;
                if (transitCommuteProvider == null) {
                    transitCommuteProvider = new ComponentProvider<>(component, 37);
                    component.transitCommuteProvider = transitCommuteProvider;
                }
                Lazy lazyTransitCommute =
                        DoubleCheck.lazy(transitCommuteProvider);
                Provider commuteV2Provider = component.commuteV2Provider;
                if (commuteV2Provider == null) {
                    commuteV2Provider = new ComponentProvider<>(component, 40);
                    component.commuteV2Provider = commuteV2Provider;
                }
                Lazy lazyCommuteV2 =
                        DoubleCheck.lazy(commuteV2Provider);
                MajorEventCardFactory majorEventCardFactory =
                        component.createMajorEventCardFactory();
                Provider stationCardPresenterProvider = component.stationCardPresenterProvider;
                if (stationCardPresenterProvider == null) {
                    stationCardPresenterProvider = new ComponentProvider<>(component, 45);
                    component.stationCardPresenterProvider = stationCardPresenterProvider;
                }
                Lazy lazyStation =
                        DoubleCheck.lazy(stationCardPresenterProvider);
                Provider schematicMapsProvider = component.schematicMapsProvider;
                if (schematicMapsProvider == null) {
                    schematicMapsProvider = new ComponentProvider<>(component, 48);
                    component.schematicMapsProvider = schematicMapsProvider;
                }
                Lazy lazySchematicMaps =
                        DoubleCheck.lazy(schematicMapsProvider);
                Provider transitErrorProvider = component.transitErrorProvider;
                if (transitErrorProvider == null) {
                    transitErrorProvider = new ComponentProvider<>(component, 49);
                    component.transitErrorProvider = transitErrorProvider;
                }
                Lazy lazyTransitError =
                        DoubleCheck.lazy(transitErrorProvider);
                Provider locationCardProvider = component.locationCardProvider;
                if (locationCardProvider == null) {
                    locationCardProvider = new ComponentProvider<>(component, 51);
                    component.locationCardProvider = locationCardProvider;
                }
                Lazy lazyLocationCard =
                        DoubleCheck.lazy(locationCardProvider);
                FeedbackCardProviderFactory feedbackCardFactory =
                        component.activityComponent.getFeedbackCardProviderFactory();
                SavedRoutesCardFactory savedRoutesCardFactory =
                        component.createSavedRoutesCardFactory();
                // Server parameters are null-checked before HomeCardProviders is built. A null
                // value therefore aborts the case after all the Lazy wrappers above have been made
                // but before either aggregate exists.
                ServerParameters serverParameters =
                        component.activityComponent.appComponent.parentComponent.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                // HomeCardProviders is built fresh and passed straight into TransitHomePage. It is
                // not stored on the component, so a second run of case 36 creates its own,
                // although the providers behind its Lazy inputs are shared.
                HomeCardProviders homeCardProviders = new HomeCardProviders(
                        lazyLocationPromo,
                        commuteSetupCardHolder,
                        lazyTransitCommute,
                        lazyCommuteV2,
                        majorEventCardFactory,
                        lazyStation,
                        lazySchematicMaps,
                        lazyTransitError,
                        lazyLocationCard,
                        feedbackCardFactory,
                        savedRoutesCardFactory,
                        serverParameters,
                        homeDataManager
                );
                // The home page comes from ActivitySwitchingProvider 833 on the activity component
                // and is stored there on first need. It is wrapped in a Lazy, so it is not built
                // while TransitHomePage itself is being constructed.
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider homePageProvider = activityComponent.homePageProvider;
                if (homePageProvider == null) {
                    homePageProvider = new ActivitySwitchingProvider<>(activityComponent, 833);
                    activityComponent.homePageProvider = homePageProvider;
                }
                Lazy lazyHomePage =
                        DoubleCheck.lazy(homePageProvider);
                // downloadMetadataCacheProvider() supplies a provider from appComponent that is
                // wrapped directly, with no caching field involved here. Case 46 passes the result
                // of the same accessor without the Lazy wrapper.
                Lazy downloadMetadataCache =
                        DoubleCheck.lazy(component.activityComponent.appComponent.downloadMetadataCacheProvider());
                PassiveAssistLoggerFactory passiveAssistLoggerFactory =
                        component.createPassiveAssistLoggerFactory();
                ModExperiments modExperiments =
                        component.activityComponent.appComponent.modProvider();
                TransitHomePage instance = new TransitHomePage(
                        homeCardProviders,
                        lazyHomePage,
                        downloadMetadataCache,
                        passiveAssistLoggerFactory,
                        modExperiments
                );
                return (T) instance;
            }
            case 37:
            {
                // directionsApi is passed in two forms. TransitCommuteCardProvider gets a
                // DoubleCheck Lazy, and TransitCommuteCardFactory gets a g_2 over the same field.
                // The second read of activityComponent.directionsApiProvider finds the field
                // already set by the first, so both wrap one provider object.
                Application application =
                        component.activityComponent.appComponent.parentComponent.getApplication();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider directionsApiProvider = activityComponent.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent, 46);
                    activityComponent.directionsApiProvider = directionsApiProvider;
                }
                Lazy directionsApi =
                        DoubleCheck.lazy(directionsApiProvider);
                ActivityComponentImpl activityComponent1 = component.activityComponent;
                Provider contextProvider = activityComponent1.contextProvider;
                Provider directionsApiProvider1 = activityComponent1.directionsApiProvider;
                if (directionsApiProvider1 == null) {
                    directionsApiProvider1 = new ActivitySwitchingProvider<>(activityComponent1, 46);
                    activityComponent1.directionsApiProvider = directionsApiProvider1;
                }
                if (directionsApiProvider1 == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 directionsApi1 =
                        new dagger.internal.g_2<>(directionsApiProvider1);
                // timeAgoFormatterProvider wraps case 38, which stores its formatter on the
                // component. Cards made through this factory, and through cases 40 and 45,
                // therefore use one TimeAgoFormatter per component.
                Provider timeAgoFormatterProvider = component.timeAgoFormatterProvider;
                if (timeAgoFormatterProvider == null) {
                    timeAgoFormatterProvider = new ComponentProvider<>(component, 38);
                    component.timeAgoFormatterProvider = timeAgoFormatterProvider;
                }
                // The CardsEvents provider wraps case 39 and is stored on the component. Cases 37
                // and 40 read and fill this field, so both pass the same provider object to their
                // factories.
                Provider<CardsEvents> cardsEventsProvider = component.cardsEventsProvider;
                if (cardsEventsProvider == null) {
                    cardsEventsProvider = new ComponentProvider<>(component, 39);
                    component.cardsEventsProvider = cardsEventsProvider;
                }
                TransitCommuteCardFactory transitCommuteCardFactory =
                        new TransitCommuteCardFactory(
                                contextProvider,
                                directionsApi1,
                                timeAgoFormatterProvider,
                                cardsEventsProvider
                        );
                // The list builder is requested here as an instance. Case 47 wraps the same create
                // method as a provider for StationCardFactory, so the two paths may differ in when
                // the builder is made.
                TransitCardListBuilder transitCardListBuilder =
                        component.createTransitCardListBuilder();
                TransitCommuteCardProvider instance = new TransitCommuteCardProvider(
                        application,
                        directionsApi,
                        transitCommuteCardFactory,
                        transitCardListBuilder
                );
                return (T) instance;
            }
            case 38:
            {
                // Cached on the component. The first call builds a TimeAgoFormatter from the
                // activity and the clock, stores it in component.timeAgoFormatter, and returns it.
                // Later calls return that stored object without touching the clock. The local is
                // typed Object, so the value goes back through the unchecked cast to T.
                Object timeAgoFormatter =
                        component.timeAgoFormatter;
                if (timeAgoFormatter == null) {
                    ActivityComponentImpl activityComponent = component.activityComponent;
                    AppCompatActivity activity =
                            activityComponent.activity;
                    Clock clock =
                            activityComponent.appComponent.parentComponent.getClock();
                    // The clock lookup and its null check run only on that first build. A null
                    // clock therefore surfaces on the first request, and never once a formatter
                    // has been stored.
                    if (clock == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    TimeAgoFormatter newTimeAgoFormatter =
                            new TimeAgoFormatter(
                                    activity,
                                    clock
                            );
                    timeAgoFormatter =
                            newTimeAgoFormatter;
                    component.timeAgoFormatter = newTimeAgoFormatter;
                }
                return (T) timeAgoFormatter;
            }
            case 39:
                return (T) component.createCardsEvents();
            case 40:
            {
                // CommuteV2CardProvider takes three app services as Lazy handles:
                // ApplicationSwitchingProvider 14, 3 and 59. None of them is created until the
                // card provider first asks. The activity itself is passed as it is, without a cast
                // or a null check.
                ActivityComponentImpl activityComponent = component.activityComponent;
                AppCompatActivity activity =
                        activityComponent.activity;
                AppComponentImpl appComponent = activityComponent.appComponent;
                Provider analyticsProvider = appComponent.analyticsProvider;
                if (analyticsProvider == null) {
                    analyticsProvider = new ApplicationSwitchingProvider<>(appComponent, 14);
                    appComponent.analyticsProvider = analyticsProvider;
                }
                Lazy lazyAnalytics =
                        DoubleCheck.lazy(analyticsProvider);
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider locationProvider = appComponent1.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new ApplicationSwitchingProvider<>(appComponent1, 3);
                    appComponent1.locationProvider = locationProvider;
                }
                Lazy lazyLocation =
                        DoubleCheck.lazy(locationProvider);
                AppComponentImpl appComponent2 = component.activityComponent.appComponent;
                Provider personalPlacesProvider = appComponent2.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new ApplicationSwitchingProvider<>(appComponent2, 59);
                    appComponent2.personalPlacesProvider = personalPlacesProvider;
                }
                Lazy lazyPersonal =
                        DoubleCheck.lazy(personalPlacesProvider);
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                ModExperiments modExperiments =
                        component.activityComponent.appComponent.modProvider();
                ActivityComponentImpl activityComponent1 = component.activityComponent;
                Provider contextProvider = activityComponent1.contextProvider;
                Provider directionsApiProvider = activityComponent1.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent1, 46);
                    activityComponent1.directionsApiProvider = directionsApiProvider;
                }
                if (directionsApiProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 directionsApi =
                        new dagger.internal.g_2<>(directionsApiProvider);
                Provider timeAgoFormatterProvider = component.timeAgoFormatterProvider;
                if (timeAgoFormatterProvider == null) {
                    timeAgoFormatterProvider = new ComponentProvider<>(component, 38);
                    component.timeAgoFormatterProvider = timeAgoFormatterProvider;
                }
                Provider<CardsEvents> cardsEventsProvider = component.cardsEventsProvider;
                if (cardsEventsProvider == null) {
                    cardsEventsProvider = new ComponentProvider<>(component, 39);
                    component.cardsEventsProvider = cardsEventsProvider;
                }
                // CommuteCardModelFactory is built from the same four inputs as case 37's
                // TransitCommuteCardFactory. These are the context provider, a g_2 over the shared
                // directions provider, the case 38 formatter provider and the case 39 events
                // provider.
                CommuteCardModelFactory commuteCardModelFactory =
                        new CommuteCardModelFactory(
                                contextProvider,
                                directionsApi,
                                timeAgoFormatterProvider,
                                cardsEventsProvider
                        );
                AppComponentImpl appComponent3 = component.activityComponent.appComponent;
                Provider applicationProvider = appComponent3.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new ApplicationSwitchingProvider<>(appComponent3, 0);
                    appComponent3.applicationProvider = applicationProvider;
                }
                // A second read of component.cardsEventsProvider. The field was filled just above,
                // so this returns the same provider object given to CommuteCardModelFactory, and
                // both factories draw CardsEvents through one provider.
                Provider cardsEventsProvider1 = component.cardsEventsProvider;
                if (cardsEventsProvider1 == null) {
                    cardsEventsProvider1 = new ComponentProvider<>(component, 39);
                    component.cardsEventsProvider = cardsEventsProvider1;
                }
                // CommuteCardFactory2 gets the case 41 factory and the case 44 model factory only
                // as providers. The chains 41 to 42 to 43 and 44 to 43 are not entered until
                // CommuteCardFactory2 calls get().
                Provider commuteCardFactoryProvider = component.commuteCardFactoryProvider;
                if (commuteCardFactoryProvider == null) {
                    commuteCardFactoryProvider = new ComponentProvider<>(component, 41);
                    component.commuteCardFactoryProvider = commuteCardFactoryProvider;
                }
                AppComponentImpl appComponent4 = component.activityComponent.appComponent;
                Provider modExperimentsProvider = appComponent4.modExperimentsProvider;
                if (modExperimentsProvider == null) {
                    modExperimentsProvider = new ApplicationSwitchingProvider<>(appComponent4, 291);
                    appComponent4.modExperimentsProvider = modExperimentsProvider;
                }
                Provider commuteCardModelFactory2Provider = component.commuteCardModelFactory2Provider;
                if (commuteCardModelFactory2Provider == null) {
                    commuteCardModelFactory2Provider = new ComponentProvider<>(component, 44);
                    component.commuteCardModelFactory2Provider = commuteCardModelFactory2Provider;
                }
                CommuteCardFactory2 commuteCardFactory2 =
                        new CommuteCardFactory2(
                                applicationProvider,
                                cardsEventsProvider1,
                                commuteCardFactoryProvider,
                                modExperimentsProvider,
                                commuteCardModelFactory2Provider
                        );
                CommuteV2CardProvider instance = new CommuteV2CardProvider(
                        activity,
                        lazyAnalytics,
                        lazyLocation,
                        lazyPersonal,
                        homeDataManager,
                        modExperiments,
                        commuteCardModelFactory,
                        commuteCardFactory2
                );
                return (T) instance;
            }
            case 41:
            {
                // CommuteCardFactory is built from providers only. Constructing it performs no
                // application, view factory, pending callbacks, logger or haptics lookup beyond
                // fetching the provider objects themselves. Pending callbacks comes from
                // ApplicationSwitchingProvider 443, stored on appComponent.
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new ApplicationSwitchingProvider<>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider pendingCallbacksProvider = appComponent1.pendingCallbacksProvider;
                if (pendingCallbacksProvider == null) {
                    pendingCallbacksProvider = new ApplicationSwitchingProvider<>(appComponent1, 443);
                    appComponent1.pendingCallbacksProvider = pendingCallbacksProvider;
                }
                Provider<ActionLogger> actionLoggerProvider =
                        component.activityComponent.actionLoggerProvider();
                Provider<TactileFeedbackGenerator> tactileFeedbackGeneratorProvider =
                        component.activityComponent.tactileFeedbackGeneratorProvider();
                // The more-departures model factory, case 42, is reachable only through this
                // stored provider. Its directions and launcher wiring runs when CommuteCardFactory
                // first asks for it, not during case 41.
                Provider moreDeparturesModelFactoryProvider = component.moreDeparturesModelFactoryProvider;
                if (moreDeparturesModelFactoryProvider == null) {
                    moreDeparturesModelFactoryProvider = new ComponentProvider<>(component, 42);
                    component.moreDeparturesModelFactoryProvider = moreDeparturesModelFactoryProvider;
                }
                CommuteCardFactory instance = new CommuteCardFactory(
                        applicationProvider,
                        viewFactoryProvider,
                        pendingCallbacksProvider,
                        actionLoggerProvider,
                        tactileFeedbackGeneratorProvider,
                        moreDeparturesModelFactoryProvider
                );
                return (T) instance;
            }
            case 42:
            {
                // MoreDeparturesModelFactory here and CommuteCardModelFactory2 in case 44 both
                // reach CommuteDirectionsLauncher through
                // component.commuteDirectionsLauncherProvider, which wraps case 43. Whichever runs
                // first creates that provider, and the other reuses it.
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider directionsApiProvider = activityComponent.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent, 46);
                    activityComponent.directionsApiProvider = directionsApiProvider;
                }
                if (directionsApiProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 directionsApi =
                        new dagger.internal.g_2<>(directionsApiProvider);
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new ApplicationSwitchingProvider<>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                // Server parameters come from ApplicationSwitchingProvider 72, stored on
                // appComponent and shared with case 44. They are read only when the model factory
                // calls get(); case 43 by contrast fetches them as an instance.
                Provider serverParametersProvider = appComponent1.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new ApplicationSwitchingProvider<>(appComponent1, 72);
                    appComponent1.serverParametersProvider = serverParametersProvider;
                }
                Provider commuteDirectionsLauncherProvider = component.commuteDirectionsLauncherProvider;
                if (commuteDirectionsLauncherProvider == null) {
                    commuteDirectionsLauncherProvider = new ComponentProvider<>(component, 43);
                    component.commuteDirectionsLauncherProvider = commuteDirectionsLauncherProvider;
                }
                if (commuteDirectionsLauncherProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 commuteDirectionsLauncher =
                        new dagger.internal.g_2<>(commuteDirectionsLauncherProvider);
                MoreDeparturesModelFactory instance = new MoreDeparturesModelFactory(
                        directionsApi,
                        applicationProvider,
                        serverParametersProvider,
                        commuteDirectionsLauncher
                );
                return (T) instance;
            }
            case 43:
            {
                // Unlike its callers, CommuteDirectionsLauncher takes concrete instances. The
                // application and server parameters are null-checked, while getDirectionsApi() is
                // passed through unchecked. Each run builds a new launcher.
                Application application =
                        component.activityComponent.appComponent.parentComponent.getApplication();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ServerParameters serverParameters =
                        component.activityComponent.appComponent.parentComponent.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                DirectionsApi directionsApi =
                        component.activityComponent.getDirectionsApi();
                CommuteDirectionsLauncher instance = new CommuteDirectionsLauncher(
                        application,
                        serverParameters,
                        directionsApi
                );
                return (T) instance;
            }
            case 44:
            {
                // CommuteCardModelFactory2 takes the same context, directions, server-parameter
                // and launcher sources as case 42, but not the application provider. All four are
                // providers, so building it starts none of the case 43 work.
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider contextProvider = activityComponent.contextProvider;
                Provider directionsApiProvider = activityComponent.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent, 46);
                    activityComponent.directionsApiProvider = directionsApiProvider;
                }
                if (directionsApiProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 directionsApi =
                        new dagger.internal.g_2<>(directionsApiProvider);
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider serverParametersProvider = appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new ApplicationSwitchingProvider<>(appComponent, 72);
                    appComponent.serverParametersProvider = serverParametersProvider;
                }
                Provider commuteDirectionsLauncherProvider = component.commuteDirectionsLauncherProvider;
                if (commuteDirectionsLauncherProvider == null) {
                    commuteDirectionsLauncherProvider = new ComponentProvider<>(component, 43);
                    component.commuteDirectionsLauncherProvider = commuteDirectionsLauncherProvider;
                }
                if (commuteDirectionsLauncherProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 commuteDirectionsLauncher =
                        new dagger.internal.g_2<>(commuteDirectionsLauncherProvider);
                CommuteCardModelFactory2 commuteCardModelFactory2 =
                        new CommuteCardModelFactory2(
                                contextProvider,
                                directionsApi,
                                serverParametersProvider,
                                commuteDirectionsLauncher
                        );
                return (T) commuteCardModelFactory2;
            }
            case 45:
            {
                // StationCardPresenter gets its model factory built inline. The StationCardFactory
                // of case 46 is reached only through stationCardFactoryProvider, so its nine-input
                // wiring waits until the model factory asks for a station card factory.
                Provider applicationContextProvider =
                        component.activityComponent.applicationContextProvider();
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider directionsApiProvider = activityComponent.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent, 46);
                    activityComponent.directionsApiProvider = directionsApiProvider;
                }
                if (directionsApiProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 directionsApi =
                        new dagger.internal.g_2<>(directionsApiProvider);
                Provider stationCardFactoryProvider = component.stationCardFactoryProvider;
                if (stationCardFactoryProvider == null) {
                    // This is ComponentProvider index 46, which builds StationCardFactory. It is
                    // not the activity-level ActivitySwitchingProvider 46 that the directions
                    // field above uses.
                    stationCardFactoryProvider = new ComponentProvider<>(component, 46);
                    component.stationCardFactoryProvider = stationCardFactoryProvider;
                }
                Provider timeAgoFormatterProvider = component.timeAgoFormatterProvider;
                if (timeAgoFormatterProvider == null) {
                    timeAgoFormatterProvider = new ComponentProvider<>(component, 38);
                    component.timeAgoFormatterProvider = timeAgoFormatterProvider;
                }
                Provider<ActionLogger> actionLoggerProvider =
                        component.activityComponent.actionLoggerProvider();
                Provider<TactileFeedbackGenerator> tactileFeedbackGeneratorProvider =
                        component.activityComponent.tactileFeedbackGeneratorProvider();
                StationCardModelFactory stationCardModelFactory =
                        new StationCardModelFactory(
                                applicationContextProvider,
                                directionsApi,
                                stationCardFactoryProvider,
                                timeAgoFormatterProvider,
                                actionLoggerProvider,
                                tactileFeedbackGeneratorProvider
                        );
                ModExperiments modExperiments =
                        component.activityComponent.appComponent.modProvider();
                StationCardPresenter instance = new StationCardPresenter(
                        stationCardModelFactory,
                        modExperiments
                );
                return (T) instance;
            }
            case 46:
            {
                // All nine StationCardFactory inputs are provider objects or g_2 wrappers over
                // them. Each field-cached one is created on first need and written back to its
                // component, so repeated runs of case 46 share every cached provider.
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider applicationProvider = appComponent.applicationProvider;
                if (applicationProvider == null) {
                    applicationProvider = new ApplicationSwitchingProvider<>(appComponent, 0);
                    appComponent.applicationProvider = applicationProvider;
                }
                Provider applicationContextProvider =
                        component.activityComponent.applicationContextProvider();
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider viewFactoryProvider = activityComponent.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new ActivitySwitchingProvider<>(activityComponent, 22);
                    activityComponent.viewFactoryProvider = viewFactoryProvider;
                }
                ActivityComponentImpl activityComponent1 = component.activityComponent;
                Provider directionsApiProvider = activityComponent1.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent1, 46);
                    activityComponent1.directionsApiProvider = directionsApiProvider;
                }
                if (directionsApiProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 directionsApi =
                        new dagger.internal.g_2<>(directionsApiProvider);
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider locationProvider = appComponent1.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new ApplicationSwitchingProvider<>(appComponent1, 3);
                    appComponent1.locationProvider = locationProvider;
                }
                if (locationProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 lazyLocation =
                        new dagger.internal.g_2<>(locationProvider);
                // The download metadata provider is passed raw here, unlike case 36, which wraps
                // the result of the same accessor in DoubleCheck.lazy.
                Provider downloadMetadataCache =
                        component.activityComponent.appComponent.downloadMetadataCacheProvider();
                // The transit list builder provider wraps case 47, which calls
                // createTransitCardListBuilder() whenever the station card factory asks for one.
                Provider transitCardListBuilderProvider = component.transitCardListBuilderProvider;
                if (transitCardListBuilderProvider == null) {
                    transitCardListBuilderProvider = new ComponentProvider<>(component, 47);
                    component.transitCardListBuilderProvider = transitCardListBuilderProvider;
                }
                AppComponentImpl appComponent2 = component.activityComponent.appComponent;
                Provider distanceFormatterProvider = appComponent2.distanceFormatterProvider;
                if (distanceFormatterProvider == null) {
                    distanceFormatterProvider = new ApplicationSwitchingProvider<>(appComponent2, 332);
                    appComponent2.distanceFormatterProvider = distanceFormatterProvider;
                }
                AppComponentImpl appComponent3 = component.activityComponent.appComponent;
                Provider modExperimentsProvider = appComponent3.modExperimentsProvider;
                if (modExperimentsProvider == null) {
                    modExperimentsProvider = new ApplicationSwitchingProvider<>(appComponent3, 291);
                    appComponent3.modExperimentsProvider = modExperimentsProvider;
                }
                StationCardFactory instance = new StationCardFactory(
                        applicationProvider,
                        applicationContextProvider,
                        viewFactoryProvider,
                        directionsApi,
                        lazyLocation,
                        downloadMetadataCache,
                        transitCardListBuilderProvider,
                        distanceFormatterProvider,
                        modExperimentsProvider
                );
                return (T) instance;
            }
            case 47:
                return (T) component.createTransitCardListBuilder();
            case 48:
            {
                // The schematic maps model is built at once with the main map state, while
                // directions access stays deferred behind a Lazy. The controller then combines the
                // new model with the experiments instance. Nothing here is cached, so each run
                // makes a new model and controller.
                MainMapState mainMapState =
                        component.activityComponent.getMainMapState();
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider directionsApiProvider = activityComponent.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent, 46);
                    activityComponent.directionsApiProvider = directionsApiProvider;
                }
                Lazy directionsApi =
                        DoubleCheck.lazy(directionsApiProvider);
                SchematicMapsCardModel schematicMapsCardModel =
                        new SchematicMapsCardModel(
                                mainMapState,
                                directionsApi
                        );
                ModExperiments modExperiments =
                        component.activityComponent.appComponent.modProvider();
                SchematicMapsCardController instance = new SchematicMapsCardController(
                        schematicMapsCardModel,
                        modExperiments
                );
                return (T) instance;
            }
            case 49:
            {
                // The error card model from case 50 sits behind a Lazy, and case 50 in turn keeps
                // directions behind another Lazy. Building the error card provider therefore
                // creates neither the model nor a directions API.
                Provider transitErrorCardModelProvider = component.transitErrorCardModelProvider;
                if (transitErrorCardModelProvider == null) {
                    transitErrorCardModelProvider = new ComponentProvider<>(component, 50);
                    component.transitErrorCardModelProvider = transitErrorCardModelProvider;
                }
                Lazy lazyTransitErrorCardModel =
                        DoubleCheck.lazy(transitErrorCardModelProvider);
                ModExperiments modExperiments =
                        component.activityComponent.appComponent.modProvider();
                TransitErrorCardProvider instance = new TransitErrorCardProvider(
                        lazyTransitErrorCardModel,
                        modExperiments
                );
                return (T) instance;
            }
            case 50:
            {
                // TransitErrorCardModel depends only on directions, and only as a Lazy over the
                // shared activity-level directions provider.
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider directionsApiProvider = activityComponent.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent, 46);
                    activityComponent.directionsApiProvider = directionsApiProvider;
                }
                Lazy directionsApi =
                        DoubleCheck.lazy(directionsApiProvider);
                TransitErrorCardModel instance = new TransitErrorCardModel(
                        directionsApi
                );
                return (T) instance;
            }
            case 51:
            {
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                LocationCard instance = new LocationCard(homeDataManager);
                return (T) instance;
            }
            case 52:
            {
                // MapTabCardProvider here, and SheetSnapController in case 53, take no inputs.
                // Each call returns a new instance, and nothing is stored on any component.
                MapTabCardProvider instance = new MapTabCardProvider();
                return (T) instance;
            }
            case 53:
            {
                SheetSnapController instance = new SheetSnapController();
                return (T) instance;
            }
            case 54:
            {
                // ParkingState receives only Lazy handles: ApplicationSwitchingProvider 290 and
                // 180, and the case 55 controller. The controller, which has eleven constructor
                // inputs, is not built until ParkingState first calls get() on it.
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider tutorialProvider = appComponent.tutorialProvider;
                if (tutorialProvider == null) {
                    tutorialProvider = new ApplicationSwitchingProvider<>(appComponent, 290);
                    appComponent.tutorialProvider = tutorialProvider;
                }
                Lazy lazyTutorial =
                        DoubleCheck.lazy(tutorialProvider);
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider locationHelperProvider = appComponent1.locationHelperProvider;
                if (locationHelperProvider == null) {
                    locationHelperProvider = new ApplicationSwitchingProvider<>(appComponent1, 180);
                    appComponent1.locationHelperProvider = locationHelperProvider;
                }
                Lazy lazyLocationHelper =
                        DoubleCheck.lazy(locationHelperProvider);
                Provider parkingLocationControllerProvider = component.parkingLocationControllerProvider;
                if (parkingLocationControllerProvider == null) {
                    parkingLocationControllerProvider = new ComponentProvider<>(component, 55);
                    component.parkingLocationControllerProvider = parkingLocationControllerProvider;
                }
                Lazy lazyParkingLocationController =
                        DoubleCheck.lazy(parkingLocationControllerProvider);
                ParkingState instance = new ParkingState(
                        lazyTutorial,
                        lazyLocationHelper,
                        lazyParkingLocationController
                );
                return (T) instance;
            }
            case 55:
            {
                // The ParkingLocationController inputs are fetched and null-checked in constructor
                // order. A failing check stops the case before later lookups run, so the map data
                // loader and connectivity providers are created only once the activity,
                // preferences, event bus and map controller have passed.
                BaseFragmentActivity baseFragmentActivity =
                        (BaseFragmentActivity) component.activityComponent.activity;
                if (baseFragmentActivity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                PreferenceStore preferenceStore =
                        component.activityComponent.appComponent.parentComponent.getPreferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                EventBus eventBus =
                        component.activityComponent.appComponent.parentComponent.getEventBus();
                if (eventBus == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // The map controller is read through the activity's map component. A null
                // controller is reported as a @Provides failure.
                MapController mapController =
                        component.activityComponent.getMapComponent().getMapController();
                if (mapController == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider mapDataLoaderProvider = activityComponent.mapDataLoaderProvider;
                if (mapDataLoaderProvider == null) {
                    mapDataLoaderProvider = new ActivitySwitchingProvider<>(activityComponent, 3);
                    activityComponent.mapDataLoaderProvider = mapDataLoaderProvider;
                }
                Lazy lazyMapData =
                        DoubleCheck.lazy(mapDataLoaderProvider);
                // Uses the activityComponent local assigned above instead of re-reading
                // component.activityComponent. Both refer to the same object, since the local was
                // taken from that field.
                Resources resources =
                        activityComponent.appComponent.parentComponent.getResources();
                if (resources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Provider networkConnectivityMonitorProvider = activityComponent.networkConnectivityMonitorProvider;
                if (networkConnectivityMonitorProvider == null) {
                    networkConnectivityMonitorProvider = new ActivitySwitchingProvider<>(activityComponent, 4);
                    activityComponent.networkConnectivityMonitorProvider = networkConnectivityMonitorProvider;
                }
                Lazy lazyNetworkConnectivityMonitor =
                        DoubleCheck.lazy(networkConnectivityMonitorProvider);
                // IamHereController is built inline and stored nowhere, so each run of case 55
                // constructs its own. Map data and network connectivity reach it only as Lazy
                // handles over ActivitySwitchingProvider 3 and 4.
                IamHereController iamHereController =
                        new IamHereController(
                                lazyMapData,
                                resources,
                                lazyNetworkConnectivityMonitor
                        );
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider tutorialProvider = appComponent.tutorialProvider;
                if (tutorialProvider == null) {
                    tutorialProvider = new ApplicationSwitchingProvider<>(appComponent, 290);
                    appComponent.tutorialProvider = tutorialProvider;
                }
                Lazy lazyTutorial =
                        DoubleCheck.lazy(tutorialProvider);
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider locationProvider = appComponent1.locationProvider;
                if (locationProvider == null) {
                    locationProvider = new ApplicationSwitchingProvider<>(appComponent1, 3);
                    appComponent1.locationProvider = locationProvider;
                }
                Lazy lazyLocation =
                        DoubleCheck.lazy(locationProvider);
                AppComponentImpl appComponent2 = component.activityComponent.appComponent;
                Provider parkingLocationManagerProvider = appComponent2.parkingLocationManagerProvider;
                if (parkingLocationManagerProvider == null) {
                    parkingLocationManagerProvider = new ApplicationSwitchingProvider<>(appComponent2, 330);
                    appComponent2.parkingLocationManagerProvider = parkingLocationManagerProvider;
                }
                // The parking manager goes to the controller as a Lazy over
                // ApplicationSwitchingProvider 330. Case 33, by contrast, fetches it as an
                // instance through getParkingLocationManager().
                Lazy parkingManager =
                        DoubleCheck.lazy(parkingLocationManagerProvider);
                ApplicationPermissionChecker applicationPermissionChecker =
                        component.activityComponent.appComponent.getPermissionChecker();
                EventLogger eventLogger =
                        component.activityComponent.appComponent.parentComponent.getEventLogger();
                if (eventLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Clock clock =
                        component.activityComponent.appComponent.parentComponent.getClock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ParkingLocationController instance = new ParkingLocationController(
                        baseFragmentActivity,
                        preferenceStore,
                        eventBus,
                        mapController,
                        iamHereController,
                        lazyTutorial,
                        lazyLocation,
                        parkingManager,
                        applicationPermissionChecker,
                        eventLogger,
                        clock
                );
                return (T) instance;
            }
            case 56:
            {
                // LocalStreamLoader is constructed with two Lazy handles over
                // ActivitySwitchingProvider 88 and 105. serverParameters is then assigned to its
                // field before the loader is returned. The constructor therefore runs without
                // server parameters, and a null value aborts the case after the loader already
                // exists.
                ActivityComponentImpl activityComponent = component.activityComponent;
                Provider localStreamProviderCacheProvider = activityComponent.localStreamProviderCacheProvider;
                if (localStreamProviderCacheProvider == null) {
                    localStreamProviderCacheProvider = new ActivitySwitchingProvider<>(activityComponent, 88);
                    activityComponent.localStreamProviderCacheProvider = localStreamProviderCacheProvider;
                }
                Lazy lazyLocalStream =
                        DoubleCheck.lazy(localStreamProviderCacheProvider);
                ActivityComponentImpl activityComponent1 = component.activityComponent;
                Provider passiveAssistProvider = activityComponent1.passiveAssistProvider;
                if (passiveAssistProvider == null) {
                    passiveAssistProvider = new ActivitySwitchingProvider<>(activityComponent1, 105);
                    activityComponent1.passiveAssistProvider = passiveAssistProvider;
                }
                Lazy lazyPassiveAssist =
                        DoubleCheck.lazy(passiveAssistProvider);
                LocalStreamLoader instance = new LocalStreamLoader(
                        lazyLocalStream,
                        lazyPassiveAssist
                );
                ServerParameters serverParameters =
                        component.activityComponent.appComponent.parentComponent.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                instance.serverParameters = serverParameters;
                return (T) instance;
            }
            case 57:
            {
                // AssistiveShortcutsController gets two collaborators built here, a
                // ShortcutsPresenter and a ShortcutsManager. The presenter and the manager each
                // get their own new DefaultBase, and the presenter also gets a fresh
                // BindingRegistry. None of these objects is shared between the two or across
                // calls.
                ActivityComponentImpl activityComponent = component.activityComponent;
                AppCompatActivity appCompatActivity =
                        activityComponent.activity;
                PreferenceStore preferenceStore =
                        activityComponent.appComponent.parentComponent.getPreferenceStore();
                if (preferenceStore == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                Clock clock =
                        component.activityComponent.appComponent.parentComponent.getClock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider personalPlacesProvider = appComponent.personalPlacesProvider;
                if (personalPlacesProvider == null) {
                    personalPlacesProvider = new ApplicationSwitchingProvider<>(appComponent, 59);
                    appComponent.personalPlacesProvider = personalPlacesProvider;
                }
                Lazy lazyPersonalPlaces =
                        DoubleCheck.lazy(personalPlacesProvider);
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider loginProvider = appComponent1.loginProvider;
                if (loginProvider == null) {
                    loginProvider = new ApplicationSwitchingProvider<>(appComponent1, 9);
                    appComponent1.loginProvider = loginProvider;
                }
                Lazy lazyLogin =
                        DoubleCheck.lazy(loginProvider);
                ActivityComponentImpl activityComponent1 = component.activityComponent;
                Provider directionsApiProvider = activityComponent1.directionsApiProvider;
                if (directionsApiProvider == null) {
                    directionsApiProvider = new ActivitySwitchingProvider<>(activityComponent1, 46);
                    activityComponent1.directionsApiProvider = directionsApiProvider;
                }
                // The first of two separate Lazy wrappers over the one cached directions provider.
                // This one goes to the controller, and directionsApi1 below goes to the shortcuts
                // manager.
                Lazy directionsApi =
                        DoubleCheck.lazy(directionsApiProvider);
                ViewBinder viewBinder =
                        component.activityComponent.getViewBinder();
                AppCompatActivity presenterActivity =
                        component.activityComponent.activity;
                BindingRegistry bindingRegistry =
                        new BindingRegistry();
                PassiveAssistState presenterHomeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                LayersPopupFactory layersPopupFactory =
                        component.activityComponent.getLayersPopupFactory();
                ActivityComponentImpl activityComponent2 = component.activityComponent;
                // ShortcutFactory reaches search through the activity-level
                // ActivitySwitchingProvider 43, created on first need and then wrapped in g_2.
                // This 43 is unrelated to ComponentProvider case 43.
                Provider searchServiceProvider = activityComponent2.searchServiceProvider;
                if (searchServiceProvider == null) {
                    searchServiceProvider = new ActivitySwitchingProvider<>(activityComponent2, 43);
                    activityComponent2.searchServiceProvider = searchServiceProvider;
                }
                if (searchServiceProvider == null) {
                    throw new NullPointerException();
                }
                dagger.internal.g_2 searchServiceProvider1 =
                        new dagger.internal.g_2<>(searchServiceProvider);
                ShortcutFactory shortcutFactory =
                        new ShortcutFactory(searchServiceProvider1);
                AppComponentImpl appComponent2 = component.activityComponent.appComponent;
                Provider resourceCacheProvider = appComponent2.resourceCacheProvider;
                if (resourceCacheProvider == null) {
                    resourceCacheProvider = new ApplicationSwitchingProvider<>(appComponent2, 54);
                    appComponent2.resourceCacheProvider = resourceCacheProvider;
                }
                Lazy lazyResourceCache =
                        DoubleCheck.lazy(resourceCacheProvider);
                DefaultBase defaultBase =
                        new DefaultBase();
                // The places card factory is obtained as an instance from the component. The
                // presenter receives it directly, while the resource cache reaches it only as a
                // Lazy over ApplicationSwitchingProvider 54.
                PlacesCardFactory placesCardFactory =
                        component.createPlacesCardFactory();
                ShortcutsPresenter shortcutsPresenter =
                        new ShortcutsPresenter(
                                presenterActivity,
                                bindingRegistry,
                                presenterHomeDataManager,
                                layersPopupFactory,
                                shortcutFactory,
                                lazyResourceCache,
                                defaultBase,
                                placesCardFactory
                        );
                Object passiveAssistTypes = ShortcutsManager.passiveAssistTypes;
                AppCompatActivity managerActivity =
                        component.activityComponent.activity;
                DefaultBase managerDefaultBase =
                        new DefaultBase();
                ActivityComponentImpl activityComponent3 = component.activityComponent;
                // Saved places come from ActivitySwitchingProvider 48, stored on the activity
                // component. This 48 is unrelated to ComponentProvider case 48.
                Provider savedPlacesProvider = activityComponent3.savedPlacesProvider;
                if (savedPlacesProvider == null) {
                    savedPlacesProvider = new ActivitySwitchingProvider<>(activityComponent3, 48);
                    activityComponent3.savedPlacesProvider = savedPlacesProvider;
                }
                Lazy lazySavedPlaces =
                        DoubleCheck.lazy(savedPlacesProvider);
                ActivityComponentImpl activityComponent4 = component.activityComponent;
                Provider directionsApiProvider1 = activityComponent4.directionsApiProvider;
                if (directionsApiProvider1 == null) {
                    directionsApiProvider1 = new ActivitySwitchingProvider<>(activityComponent4, 46);
                    activityComponent4.directionsApiProvider = directionsApiProvider1;
                }
                Lazy directionsApi1 =
                        DoubleCheck.lazy(directionsApiProvider1);
                ShortcutsManager shortcutsManager =
                        new ShortcutsManager(
                                managerActivity,
                                managerDefaultBase,
                                lazySavedPlaces,
                                directionsApi1
                        );
                AssistiveShortcutsController instance = new AssistiveShortcutsController(
                        appCompatActivity,
                        preferenceStore,
                        clock,
                        homeDataManager,
                        lazyPersonalPlaces,
                        lazyLogin,
                        directionsApi,
                        viewBinder,
                        shortcutsPresenter,
                        shortcutsManager
                );
                return (T) instance;
            }
            case 58:
            {
                // The places card controller is deferred as a Lazy. The TooltipManager is created
                // once per activity component and stored there, so every CommuteTabTutorial built
                // for the activity receives the same manager.
                Lazy lazyPlaces =
                        DoubleCheck.lazy(component.activityComponent.placesCardControllerProvider());
                ActivityComponentImpl activityComponent = component.activityComponent;
                TooltipManager tooltipManager = activityComponent.tooltipManager;
                if (tooltipManager == null) {
                    tooltipManager = new TooltipManager();
                    activityComponent.tooltipManager = tooltipManager;
                }
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                Provider tutorialProvider = appComponent.tutorialProvider;
                if (tutorialProvider == null) {
                    tutorialProvider = new ApplicationSwitchingProvider<>(appComponent, 290);
                    appComponent.tutorialProvider = tutorialProvider;
                }
                Lazy lazyTutorial =
                        DoubleCheck.lazy(tutorialProvider);
                // ApplicationSwitchingProvider 56 backs the Lazy assistant handle and is stored on
                // appComponent like the tutorial provider above, which case 54 and case 55 also
                // share.
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                Provider assistantProvider = appComponent1.assistantProvider;
                if (assistantProvider == null) {
                    assistantProvider = new ApplicationSwitchingProvider<>(appComponent1, 56);
                    appComponent1.assistantProvider = assistantProvider;
                }
                Lazy lazyAssistant =
                        DoubleCheck.lazy(assistantProvider);
                BaseFragmentActivity baseFragmentActivity =
                        (BaseFragmentActivity) component.activityComponent.activity;
                if (baseFragmentActivity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                PassiveAssistState homeDataManager =
                        component.activityComponent.appComponent.homeDataManager();
                ServerParameters serverParameters =
                        component.activityComponent.appComponent.parentComponent.getServerParameters();
                if (serverParameters == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                CommuteTabTutorial instance = new CommuteTabTutorial(
                        lazyPlaces,
                        tooltipManager,
                        lazyTutorial,
                        lazyAssistant,
                        baseFragmentActivity,
                        homeDataManager,
                        serverParameters
                );
                return (T) instance;
            }
            // Reached for any index outside 0 to 58. The AssertionError carries the bad index, and
            // it is thrown on each call, since the constructor never checks the value.
            default:
                throw new AssertionError(index);
        }
    }

    /**
     * Only stores the component and the index; nothing is validated or built until a() is called.
     * This is why cases can create providers for other indexes as a cheap way to defer work: only
     * a stored reference is made.
     */
    ComponentProvider(HomeCardsComponent homeCardsComponent, int i) {
        component = homeCardsComponent;
        index = i;
    }
}
