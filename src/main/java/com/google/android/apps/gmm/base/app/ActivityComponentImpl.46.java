package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.explore.api.ExploreListener;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryPageModelFactory;
import com.google.android.apps.gmm.explore.library.ui.ExploreViewModelFactory;
import com.google.android.apps.gmm.explore.cards.ExploreCardsModelFactory;
import com.google.android.apps.gmm.explore.cards.ExploreResultsModelFactory;
import com.google.android.apps.gmm.explore.cards.ExploreSectionFactory;
import com.google.android.apps.gmm.explore.cards.TrendingCardFactory;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardItemFactory;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardProviderFactory;
import com.google.android.apps.gmm.home.cards.places.PlacesHomeCardProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.place.follow.personal.inject.FollowModule;
import com.google.android.apps.gmm.place.detail.PlaceSheetModules;
import com.google.android.apps.gmm.place.timeline.model.TimelineCalendar;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import dagger.internal.DoubleCheck;
import dagger.internal.g_2;
import javax.inject.Provider;

// Holds the activity's providers and builds the page components from them. Each provider is
// created on first use and cached in its field.
final class ActivityComponentImpl implements PageComponent {

  /**
   * Every provider field starts null and is filled the first time an accessor needs it. The fields
   * are volatile, so a provider stored by one thread is seen fully built by any other thread that
   * later reads it.
   */
  public volatile Provider work;
  public volatile Provider<com.google.android.apps.gmm.layers.api.LayersController> layersProvider;
  public volatile Provider<com.google.android.apps.gmm.map.host.component.MapComponent> mapComponentProvider;
  private volatile Provider<com.google.android.apps.gmm.cardui.CardUiController> cardUiProvider2;
  public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlaceCardsController> placeCardsProvider3;
  private volatile Provider<com.google.android.apps.gmm.locationsharing.ui.LocationSharingController> locationSharingProvider4;
  private volatile Provider<com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory> datePickerProvider;
  private volatile Provider<com.google.android.apps.gmm.mapsactivity.controller.MapsActivityController> mapsActivityProvider4;
  private volatile com.google.android.apps.gmm.shared.net.v2.rpc.EgRpc netConfig;
  private volatile Provider<com.google.android.apps.gmm.settings.SettingsController> settingsProvider4;
  private volatile Provider cloudMessageProvider;
  private volatile Provider<com.google.android.apps.gmm.mapsactivity.helper.MapsActivityHelper> mapsActivityHelper;
  private volatile Provider<com.google.android.apps.gmm.directions.commute.hub.CommuteHubController> commuteHubProvider2;
  private volatile Provider<com.google.android.apps.gmm.accessibility.AccessibilityController> accessibilityProvider;
  private volatile Provider<com.google.android.apps.gmm.reportmapissue.ReportMapIssueController> reportMapIssueProvider3;
  private volatile Provider<com.google.android.apps.gmm.navigation.api.NavigationController> navigationProvider2;
  private volatile Provider<com.google.android.apps.gmm.experiences.details.modules.feedback.ExperienceFeedbackModule> experienceFeedbackProvider;
  private volatile Provider<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsController> yourDirectionsProvider;
  private volatile Provider<com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory> placeAnnotationProvider;
  private volatile Provider<com.google.android.apps.gmm.base.fragments.host.FragmentStack> fragmentFactoryProvider;
  private volatile Provider<com.google.android.apps.gmm.mapsactivity.pages.MapsActivityPageController> mapsActivityPageProvider;
  private volatile Provider<com.google.android.apps.gmm.ugc.offerings.OfferingsModule> ugcOfferingListProvider;
  private volatile Provider<com.google.android.apps.gmm.place.rap.RapModule> placeRapProvider;
  private volatile Provider<com.google.android.apps.gmm.place.ads.AdsModule> adsProvider2;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.aggregateratings.AggregateRatingsModule> aggregateRatingsProvider;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.events.EventsModule> eventsModuleProvider;
  private volatile Provider<com.google.android.apps.gmm.place.malls.MallsModule> mallsController;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.facts.FactsModule> factsModuleProvider;
  private volatile Provider<com.google.android.apps.gmm.place.minimap.MinimapModule> miniMapController;
  private volatile Provider<com.google.android.apps.gmm.place.alert.AlertModule> alertProvider;
  private volatile Provider<com.google.android.apps.gmm.place.attribution.AttributionModule> attributionProvider;
  private volatile Provider<com.google.android.apps.gmm.place.editor.PlaceEditorModule> placeEditorProvider;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.criticreviews.CriticReviewsModule> criticReviewsProvider;
  private volatile Provider<com.google.android.apps.gmm.place.evinfo.EvInfoModule> evChargingController;
  private volatile Provider<com.google.android.apps.gmm.place.follow.personal.PersonalFollowModule> placeFollowController;
  private volatile Provider<com.google.android.apps.gmm.place.gasprices.GasPricesModule> gasPricesController;
  private volatile Provider<com.google.android.apps.gmm.place.hotelamenities.HotelAmenitiesModule> hotelAmenitiesController;
  private volatile Provider<com.google.android.apps.gmm.place.hotelbooking.HotelBookingModule> hotelBookingController2;
  private volatile Provider<com.google.android.apps.gmm.place.hoteljustifications.HotelJustificationsModule> hotelJustificationsController;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.details.DetailsModule> detailsModuleProvider;
  private volatile Provider<com.google.android.apps.gmm.place.placeinfosuggestedit.PlaceInfoSuggestEditModule> placeInfoSuggestEditProvider;
  private volatile Provider<com.google.android.apps.gmm.place.reservation.sheet.ReservationModule> placeReservationProvider;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.highlights.HighlightsModule> highlightsModuleProvider;
  private volatile Provider<com.google.android.apps.gmm.place.showtimes.ShowtimesModule> placeShowtimesProvider;
  private volatile Provider<com.google.android.apps.gmm.place.zones.PlaceZonesModule> placeZonesProvider;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.knowledge.KnowledgeModule> knowledgeModuleProvider;
  private volatile Provider<com.google.android.apps.gmm.place.upcoming.UpcomingModule> placeUpcomingProvider;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.links.LinksModule> linksModuleProvider;
  private volatile Provider<com.google.android.apps.gmm.placesheet.modules.menu.MenuModule> menuModuleProvider;
  private volatile Provider<com.google.android.apps.gmm.place.services.PlaceServicesModule> placeServicesProvider;
  /**
   * Parent component. Bindings shared beyond this activity are read from here and cached in its
   * fields, not in this class.
   */
  public final AppComponentImpl appComponent;

  /**
   * Builds a new PlaceSheetModules on every call; the result is not cached. Only the server
   * parameters, the personal places manager, the timeline calendar and the follow module are
   * obtained now. Everything else is wrapped in a Lazy, so it is not built until the sheet first
   * calls get() on it.
   */
  final PlaceSheetModules placeComponent() {
    ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    // This method promises a non-null result, so a null from the parent component fails here with
    // a message. Without this check, the null would surface later inside the place sheet.
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    PersonalPlacesManager personalPlacesManager = appComponent.getPersonalPlacesManager3();
    // Obtained eagerly, unlike the Lazy values below. Any failure building it is thrown from this
    // method rather than on first use.
    TimelineCalendar timelineCalendar = provideTimelineHelper();
    // A new FollowModule is created per call, so two place sheets never share one.
    FollowModule followModule = new FollowModule();
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and then keeps the
    // result. Each call to this method wraps the providers again, so each PlaceSheetModules gets
    // its own set of instances.
    dagger.Lazy constellationsLazy = DoubleCheck.lazy(provideConstellationsProvider());
    // Each block of this shape reads the volatile field once into a local. The null check, the
    // store and the Lazy wrapper then all use the same reference, even if the field is written
    // again in between.
    Provider placeRapProvider = this.placeRapProvider;
    if (placeRapProvider == null) {
      placeRapProvider = new ModuleProvider(this, 564);
      this.placeRapProvider = placeRapProvider;
    }
    dagger.Lazy placeRapLazy = DoubleCheck.lazy(placeRapProvider);
    dagger.Lazy busynessLazy = DoubleCheck.lazy(provideBusynessProvider());
    Provider menuModuleProvider = this.menuModuleProvider;
    if (menuModuleProvider == null) {
      menuModuleProvider = new ModuleProvider(this, 566);
      this.menuModuleProvider = menuModuleProvider;
    }
    dagger.Lazy menuModuleLazy = DoubleCheck.lazy(menuModuleProvider);
    Provider miniMapController = this.miniMapController;
    if (miniMapController == null) {
      miniMapController = new ModuleProvider(this, 567);
      this.miniMapController = miniMapController;
    }
    dagger.Lazy miniMapLazy = DoubleCheck.lazy(miniMapController);
    dagger.Lazy personalContactsLazy = DoubleCheck.lazy(providePersonalContactsProvider());
    dagger.Lazy personalIntelligenceLazy =
        DoubleCheck.lazy(providePersonalIntelligenceProvider());
    dagger.Lazy personalNotesLazy =
        DoubleCheck.lazy(providePersonalNotesProvider());
    dagger.Lazy placeTrackerLazy =
        DoubleCheck.lazy(providePlaceTrackerProvider());
    dagger.Lazy placeEventLazy = DoubleCheck.lazy(providePlaceEventProvider());
    dagger.Lazy placeActionLazy = DoubleCheck.lazy(providePlaceActionProvider());
    Provider placeAdsProvider = this.adsProvider2;
    if (placeAdsProvider == null) {
      placeAdsProvider = new ModuleProvider(this, 575);
      this.adsProvider2 = placeAdsProvider;
    }
    dagger.Lazy adsLazy = DoubleCheck.lazy(placeAdsProvider);
    dagger.Lazy placeInfoLazy = DoubleCheck.lazy(providePlaceInfoProvider());
    Provider placeInfoSuggestEditLocal = placeInfoSuggestEditProvider;
    if (placeInfoSuggestEditLocal == null) {
      placeInfoSuggestEditLocal = new ModuleProvider(this, 582);
      placeInfoSuggestEditProvider = placeInfoSuggestEditLocal;
    }
    dagger.Lazy placeInfoSuggestEditLazy = DoubleCheck.lazy(placeInfoSuggestEditLocal);
    dagger.Lazy placeTimelineLazy =
        DoubleCheck.lazy(providePlaceTimelineProvider());
    Provider placeUpcomingProviderLocal = this.placeUpcomingProvider;
    if (placeUpcomingProviderLocal == null) {
      placeUpcomingProviderLocal = new ModuleProvider(this, 587);
      this.placeUpcomingProvider = placeUpcomingProviderLocal;
    }
    dagger.Lazy placeUpcomingLazy = DoubleCheck.lazy(placeUpcomingProviderLocal);
    dagger.Lazy placeAliasStickerLazy =
        DoubleCheck.lazy(providePlaceAliasStickerProvider());
    dagger.Lazy placeReviewLazy =
        DoubleCheck.lazy(providePlaceReviewProvider());
    // Unlike the module providers above, these come from helper methods of this class that handle
    // their own caching.
    dagger.Lazy datePickerLazy = DoubleCheck.lazy(provideDatePicker());
    dagger.Lazy mapsActivityLazy = DoubleCheck.lazy(provideMapsActivity());
    dagger.Lazy netConfigLazy = DoubleCheck.lazy(provideNetConfig());
    Provider hotelAmenitiesProvider = hotelAmenitiesController;
    if (hotelAmenitiesProvider == null) {
      hotelAmenitiesProvider = new ModuleProvider(this, 600);
      hotelAmenitiesController = hotelAmenitiesProvider;
    }
    dagger.Lazy hotelAmenitiesLazy = DoubleCheck.lazy(hotelAmenitiesProvider);
    Provider hotelJustificationsProvider = this.hotelJustificationsController;
    if (hotelJustificationsProvider == null) {
      hotelJustificationsProvider = new ModuleProvider(this, 601);
      this.hotelJustificationsController = hotelJustificationsProvider;
    }
    dagger.Lazy hotelJustificationsLazy = DoubleCheck.lazy(hotelJustificationsProvider);
    Provider placeReservationProviderLocal = this.placeReservationProvider;
    if (placeReservationProviderLocal == null) {
      placeReservationProviderLocal = new ModuleProvider(this, 602);
      this.placeReservationProvider = placeReservationProviderLocal;
    }
    dagger.Lazy placeReservationLazy =
        DoubleCheck.lazy(placeReservationProviderLocal);
    Provider evChargingProvider = this.evChargingController;
    if (evChargingProvider == null) {
      evChargingProvider = new ModuleProvider(this, 603);
      this.evChargingController = evChargingProvider;
    }
    dagger.Lazy evChargingLazy = DoubleCheck.lazy(evChargingProvider);
    Provider gasPricesProvider = this.gasPricesController;
    if (gasPricesProvider == null) {
      gasPricesProvider = new ModuleProvider(this, 604);
      this.gasPricesController = gasPricesProvider;
    }
    dagger.Lazy gasPricesLazy = DoubleCheck.lazy(gasPricesProvider);
    Provider placeEditorProvider = this.placeEditorProvider;
    if (placeEditorProvider == null) {
      placeEditorProvider = new ModuleProvider(this, 605);
      this.placeEditorProvider = placeEditorProvider;
    }
    dagger.Lazy placeEditorLazy = DoubleCheck.lazy(placeEditorProvider);
    Provider attributionProvider = this.attributionProvider;
    if (attributionProvider == null) {
      attributionProvider = new ModuleProvider(this, 606);
      this.attributionProvider = attributionProvider;
    }
    dagger.Lazy attributionLazy = DoubleCheck.lazy(attributionProvider);
    Provider hotelBookingProvider = hotelBookingController2;
    if (hotelBookingProvider == null) {
      hotelBookingProvider = new ModuleProvider(this, 607);
      hotelBookingController2 = hotelBookingProvider;
    }
    dagger.Lazy hotelBookingLazy = DoubleCheck.lazy(hotelBookingProvider);
    // getExploreControllerProvider and getPlaceListControllerProvider are also wrapped, so the
    // explore and list controllers are only built if the sheet asks for them.
    dagger.Lazy exploreControllerLazy = DoubleCheck.lazy(getExploreControllerProvider());
    dagger.Lazy placeListControllerLazy =
        DoubleCheck.lazy(getPlaceListControllerProvider());
    Provider alertProvider = this.alertProvider;
    if (alertProvider == null) {
      alertProvider = new ModuleProvider(this, 613);
      this.alertProvider = alertProvider;
    }
    dagger.Lazy alertLazy = DoubleCheck.lazy(alertProvider);
    Provider factsModuleProvider = this.factsModuleProvider;
    if (factsModuleProvider == null) {
      factsModuleProvider = new ModuleProvider(this, 614);
      this.factsModuleProvider = factsModuleProvider;
    }
    dagger.Lazy factsModuleLazy = DoubleCheck.lazy(factsModuleProvider);
    Provider linksModuleProvider = this.linksModuleProvider;
    if (linksModuleProvider == null) {
      linksModuleProvider = new ModuleProvider(this, 615);
      this.linksModuleProvider = linksModuleProvider;
    }
    dagger.Lazy linksModuleLazy = DoubleCheck.lazy(linksModuleProvider);
    Provider highlightsModuleProvider = this.highlightsModuleProvider;
    if (highlightsModuleProvider == null) {
      highlightsModuleProvider = new ModuleProvider(this, 616);
      this.highlightsModuleProvider = highlightsModuleProvider;
    }
    dagger.Lazy highlightsModuleLazy = DoubleCheck.lazy(highlightsModuleProvider);
    Provider detailsModuleProvider = this.detailsModuleProvider;
    if (detailsModuleProvider == null) {
      detailsModuleProvider = new ModuleProvider(this, 617);
      this.detailsModuleProvider = detailsModuleProvider;
    }
    dagger.Lazy detailsModuleLazy = DoubleCheck.lazy(detailsModuleProvider);
    dagger.Lazy placeAaControllerLazy = DoubleCheck.lazy(getPlaceAaControllerProvider());
    Provider placeShowtimesProvider = this.placeShowtimesProvider;
    if (placeShowtimesProvider == null) {
      placeShowtimesProvider = new ModuleProvider(this, 619);
      this.placeShowtimesProvider = placeShowtimesProvider;
    }
    dagger.Lazy placeShowtimesLazy = DoubleCheck.lazy(placeShowtimesProvider);
    Provider knowledgeModuleProvider = this.knowledgeModuleProvider;
    if (knowledgeModuleProvider == null) {
      knowledgeModuleProvider = new ModuleProvider(this, 626);
      this.knowledgeModuleProvider = knowledgeModuleProvider;
    }
    dagger.Lazy knowledgeModuleLazy = DoubleCheck.lazy(knowledgeModuleProvider);
    Provider eventsModuleLocal = this.eventsModuleProvider;
    if (eventsModuleLocal == null) {
      eventsModuleLocal = new ModuleProvider(this, 627);
      this.eventsModuleProvider = eventsModuleLocal;
    }
    dagger.Lazy eventsModuleLazy = DoubleCheck.lazy(eventsModuleLocal);
    dagger.Lazy majorEventsALazy = DoubleCheck.lazy(getMajorEventsAProvider());
    dagger.Lazy majorEventsCLazy = DoubleCheck.lazy(getMajorEventsCProvider());
    Provider criticReviewsProvider = this.criticReviewsProvider;
    if (criticReviewsProvider == null) {
      criticReviewsProvider = new ModuleProvider(this, 639);
      this.criticReviewsProvider = criticReviewsProvider;
    }
    dagger.Lazy criticReviewsLazy = DoubleCheck.lazy(criticReviewsProvider);
    Provider aggregateRatingsProvider = this.aggregateRatingsProvider;
    if (aggregateRatingsProvider == null) {
      aggregateRatingsProvider = new ModuleProvider(this, 640);
      this.aggregateRatingsProvider = aggregateRatingsProvider;
    }
    dagger.Lazy aggregateRatingsLazy = DoubleCheck.lazy(aggregateRatingsProvider);
    dagger.Lazy placeQaLazy = DoubleCheck.lazy(placeQaProvider());
    Provider placeZonesProvider = this.placeZonesProvider;
    if (placeZonesProvider == null) {
      placeZonesProvider = new ModuleProvider(this, 647);
      this.placeZonesProvider = placeZonesProvider;
    }
    dagger.Lazy placeZonesLazy = DoubleCheck.lazy(placeZonesProvider);
    Provider mallsProvider = this.mallsController;
    if (mallsProvider == null) {
      mallsProvider = new ModuleProvider(this, 648);
      this.mallsController = mallsProvider;
    }
    dagger.Lazy mallsLazy = DoubleCheck.lazy(mallsProvider);
    Provider placeServicesProvider = this.placeServicesProvider;
    if (placeServicesProvider == null) {
      placeServicesProvider = new ModuleProvider(this, 650);
      this.placeServicesProvider = placeServicesProvider;
    }
    dagger.Lazy placeServicesLazy = DoubleCheck.lazy(placeServicesProvider);
    Provider ugcOfferingProvider = this.ugcOfferingListProvider;
    if (ugcOfferingProvider == null) {
      ugcOfferingProvider = new ModuleProvider(this, 651);
      this.ugcOfferingListProvider = ugcOfferingProvider;
    }
    dagger.Lazy ugcOfferingLazy = DoubleCheck.lazy(ugcOfferingProvider);
    Provider placeFollowProvider = this.placeFollowController;
    if (placeFollowProvider == null) {
      placeFollowProvider = new ModuleProvider(this, 652);
      this.placeFollowController = placeFollowProvider;
    }
    dagger.Lazy placeFollowLazy = DoubleCheck.lazy(placeFollowProvider);
    // The arguments are positional and most are raw Lazy values. Swapping two of them still
    // compiles but hands a module the wrong dependency, so keep this order in step with the
    // PlaceSheetModules constructor.
    return new PlaceSheetModules(
        serverParameters,
        personalPlacesManager,
        timelineCalendar,
        followModule,
        constellationsLazy,
        placeRapLazy,
        busynessLazy,
        menuModuleLazy,
        miniMapLazy,
        personalContactsLazy,
        personalIntelligenceLazy,
        personalNotesLazy,
        placeTrackerLazy,
        placeEventLazy,
        placeActionLazy,
        adsLazy,
        placeInfoLazy,
        placeInfoSuggestEditLazy,
        placeTimelineLazy,
        placeUpcomingLazy,
        placeAliasStickerLazy,
        placeReviewLazy,
        datePickerLazy,
        mapsActivityLazy,
        netConfigLazy,
        hotelAmenitiesLazy,
        hotelJustificationsLazy,
        placeReservationLazy,
        evChargingLazy,
        gasPricesLazy,
        placeEditorLazy,
        attributionLazy,
        hotelBookingLazy,
        exploreControllerLazy,
        placeListControllerLazy,
        alertLazy,
        factsModuleLazy,
        linksModuleLazy,
        highlightsModuleLazy,
        detailsModuleLazy,
        placeAaControllerLazy,
        placeShowtimesLazy,
        knowledgeModuleLazy,
        eventsModuleLazy,
        majorEventsALazy,
        majorEventsCLazy,
        criticReviewsLazy,
        aggregateRatingsLazy,
        placeQaLazy,
        placeZonesLazy,
        mallsLazy,
        placeServicesLazy,
        ugcOfferingLazy,
        placeFollowLazy);
  }

  /**
   * Returns one cached provider on every call after the first. Callers may hold it and call get()
   * repeatedly without going back through this method.
   */
  final Provider<PlaceSheetModules> placeComponentProvider() {
    Provider<PlaceSheetModules> placeDetailLayout = this.placeDetailLayout;
    if (placeDetailLayout == null) {
      placeDetailLayout = new ModuleProvider(this, 562);
      this.placeDetailLayout = placeDetailLayout;
    }
    return placeDetailLayout;
  }

  /**
   * Builds a new FeedbackCardProviderFactory on each call. Only the three providers it receives
   * are cached.
   */
  final FeedbackCardProviderFactory feedbackCardsComponent() {
    Provider homeProvider = appComponent.homeProvider;
    if (homeProvider == null) {
      // Created with the app component and stored on it. Every activity component sharing that app
      // component reuses this provider instead of making its own.
      homeProvider = new ScopedProvider(appComponent, 331);
      appComponent.homeProvider = homeProvider;
    }
    Provider modProvider = appComponent.modProvider;
    if (modProvider == null) {
      modProvider = new ScopedProvider(appComponent, 291);
      appComponent.modProvider = modProvider;
    }
    // The card item provider is stored on this component, so feedback factories built for this
    // activity share it.
    Provider<FeedbackCardItemFactory> feedbackCardsProvider = this.feedbackCardsProvider;
    if (feedbackCardsProvider == null) {
      feedbackCardsProvider = new ModuleProvider(this, 655);
      this.feedbackCardsProvider = feedbackCardsProvider;
    }
    return new FeedbackCardProviderFactory(homeProvider, modProvider, feedbackCardsProvider);
  }

  /**
   * Shared by exploreLibraryUiComponent and exploreSearchComponent. Both therefore get the same
   * card factory provider, whichever of them runs first.
   */
  private final Provider<ExploreCardModelFactory2> exploreLibraryUiProvider() {
    Provider<ExploreCardModelFactory2> exploreLibraryProvider = this.exploreLibraryProvider;
    if (exploreLibraryProvider == null) {
      exploreLibraryProvider = new ModuleProvider(this, 659);
      this.exploreLibraryProvider = exploreLibraryProvider;
    }
    return exploreLibraryProvider;
  }

  /**
   * Built once and kept in a field; later calls return the same factory. The providers it needs
   * are only looked up on the first call.
   */
  final ExploreLibraryModuleModelFactory exploreLibraryUiComponent() {
    ExploreLibraryModuleModelFactory exploreLibraryUi = this.exploreLibraryUi;
    if (exploreLibraryUi == null) {
      Provider viewFactoryProvider = this.viewFactoryProvider;
      if (viewFactoryProvider == null) {
        // The same view factory slot is also filled in exploreLibraryComponent and
        // exploreSearchComponent. Whichever method runs first creates it, and the others reuse it.
        viewFactoryProvider = new ModuleProvider(this, 22);
        this.viewFactoryProvider = viewFactoryProvider;
      }
      Provider curvularProvider = this.curvularProvider;
      if (curvularProvider == null) {
        curvularProvider = new ModuleProvider(this, 108);
        this.curvularProvider = curvularProvider;
      }
      // Client config, assistant and explore providers live on the app component, like the scoped
      // providers in feedbackCardsComponent.
      Provider clientConfigProvider2 = appComponent.clientConfigProvider2;
      if (clientConfigProvider2 == null) {
        clientConfigProvider2 = new ScopedProvider(appComponent, 7);
        appComponent.clientConfigProvider2 = clientConfigProvider2;
      }
      Provider personalPlacesProvider = this.personalPlacesProvider;
      if (personalPlacesProvider == null) {
        personalPlacesProvider = new ModuleProvider(this, 48);
        this.personalPlacesProvider = personalPlacesProvider;
      }
      if (personalPlacesProvider == null) {
        throw new NullPointerException();
      }
      g_2 personalPlacesFactory = new g_2(personalPlacesProvider);
      // Goes through the accessor rather than the field, so the provider is created here if no
      // other method has created it yet.
      Provider<ExploreCardModelFactory2> exploreCardFactoryProvider = exploreLibraryUiProvider();
      Provider assistantProvider = appComponent.assistantProvider;
      if (assistantProvider == null) {
        assistantProvider = new ScopedProvider(appComponent, 56);
        appComponent.assistantProvider = assistantProvider;
      }
      // The field and return type are ExploreLibraryModuleModelFactory, so the instance built here
      // must remain assignable to that type.
      exploreLibraryUi = new ExploreSectionFactory(
          viewFactoryProvider,
          curvularProvider,
          clientConfigProvider2,
          personalPlacesFactory,
          exploreCardFactoryProvider,
          assistantProvider);
      this.exploreLibraryUi = exploreLibraryUi;
    }
    return exploreLibraryUi;
  }

  final Provider<PlacesHomeCardProvider> placesCardsListProvider() {
    Provider<PlacesHomeCardProvider> placesCardsProvider = this.placesCardsProvider;
    if (placesCardsProvider == null) {
      placesCardsProvider = new ModuleProvider(this, 661);
      this.placesCardsProvider = placesCardsProvider;
    }
    return placesCardsProvider;
  }

  /**
   * exploreLibraryComponent reads this through the accessor. Its explore listener therefore comes
   * from the same cached provider that other callers receive.
   */
  final Provider<ExploreListener> exploreDataProvider() {
    Provider<ExploreListener> exploreProvider5 = this.exploreProvider5;
    if (exploreProvider5 == null) {
      exploreProvider5 = new ModuleProvider(this, 665);
      this.exploreProvider5 = exploreProvider5;
    }
    return exploreProvider5;
  }

  /**
   * Cached like the other accessors, so repeated calls return the same provider.
   */
  final Provider<ExploreItemModelFactory2> exploreUiProvider() {
    Provider<ExploreItemModelFactory2> placeDetailsProvider2 = this.placeDetailsProvider2;
    if (placeDetailsProvider2 == null) {
      placeDetailsProvider2 = new ModuleProvider(this, 666);
      this.placeDetailsProvider2 = placeDetailsProvider2;
    }
    return placeDetailsProvider2;
  }

  /**
   * Cached like the other accessors, so repeated calls return the same provider.
   */
  final Provider<TrendingCardFactory> exploreStateProvider() {
    Provider<TrendingCardFactory> trendingCardFactoryProvider = this.trendingCardFactoryProvider;
    if (trendingCardFactoryProvider == null) {
      trendingCardFactoryProvider = new ModuleProvider(this, 667);
      this.trendingCardFactoryProvider = trendingCardFactoryProvider;
    }
    return trendingCardFactoryProvider;
  }

  /**
   * Built once and cached in a field, like exploreLibraryUiComponent. Only the first call resolves
   * the listener, item, trending card, map and explore providers.
   */
  final ExploreViewModelFactory exploreLibraryComponent() {
    ExploreViewModelFactory exploreViewModelFactory = this.exploreViewModelFactory;
    if (exploreViewModelFactory == null) {
      Provider viewFactoryProvider = this.viewFactoryProvider;
      if (viewFactoryProvider == null) {
        viewFactoryProvider = new ModuleProvider(this, 22);
        this.viewFactoryProvider = viewFactoryProvider;
      }
      // Fetched through exploreDataProvider so the cached provider is created if absent and then
      // shared with later callers of that accessor.
      Provider<ExploreListener> exploreListenerProvider = exploreDataProvider();
      if (exploreListenerProvider == null) {
        throw new NullPointerException();
      }
      g_2 exploreListenerFactory = new g_2(exploreListenerProvider);
      // The item and trending card providers also come from their accessors. This factory and any
      // direct caller of those accessors hold the same provider objects.
      Provider<ExploreItemModelFactory2> exploreItemProvider = exploreUiProvider();
      Provider<TrendingCardFactory> trendingCardProvider = exploreStateProvider();
      Provider mapProvider3 = this.mapProvider3;
      if (mapProvider3 == null) {
        mapProvider3 = new ModuleProvider(this, 36);
        this.mapProvider3 = mapProvider3;
      }
      // Stored on the app component, so every activity component sharing that app component hands
      // the same explore provider to its factory.
      Provider exploreProvider = appComponent.exploreProvider;
      if (exploreProvider == null) {
        exploreProvider = new ScopedProvider(appComponent, 358);
        appComponent.exploreProvider = exploreProvider;
      }
      // The field and return type are ExploreViewModelFactory, so the instance built here must
      // remain assignable to that type.
      exploreViewModelFactory = new ExploreResultsModelFactory(
          viewFactoryProvider,
          exploreListenerFactory,
          exploreItemProvider,
          trendingCardProvider,
          mapProvider3,
          exploreProvider);
      this.exploreViewModelFactory = exploreViewModelFactory;
    }
    return exploreViewModelFactory;
  }

  /**
   * Built once and cached in a field. Later calls skip all provider lookups and return the same
   * factory.
   */
  final ExploreLibraryPageModelFactory exploreSearchComponent() {
    ExploreLibraryPageModelFactory explorePageModelFactory = this.explorePageModelFactory;
    if (explorePageModelFactory == null) {
      Provider viewFactoryProvider = this.viewFactoryProvider;
      if (viewFactoryProvider == null) {
        viewFactoryProvider = new ModuleProvider(this, 22);
        this.viewFactoryProvider = viewFactoryProvider;
      }
      // Same cached provider as in exploreLibraryUiComponent, so both explore factories share one
      // card model source.
      Provider<ExploreCardModelFactory2> exploreCardFactoryProvider = exploreLibraryUiProvider();
      Provider searchProvider = this.searchProvider;
      if (searchProvider == null) {
        searchProvider = new ModuleProvider(this, 43);
        this.searchProvider = searchProvider;
      }
      if (searchProvider == null) {
        throw new NullPointerException();
      }
      g_2 searchProviderFactory = new g_2(searchProvider);
      // Stored on this component, so it is created on the first call and reused by anything else
      // here that reads the same field.
      Provider exploreCardsDataProvider = this.exploreCardsDataProvider;
      if (exploreCardsDataProvider == null) {
        exploreCardsDataProvider = new ModuleProvider(this, 669);
        this.exploreCardsDataProvider = exploreCardsDataProvider;
      }
      // The arguments are positional. The view factory and card factory providers here are the
      // same objects the other explore factories hold.
      explorePageModelFactory = new ExploreCardsModelFactory(
          viewFactoryProvider, exploreCardFactoryProvider, searchProviderFactory, exploreCardsDataProvider);
      this.explorePageModelFactory = explorePageModelFactory;
    }
    return explorePageModelFactory;
  }
}
