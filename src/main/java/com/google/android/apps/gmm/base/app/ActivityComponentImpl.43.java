package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import f.provide.Provider;

/**
 * This covers the raw Provider fields and the raw casts passed to constructors that take typed
 * providers.
 */
@SuppressWarnings("unchecked")
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {
  public volatile Provider<com.google.android.apps.gmm.personalplaces.alias.AliasEnabledChecker> personalPlacesHelperProvider;
  public volatile Provider<com.google.android.apps.gmm.base.layout.api.PageLayout> pageLayoutProvider;
  public volatile Provider<com.google.android.apps.gmm.photo.media.PhotoCache> photoCacheProvider;
  public volatile Provider<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider;
  public volatile Provider<com.google.android.apps.gmm.search.api.SearchService> searchProvider;
  public volatile Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;
  public volatile Provider<com.google.android.apps.gmm.layers.api.LayersController> layersProvider;
  public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.state.PlanningController> planningProvider;
  public volatile Provider<com.google.android.apps.gmm.startpage.cards.StartPageView> startPageProvider2;
  public volatile Provider<com.google.android.libraries.curvular.LayoutRenderer> layoutRendererProvider;
  public volatile Provider<com.google.android.apps.gmm.localstream.ui.LocalStreamController> localStreamProvider;
  public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCardFactory> placesCardProvider;
  private volatile Provider offeringsProvider3;
  private volatile Provider<com.google.android.apps.gmm.base.dialog.DialogContext> dialogContextProvider;
  private volatile Provider<com.google.android.apps.gmm.didyoumean.DidYouMeanController> didYouMeanProvider;
  private volatile Provider<com.google.android.apps.gmm.quality.api.QualityReporter> qualityReporterProvider;
  private volatile Provider<com.google.android.apps.gmm.directions.guidance.GuidanceController> guidanceProvider;
  private volatile Provider<com.google.android.apps.gmm.directions.query.QueryController> directionsQueryProvider;
  private volatile Provider<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsCard> yourDirectionsCardProvider;
  private volatile Provider<com.google.android.apps.gmm.quality.api.QualitySettings> qualitySettingsProvider;
  private volatile Provider<com.google.android.apps.gmm.directions.DirectionsController> directionsControllerProvider;
  private volatile com.google.android.apps.gmm.shared.net.v2.client.ClientFactory clientFactory;
  private volatile com.google.android.apps.gmm.shared.net.v2.client.ClientStub clientStub;
  private volatile Provider<com.google.android.apps.gmm.distancetool.DistanceTool> distanceToolProvider;
  private volatile Provider<com.google.android.apps.gmm.place.actions.PlaceActionsPresenter> placeActionsPresenterProvider;
  private volatile Provider<com.google.android.apps.gmm.directions.summary.SummaryViewModel> directionsSummaryProvider;
  private volatile Provider<com.google.android.apps.gmm.droppedpin.DroppedPinController> droppedPinProvider;
  private volatile Provider<com.google.android.apps.gmm.mapsactivity.entry.EntryController> mapsActivityProvider;
  private volatile Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesManager> personalPlacesProvider;
  private volatile Provider<com.google.android.apps.gmm.personalplaces.PersonalPlacesSync> personalPlacesSyncProvider;
  private volatile Provider<com.google.android.apps.gmm.locationsharing.ui.LocationSharingView> locationSharingProvider;
  private volatile Provider<com.google.android.apps.gmm.mapsactivity.entry.EntryPresenter> mapsActivityEntryProvider;
  private volatile com.google.android.apps.gmm.shared.net.v2.client.ClientChannel clientChannel;
  private volatile Provider<com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.DayDetailsViewModel> dayDetailsProvider;
  public volatile Provider genericProvider;
  private volatile Provider<com.google.android.apps.gmm.modules.api.model.ModuleContext> moduleContextProvider;
  private volatile Provider<com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeItemFactory> showtimeItemFactoryProvider;
  private volatile Provider<com.google.android.apps.gmm.place.hotelbooking.presenter.BookingOptionsViewModel> bookingOptionsProvider;
  private volatile Provider<com.google.android.apps.gmm.place.explore.ExploreController> exploreProvider6;
  private volatile Provider<com.google.android.apps.gmm.place.actions.PlaceActionsController> placeActionsProvider;
  private volatile Provider<com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection> placeListProvider;
  private volatile Provider<com.google.android.apps.gmm.experiences.showtimes.model.ActivityFactory> activityFactoryProvider;
  private volatile Provider<com.google.android.apps.gmm.experiences.showtimes.model.ContextFactory> contextFactoryProvider;
  private volatile Provider<com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter> tangoNavigationPresenterProvider;
  private volatile Provider<com.google.android.apps.gmm.ugc.thanks.view.ThanksViewFactory> thanksProvider;
  private volatile Provider<com.google.android.apps.gmm.shared.launch.UrlLauncher> urlLauncherProvider;
  private volatile Provider<com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeFieldFactory> showtimeFieldFactoryProvider;
  /**
   * This is the app-wide component. Several methods store providers they create into its fields,
   * so those providers outlive this activity component.
   */
  public final AppComponentImpl appComponent;
  private volatile Object carouselLoggerInstance;
  private volatile Object foodDrinkCarouselInstance;
  private volatile Object datePickerFactoryInstance;
  private volatile Object exploreInstance;
  private volatile Object showtimeListInstance;
  private volatile Object urlLauncherInstance;
  private volatile Object hotelBookingController;
  /**
   * Every object built with this activity is tied to it. Instances memoized here must not be
   * handed to components of other activities.
   */
  public final android.support.v7.app.p activity;
  public final Provider<android.support.v7.app.p> activityProvider;

  /**
   * This returns one presenter per component. The first call builds it along with its
   * collaborators, and later calls return the same object.
   */
  final com.google.android.apps.gmm.place.hotelbooking.presenter.HotelBookingPresenter hotelBookingPresenter() {
    // A single volatile read. Every branch below works from this snapshot, so a concurrent write
    // cannot change the outcome between the instanceof test and the return.
    Object cached = this.hotelBookingController;
    Object instance;
    if (cached instanceof MemoizedSentinel) {
      // Double-checked initialization of the activity-scoped presenter.
      synchronized (cached) {
        // The field is read again under the lock. A thread that waited here finds the instance
        // stored by the winner and returns it rather than building a second one.
        instance = this.hotelBookingController;
        if (instance instanceof MemoizedSentinel) {
          android.support.v7.app.p activity = this.activity;
          com.google.android.libraries.curvular.LayoutCache layoutCache = new com.google.android.libraries.curvular.LayoutCache();
          com.google.android.apps.gmm.hotels.api.HotelStore hotelStore = appComponent.getHotelStore();
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
          // Server parameters are fetched eagerly as a value. The HotelBookingModelFactory below
          // instead gets the app-scoped provider, so both forms are in use in this method.
          if (serverParameters == null) {
            // The parent component promises a non-null value. A null fails here while the graph is
            // being built, not later inside the presenter.
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          Provider<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider = this.placeProvider;
          if (placeProvider == null) {
            // The provider is stored in this.placeProvider. relatedPlacesSection later reuses it
            // with the same id 17, so both paths share one provider object.
            placeProvider = new ModuleProvider<>(this, 17);
            this.placeProvider = placeProvider;
          }
          // PlacePresenter is wrapped in a Lazy. It is not requested while the hotel presenter is
          // built, only on the first Lazy.get(). That Lazy then returns the same object on every
          // later get().
          Lazy<com.google.android.apps.gmm.place.api.PlacePresenter> placePresenter = DoubleCheck.lazy(placeProvider);
          com.google.android.apps.gmm.state.StateStore stateStore = appComponent.parentComponent.getStateStore();
          if (stateStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.base.views.controller.ViewController viewController = new com.google.android.apps.gmm.base.views.controller.ViewController();
          Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
          Provider<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider = appComponent.eventLoggerProvider;
          if (eventLoggerProvider == null) {
            // The app-scoped provider is written back into appComponent, not into this component.
            // Every page component sharing that appComponent then reuses it. The check-then-assign
            // is not locked, so concurrent callers may each create one, and the last write stays
            // in the field.
            eventLoggerProvider = new ScopedProvider<>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLoggerProvider;
          }
          Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider = appComponent.serverParametersProvider;
          if (serverParametersProvider == null) {
            serverParametersProvider = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider;
          }
          Provider<com.google.android.apps.gmm.place.hotelbooking.presenter.BookingOptionsViewModel> bookingOptionsProvider = this.bookingOptionsProvider;
          if (bookingOptionsProvider == null) {
            bookingOptionsProvider = new ModuleProvider<>(this, 608);
            this.bookingOptionsProvider = bookingOptionsProvider;
          }
          // The raw cast drops the type argument of Provider<p>. Nothing is checked at runtime, so
          // a type mismatch would only appear when the provided value is used. The class-level
          // @SuppressWarnings hides the unchecked warning.
          com.google.android.apps.gmm.place.hotelbooking.detail.HotelBookingModelFactory modelFactory = new com.google.android.apps.gmm.place.hotelbooking.detail.HotelBookingModelFactory((Provider) activityProvider,
              eventLoggerProvider, serverParametersProvider, bookingOptionsProvider);
          // This re-reads the field that the block above may just have filled. Normally it returns
          // the same provider, so both model factories share one event logger provider.
          Provider<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider2 = appComponent.eventLoggerProvider;
          if (eventLoggerProvider2 == null) {
            eventLoggerProvider2 = new ScopedProvider<>(appComponent, 56);
            appComponent.eventLoggerProvider = eventLoggerProvider2;
          }
          // The same applies here. The server parameters provider filled above is normally found
          // again rather than rebuilt.
          Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParametersProvider2 = appComponent.serverParametersProvider;
          if (serverParametersProvider2 == null) {
            serverParametersProvider2 = new ScopedProvider<>(appComponent, 72);
            appComponent.serverParametersProvider = serverParametersProvider2;
          }
          com.google.android.apps.gmm.place.hotelbooking.detail.InlineBookingModelFactory inlineBookingModelFactory = new com.google.android.apps.gmm.place.hotelbooking.detail.InlineBookingModelFactory(eventLoggerProvider2,
              serverParametersProvider2);
          Provider<Application> applicationProvider = appComponent.applicationProvider;
          if (applicationProvider == null) {
            applicationProvider = new ScopedProvider<>(appComponent, 0);
            appComponent.applicationProvider = applicationProvider;
          }
          Provider<com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory> datepickerDialogControllerFactoryProvider = getDatepickerDialogControllerFactoryProvider();
          Provider<com.google.android.libraries.time.Clock> clockProvider = appComponent.clockProvider2;
          if (clockProvider == null) {
            clockProvider = new ScopedProvider<>(appComponent, 1);
            appComponent.clockProvider2 = clockProvider;
          }
          com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogHelper datepickerDialogHelper = new com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogHelper(applicationProvider,
              datepickerDialogControllerFactoryProvider, clockProvider);
          instance = new com.google.android.apps.gmm.place.hotelbooking.presenter.HotelBookingPresenter(activity, layoutCache, hotelStore, serverParameters, placePresenter, stateStore, viewController, modelFactory,
              inlineBookingModelFactory, datepickerDialogHelper);
          // reentrantCheck keeps the new instance only if the field still holds a sentinel. If
          // building the presenter re-entered this method and already stored a different instance,
          // Dagger throws IllegalStateException instead of silently keeping two presenters.
          this.hotelBookingController = DoubleCheck.reentrantCheck(this.hotelBookingController, instance);
        }
      }
    } else {
      // Fast path once memoized. No lock is taken. The volatile read makes the fully built
      // presenter visible to every later caller on any thread.
      instance = cached;
    }
    return (com.google.android.apps.gmm.place.hotelbooking.presenter.HotelBookingPresenter) instance;
  }

  /**
   * A new facade is made on each call. All facades wrap the single memoized presenter, so state
   * kept in the presenter is shared between them.
   */
  final com.google.android.apps.gmm.place.hotelbooking.HotelBookingFacade hotelBookingFacade() {
    return new com.google.android.apps.gmm.place.hotelbooking.HotelBookingFacade(hotelBookingPresenter());
  }

  /**
   * No caching here, so each call builds a new controller and header model. The start page view is
   * passed as a provider and is not resolved during construction.
   */
  final com.google.android.apps.gmm.place.explore.ExploreController exploreController() {
    Provider<com.google.android.apps.gmm.startpage.cards.StartPageView> startPageProvider = startPageProvider2;
    if (startPageProvider == null) {
      startPageProvider = new ModuleProvider<>(this, 47);
      startPageProvider2 = startPageProvider;
    }
    com.google.android.apps.gmm.place.explore.impl.ExploreHeaderModelImpl headerModel = new com.google.android.apps.gmm.place.explore.impl.ExploreHeaderModelImpl(startPageProvider);
    return new com.google.android.apps.gmm.place.explore.ExploreController(headerModel);
  }

  /**
   * The provider is created once and cached. Repeated calls return the same Provider object. It is
   * the per-call exploreController wiring, not a memoized controller.
   */
  final Provider<com.google.android.apps.gmm.place.explore.ExploreController> getExploreControllerProvider() {
    Provider<com.google.android.apps.gmm.place.explore.ExploreController> exploreProvider = this.exploreProvider6;
    if (exploreProvider == null) {
      exploreProvider = new ModuleProvider<>(this, 610);
      this.exploreProvider6 = exploreProvider;
    }
    return exploreProvider;
  }

  final Provider<com.google.android.apps.gmm.place.actions.PlaceActionsController> getPlaceActionsControllerProvider() {
    Provider<com.google.android.apps.gmm.place.actions.PlaceActionsController> placeActionsProvider = this.placeActionsProvider;
    if (placeActionsProvider == null) {
      placeActionsProvider = new ModuleProvider<>(this, 612);
      this.placeActionsProvider = placeActionsProvider;
    }
    return placeActionsProvider;
  }

  /**
   * This builds a new section on every call. The fragment, place and search dependencies are
   * passed as providers, so none of them is resolved while the section is constructed.
   */
  final com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection relatedPlacesSection() {
    Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider = this.fragmentProvider;
    if (fragmentProvider == null) {
      fragmentProvider = new ModuleProvider<>(this, 21);
      this.fragmentProvider = fragmentProvider;
    }
    Provider<com.google.android.apps.gmm.place.api.PlacePresenter> placeProvider = this.placeProvider;
    if (placeProvider == null) {
      placeProvider = new ModuleProvider<>(this, 17);
      this.placeProvider = placeProvider;
    }
    Provider<com.google.android.apps.gmm.search.api.SearchService> searchProvider = this.searchProvider;
    if (searchProvider == null) {
      searchProvider = new ModuleProvider<>(this, 43);
      this.searchProvider = searchProvider;
    }
    // This goes through the shared accessor, so the place actions provider is the same object that
    // getPlaceActionsControllerProvider hands to other callers.
    Provider<com.google.android.apps.gmm.place.actions.PlaceActionsController> placeActionsProvider = getPlaceActionsControllerProvider();
    com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesViewModelFactory viewModelFactory = new com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesViewModelFactory(fragmentProvider, placeProvider, searchProvider, placeActionsProvider);
    com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesModel model = new com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesModel(viewModelFactory);
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return new com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection(model, serverParameters);
  }

  final Provider<com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection> getRelatedPlacesSectionProvider() {
    Provider<com.google.android.apps.gmm.place.relatedplaces.RelatedPlacesSection> placeListProvider = this.placeListProvider;
    if (placeListProvider == null) {
      placeListProvider = new ModuleProvider<>(this, 611);
      this.placeListProvider = placeListProvider;
    }
    return placeListProvider;
  }

  final com.google.android.apps.gmm.place.alert.AlertCardPresenter alertCardPresenter() {
    return new com.google.android.apps.gmm.place.alert.AlertCardPresenter(new com.google.android.apps.gmm.place.alert.AlertViewModelImpl(getAlertService()));
  }

  /**
   * This builds a new binder on every call. The photo cache is wrapped in a fresh Lazy per call,
   * so each carousel resolves it on its own first use.
   */
  final com.google.android.apps.gmm.place.foodanddrink.FoodDrinkCarouselBinder foodDrinkCarouselBinder() {
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.modules.api.model.ModuleContext moduleContext = provideAppTracker();
    Provider<com.google.android.apps.gmm.photo.media.PhotoCache> photoCacheProvider = this.photoCacheProvider;
    if (photoCacheProvider == null) {
      photoCacheProvider = new ModuleProvider<>(this, 55);
      this.photoCacheProvider = photoCacheProvider;
    }
    Lazy<com.google.android.apps.gmm.photo.media.PhotoCache> photoCache = DoubleCheck.lazy(photoCacheProvider);
    com.google.android.apps.gmm.ugc.offerings.api.OfferingEligibility offeringEligibility = provideOfferingsCache();
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.place.foodanddrink.FoodDrinkCarousel carousel = new com.google.android.apps.gmm.place.foodanddrink.FoodDrinkCarousel(resources, moduleContext, photoCache, offeringEligibility,
        serverParameters);
    return new com.google.android.apps.gmm.place.foodanddrink.FoodDrinkCarouselBinder(carousel);
  }

  /**
   * This has the same wiring as the food and drink carousel, but without offering eligibility. A
   * new section and a fresh Lazy photo cache are made per call.
   */
  final com.google.android.apps.gmm.carouselitems.section.CarouselItemsSection carouselItemsSection() {
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.modules.api.model.ModuleContext moduleContext = provideAppTracker();
    Provider<com.google.android.apps.gmm.photo.media.PhotoCache> photoCacheProvider = this.photoCacheProvider;
    if (photoCacheProvider == null) {
      photoCacheProvider = new ModuleProvider<>(this, 55);
      this.photoCacheProvider = photoCacheProvider;
    }
    Lazy<com.google.android.apps.gmm.photo.media.PhotoCache> photoCache = DoubleCheck.lazy(photoCacheProvider);
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.carouselitems.section.CarouselItemsViewModel viewModel = new com.google.android.apps.gmm.carouselitems.section.CarouselItemsViewModel(resources, moduleContext, photoCache, serverParameters);
    return new com.google.android.apps.gmm.carouselitems.section.CarouselItemsSection(viewModel);
  }

  /**
   * This has the same wiring as carouselItemsSection, with a room model in place of the item view
   * model.
   */
  final com.google.android.apps.gmm.place.rooms.RoomCarouselBinder roomCarouselBinder() {
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.modules.api.model.ModuleContext moduleContext = provideAppTracker();
    Provider<com.google.android.apps.gmm.photo.media.PhotoCache> photoCacheProvider = this.photoCacheProvider;
    if (photoCacheProvider == null) {
      photoCacheProvider = new ModuleProvider<>(this, 55);
      this.photoCacheProvider = photoCacheProvider;
    }
    Lazy<com.google.android.apps.gmm.photo.media.PhotoCache> photoCache = DoubleCheck.lazy(photoCacheProvider);
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.place.rooms.RoomCarouselModel model = new com.google.android.apps.gmm.place.rooms.RoomCarouselModel(resources, moduleContext, photoCache, serverParameters);
    return new com.google.android.apps.gmm.place.rooms.RoomCarouselBinder(model);
  }

  final com.google.android.apps.gmm.n.b.instorecarousel.InStoreCarouselPresenter inStoreCarouselPresenter() {
    Resources resources = appComponent.parentComponent.getResources();
    if (resources == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.modules.api.model.ModuleContext moduleContext = provideAppTracker();
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    Provider<com.google.android.apps.gmm.photo.media.PhotoCache> photoCacheProvider = this.photoCacheProvider;
    if (photoCacheProvider == null) {
      photoCacheProvider = new ModuleProvider<>(this, 55);
      this.photoCacheProvider = photoCacheProvider;
    }
    Lazy<com.google.android.apps.gmm.photo.media.PhotoCache> photoCache = DoubleCheck.lazy(photoCacheProvider);
    // The constructor takes server parameters before the photo cache. That is the reverse of the
    // other carousel view models, so copying their argument order here would not compile.
    com.google.android.apps.gmm.modules.impl.instore.InStoreCarouselViewModel viewModel = new com.google.android.apps.gmm.modules.impl.instore.InStoreCarouselViewModel(resources, moduleContext, serverParameters, photoCache);
    return new com.google.android.apps.gmm.n.b.instorecarousel.InStoreCarouselPresenter(viewModel);
  }

  /**
   * A new presenter per call. It is bound to this component's activity, and server parameters must
   * be non-null.
   */
  final com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter tangoNavigationPresenter() {
    android.support.v7.app.p activity = this.activity;
    com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.place.tango.model.TangoNavigationViewModel viewModel = new com.google.android.apps.gmm.place.tango.model.TangoNavigationViewModel(activity, serverParameters);
    return new com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter(viewModel);
  }

  final Provider<com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter> getTangoNavigationPresenterProvider() {
    Provider<com.google.android.apps.gmm.place.tango.presenter.TangoNavigationPresenter> presenterProvider = this.tangoNavigationPresenterProvider;
    if (presenterProvider == null) {
      presenterProvider = new ModuleProvider<>(this, 618);
      this.tangoNavigationPresenterProvider = presenterProvider;
    }
    return presenterProvider;
  }

  /**
   * The item factory receives the field factory only as a provider. Building an item factory does
   * not build a field factory.
   */
  final com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeItemFactory showtimeItemFactory() {
    Provider<com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeFieldFactory> showtimeFieldFactoryProvider = this.showtimeFieldFactoryProvider;
    if (showtimeFieldFactoryProvider == null) {
      showtimeFieldFactoryProvider = new ModuleProvider<>(this, 621);
      this.showtimeFieldFactoryProvider = showtimeFieldFactoryProvider;
    }
    return new com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeItemFactory(showtimeFieldFactoryProvider);
  }

  final com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeListFactory showtimeListFactory() {
    // The field named for the item factory holds the provider with id 620. showtimeItemFactory
    // uses 621 for the field factory, so the two ids must not be swapped.
    Provider<com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeItemFactory> itemFactoryProvider = showtimeItemFactoryProvider;
    if (itemFactoryProvider == null) {
      itemFactoryProvider = new ModuleProvider<>(this, 620);
      showtimeItemFactoryProvider = itemFactoryProvider;
    }
    return new com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeListFactory(itemFactoryProvider);
  }

  final Provider<com.google.android.apps.gmm.base.dialog.DialogContext> getDialogContextProvider() {
    Provider<com.google.android.apps.gmm.base.dialog.DialogContext> dialogContextProvider = this.dialogContextProvider;
    if (dialogContextProvider == null) {
      dialogContextProvider = new ModuleProvider<>(this, 622);
      this.dialogContextProvider = dialogContextProvider;
    }
    return dialogContextProvider;
  }

  /**
   * This is not memoized. Each call wraps the same activity in a new launcher.
   */
  final com.google.android.apps.gmm.shared.launch.UrlLauncher urlLauncher() {
    return new com.google.android.apps.gmm.shared.launch.UrlLauncher(activity);
  }

  final Provider<com.google.android.apps.gmm.shared.launch.UrlLauncher> getUrlLauncherProvider() {
    Provider<com.google.android.apps.gmm.shared.launch.UrlLauncher> urlLauncherProvider = this.urlLauncherProvider;
    if (urlLauncherProvider == null) {
      urlLauncherProvider = new ModuleProvider<>(this, 625);
      this.urlLauncherProvider = urlLauncherProvider;
    }
    return urlLauncherProvider;
  }

  final com.google.android.apps.gmm.experiences.showtimes.model.ContextFactory contextFactory() {
    return new com.google.android.apps.gmm.experiences.showtimes.model.ContextFactory(getUrlLauncherProvider());
  }

  final com.google.android.apps.gmm.experiences.showtimes.model.ActivityFactory activityFactory() {
    Provider<android.support.v7.app.p> activityProvider = this.activityProvider;
    Provider<com.google.android.apps.gmm.experiences.showtimes.model.ContextFactory> contextFactoryProvider = this.contextFactoryProvider;
    if (contextFactoryProvider == null) {
      contextFactoryProvider = new ModuleProvider<>(this, 624);
      this.contextFactoryProvider = contextFactoryProvider;
    }
    // The same raw cast as in the hotel booking model factory. The activity provider's type
    // argument is dropped and not checked until the value is used.
    return new com.google.android.apps.gmm.experiences.showtimes.model.ActivityFactory((Provider) activityProvider, contextFactoryProvider);
  }

  /**
   * All three dependencies are passed as providers. Building the section factory does not create a
   * dialog context, renderer or activity factory.
   */
  final com.google.android.apps.gmm.experiences.showtimes.model.ShowtimesSectionFactory showtimesSectionFactory() {
    Provider<com.google.android.apps.gmm.base.dialog.DialogContext> dialogContextProvider = getDialogContextProvider();
    Provider<com.google.android.libraries.curvular.LayoutRenderer> layoutRendererProvider = this.layoutRendererProvider;
    if (layoutRendererProvider == null) {
      layoutRendererProvider = new ModuleProvider<>(this, 99);
      this.layoutRendererProvider = layoutRendererProvider;
    }
    Provider<com.google.android.apps.gmm.experiences.showtimes.model.ActivityFactory> activityFactoryProvider = this.activityFactoryProvider;
    if (activityFactoryProvider == null) {
      activityFactoryProvider = new ModuleProvider<>(this, 623);
      this.activityFactoryProvider = activityFactoryProvider;
    }
    return new com.google.android.apps.gmm.experiences.showtimes.model.ShowtimesSectionFactory(dialogContextProvider, layoutRendererProvider, activityFactoryProvider);
  }

  /**
   * The store and both factories are built on each call, so every binder gets its own list and
   * section factories.
   */
  final com.google.android.apps.gmm.place.showtimes.ShowtimesCardBinder showtimesCardBinder() {
    // The cast throws ClassCastException if the activity is not a BaseFragmentActivity. The null
    // check below only fires when the activity field itself is null.
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
    if (fragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    com.google.android.apps.gmm.experiences.options.ExperiencesStore experiencesStore = experiencesStore();
    com.google.android.apps.gmm.experiences.showtimes.model.ShowtimeListFactory showtimeListFactory = showtimeListFactory();
    com.google.android.apps.gmm.experiences.showtimes.model.ShowtimesSectionFactory sectionFactory = showtimesSectionFactory();
    com.google.android.apps.gmm.place.showtimes.ShowtimesCardViewModel viewModel = new com.google.android.apps.gmm.place.showtimes.ShowtimesCardViewModel(fragmentActivity, experiencesStore,
        showtimeListFactory, sectionFactory);
    return new com.google.android.apps.gmm.place.showtimes.ShowtimesCardBinder(viewModel);
  }

  /**
   * This binds the module card to this activity and the shared state store. A null store fails
   * here with NullPointerException.
   */
  final com.google.android.apps.gmm.modules.impl.cards.ModuleCardBinder moduleCardBinder() {
    // The same cast and null rule as in showtimesCardBinder. A non-BaseFragmentActivity fails with
    // ClassCastException before the null check.
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) activity;
    if (fragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    com.google.android.apps.gmm.state.StateStore stateStore = appComponent.parentComponent.getStateStore();
    if (stateStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.modules.impl.cards.ModuleCardViewModel viewModel = new com.google.android.apps.gmm.modules.impl.cards.ModuleCardViewModel(fragmentActivity, stateStore);
    return new com.google.android.apps.gmm.modules.impl.cards.ModuleCardBinder(viewModel);
  }

  /**
   * The provider is created on first call and cached. Later callers get the same Provider object.
   */
  final Provider<com.google.android.apps.gmm.modules.api.model.ModuleContext> getModuleContextProvider() {
    Provider<com.google.android.apps.gmm.modules.api.model.ModuleContext> moduleContextProvider = this.moduleContextProvider;
    if (moduleContextProvider == null) {
      moduleContextProvider = new ModuleProvider<>(this, 628);
      this.moduleContextProvider = moduleContextProvider;
    }
    return moduleContextProvider;
  }
}
