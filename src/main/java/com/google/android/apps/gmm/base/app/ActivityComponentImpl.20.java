package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.support.v7.app.p;
import com.google.android.apps.gmm.ads.logging.AdLogger;
import com.google.android.apps.gmm.ads.logging.AdLoggerImpl;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.config.BaseConfig;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.hybridmap.api.HybridMapController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.station.data.StationDepartures;
import com.google.android.apps.gmm.explore.library.ui.LibraryViewModel;
import com.google.android.apps.gmm.home.cards.places.PlaceCardViewModel;
import com.google.android.apps.gmm.home.cards.places.PlaceCardsController;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.iamhere.api.IAmHereController;
import com.google.android.apps.gmm.layers.api.LayersController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.notification.api.NotificationReceiver;
import com.google.android.apps.gmm.permission.ApplicationPermissionChecker;
import com.google.android.apps.gmm.personalplaces.api.ListEditorRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.api.PlaceSaveController;
import com.google.android.apps.gmm.personalplaces.api.PlacesService;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningViewModel;
import com.google.android.apps.gmm.photo.PhotoUploadFactory;
import com.google.android.apps.gmm.photo.PlacePhotoCoordinator;
import com.google.android.apps.gmm.photo.UploadRequestBuilder;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPicker;
import com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerModule;
import com.google.android.apps.gmm.place.PlacePageVeneer;
import com.google.android.apps.gmm.place.PlaceRequestManager;
import com.google.android.apps.gmm.place.PlaceRequestManagerFactory;
import com.google.android.apps.gmm.place.ads.logging.DelayedImpressionHolder;
import com.google.android.apps.gmm.place.hotels.webview.HotelWebViewDelegate;
import com.google.android.apps.gmm.place.hotels.webview.HotelWebViewPresenterImpl;
import com.google.android.apps.gmm.place.hotels.webview.api.HotelWebViewComponent;
import com.google.android.apps.gmm.place.hotels.webview.api.HotelWebViewPresenter;
import com.google.android.apps.gmm.place.personal.intelligence.reservation.LearnMoreAction;
import com.google.android.apps.gmm.place.details.PlaceFetchRequestFactory;
import com.google.android.apps.gmm.place.requests.PlaceRequestCache;
import com.google.android.apps.gmm.place.requests.PlaceRequestHandler;
import com.google.android.apps.gmm.place.reservation.ReservationComponent;
import com.google.android.apps.gmm.place.reservation.ReservationStateCache;
import com.google.android.apps.gmm.place.reservation.ReservationStoreImpl;
import com.google.android.apps.gmm.place.service.PlaceService;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.clients.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.clients.RpcRequestClient;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.store.SharedPreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.transit.util.TransitRequestSender;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController;
import com.google.android.apps.gmm.ugc.tasks.data.TasksController;
import com.google.android.apps.gmm.ugc.thanks.data.ThanksController;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.config.api.LibraryConfig;
import com.google.au.proto.TransitConfig;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Activity-level component: holds the activity and the app component, builds activity-scoped
 * objects at most once, and caches providers so repeated requests share them. A null from any
 * parent or app component method, or from the activity, fails at once with NullPointerException.
 */
final class ActivityComponentImpl implements PageComponent {
  public volatile RpcClient rpcClient;
  public volatile Provider<PlaceService> placeProvider;
  public volatile Provider<SearchManager> searchProvider;
  public volatile Provider<DirectionsApi> directionsApiProvider;
  public volatile Provider<IAmHereController> iAmHereProvider;
  public volatile Provider<LayersController> layersProvider;
  public volatile Provider planningEntryProvider;
  public volatile Provider<PlanningEditor> planningEditorProvider;
  public volatile Provider<PlanningViewModel> planningViewModelProvider;
  public volatile Provider planningSessionProvider;
  public volatile Provider<PlaceRequestHandler> placeRequestHandlerProvider;
  public volatile Provider<PlaceRequestCache> placeRequestCacheProvider;
  public volatile Provider<PlaceCardViewModel> placeCardViewModelProvider;
  public volatile LibraryViewModel libraryViewModel;
  public volatile Provider<OfferingsController> offeringsProvider;
  public volatile Provider<HybridMapController> hybridMapProvider;
  public volatile Provider<TasksController> tasksProvider;
  public volatile Provider<LearnMoreAction> personalIntelligenceProvider;
  public volatile RpcRequestClient rpcRequestClient;
  public volatile Provider<StationDepartures> stationDeparturesProvider;
  private volatile Provider<BaseConfig> baseConfigProvider;
  public volatile Provider<PlaceCardsController> placeCardsProvider;
  private volatile TransitRequestSender transitManager;
  public volatile Provider cardsProvider;
  private volatile Provider<PlaceRequestManager> placeCardController;
  private volatile Provider<HotelWebViewComponent> hotelWebViewComponentProvider;
  private volatile Provider<ThanksController> thanksProvider;
  public final AppComponentImpl appComponent;
  /**
   * Each of these Object fields holds a MemoizedSentinel until its instance is built, and the
   * built instance after that. The getters below tell the two states apart with instanceof, so
   * these fields must never be set to anything else.
   */
  private volatile Object mapComponentCache;
  private volatile Object placePhotoCoordinator;
  private volatile Object placePageVeneer;
  private volatile Object hotelWebViewPresenter;
  private volatile Object reservationComponent;
  private volatile Object hotelWebViewDelegate;
  private volatile Object placePhotoPicker;
  public final p activity;

  /**
   * Not scoped: each call builds a new ListActionController. Only its dependencies come from the
   * app and parent components.
   */
  final ListActionController createListActionController() {
    // The cast throws ClassCastException if the activity is a p that is not a
    // BaseFragmentActivity. A null activity passes the cast and is caught by the check below.
    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.activity;

    if (fragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    // The toast presenter is not built until the controller first asks for it.
    Lazy lazyToastPresenter = DoubleCheck.lazy(this.appComponent.getToastPresenterProvider());
    ExecutorProvider executorProvider = this.appComponent.parentComponent.getExecutorProvider();

    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    PersonalPlacesStore store = this.getPersonalPlacesStore();
    PersonalPlacesManager placesManager = this.appComponent.getPersonalPlacesManager();
    ListEditorRequest listEditorRequest = this.appComponent.getListEditorRequest();
    SharedPreferenceStore sharedPreferenceStore = this.appComponent.parentComponent.getSharedPreferenceStore();

    if (sharedPreferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    BackgroundRunner backgroundRunner = this.appComponent.getPersonalPlacesLoader();

    return new ListActionController(fragmentActivity, lazyToastPresenter, executorProvider, store, placesManager, listEditorRequest, sharedPreferenceStore, backgroundRunner);
  }

  final PlacePhotoCoordinator getPhotoCoordinator() {
    Object photoCoordinator = this.placePhotoCoordinator;

    // Double-checked initialization of the scoped instance.
    if (photoCoordinator instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself. The field is read again inside the lock because
      // another thread may have finished building while this one waited.
      synchronized (photoCoordinator) {
        photoCoordinator = this.placePhotoCoordinator;

        if (photoCoordinator instanceof MemoizedSentinel) {
          BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.activity;

          if (fragmentActivity == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");

          NotificationReceiver notificationReceiver = this.appComponent.provideNotificationReceiver();
          PhotoUploadFactory createPhotoHelper = this.appComponent.createPhotoHelper();
          EventLogger eventLogger = this.appComponent.parentComponent.getEventLogger();

          // Every null check that throws here leaves the field holding the sentinel, because the
          // field is written only at the end. A later call then retries the whole build instead of
          // caching a failure.
          if (eventLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

          AnalyticsLogger analyticsLogger = this.appComponent.parentComponent.getAnalyticsLogger();

          if (analyticsLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

          ClockProvider clockProvider = this.appComponent.parentComponent.getClockProvider();

          if (clockProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

          ApplicationPermissionChecker permissionChecker = this.appComponent.getPermissionChecker();
          Provider iAmHere = this.iAmHereProvider;

          // The provider is created on first need and kept in the field, so later getters wrap the
          // same provider object.
          if (iAmHere == null) {
            iAmHere = new SwitchingProvider(this, 65);
            this.iAmHereProvider = iAmHere;
          }

          // DoubleCheck.lazy defers the binding until the coordinator first calls get(), then
          // returns that same object on every later call. Building the coordinator therefore does
          // not build this dependency.
          Lazy lazyIAmHere = DoubleCheck.lazy(iAmHere);

          if (lazyIAmHere == null) {
            throw new NullPointerException();
          } else {
            com.google.common.a.bv<Lazy> wrapped1 = new com.google.common.a.bv<>(lazyIAmHere);
            Provider place = this.placeProvider;

            if (place == null) {
              place = new SwitchingProvider(this, 17);
              this.placeProvider = place;
            }
            Lazy lazyPlace = DoubleCheck.lazy(place);

            if (lazyPlace == null) {
              throw new NullPointerException();
            } else {
              com.google.common.a.bv<Lazy> wrapped2 = new com.google.common.a.bv<>(lazyPlace);
              Provider account = this.appComponent.accountProvider;

              if (account == null) {
                account = new AppSwitchingProvider(this.appComponent, 19);
                this.appComponent.accountProvider = account;
              }
              Lazy appLifecycle = DoubleCheck.lazy(account);

              PreferenceStore preferenceStore = this.appComponent.parentComponent.getPreferenceStore();

              if (preferenceStore == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

              ExecutorProvider executorProvider = this.appComponent.parentComponent.getExecutorProvider();

              if (executorProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

              ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();

              if (serverParameters == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

              Lazy lazyUnitTask = DoubleCheck.lazy(this.appComponent.getUnitTaskProvider());
              // createPhotoHelper is called a second time here. The request builder gets the
              // result of this call, not the one passed directly to the coordinator.
              PhotoUploadFactory uploadFactory = this.appComponent.createPhotoHelper();
              UploadRequestBuilder requestBuilder = new UploadRequestBuilder(uploadFactory);
              PhotoManager photoManager = this.appComponent.getPhotoService();
              photoCoordinator = new PlacePhotoCoordinator(fragmentActivity, notificationReceiver, createPhotoHelper, eventLogger, analyticsLogger, clockProvider, permissionChecker, wrapped1, wrapped2, appLifecycle, preferenceStore, executorProvider, serverParameters, lazyUnitTask, requestBuilder, photoManager);
              // DoubleCheck.reentrantCheck keeps the new coordinator only if the field still holds
              // the sentinel or this same object. If building it reached this getter again on the
              // same thread and stored a different instance, it throws rather than keep two.
              this.placePhotoCoordinator = DoubleCheck.reentrantCheck(this.placePhotoCoordinator, photoCoordinator);
            }
          }
        }
      }
    }
    // Once built, the outer instanceof check fails and this returns without locking. If another
    // thread built the coordinator first, the re-read inside the lock already holds that shared
    // instance.
    return (PlacePhotoCoordinator) photoCoordinator;
  }

  /**
   * Not scoped: every call assembles a fresh manager. Only the app-level providers it reads are
   * cached, in the app component's fields.
   */
  final PlaceRequestManager createPlaceRequestManager() {
    Application application = this.appComponent.parentComponent.getApplication();

    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } else {
      p currentActivity = this.activity;

      if (currentActivity == null) {
        throw new NullPointerException();
      } else {
        // The activity and the map config are checked for null before wrapping, so bv only ever
        // receives a non-null value.
        com.google.common.a.bv<p> wrapped1 = new com.google.common.a.bv<>(currentActivity);
          MapController map = this.getMapModuleProvider().getMapConfig();
        if (map == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        else if (map == null) throw new NullPointerException();
        else {
          com.google.common.a.bv<MapController> wrapped2 = new com.google.common.a.bv<MapController>(map);
            ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();
          if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          } else {
            AnalyticsLogger analyticsLogger = this.appComponent.parentComponent.getAnalyticsLogger();

            if (analyticsLogger == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else {
              HotelStore hotelStore = this.appComponent.getHotelsProvider();
              ActivityPreferences activityPreferences = this.appComponent.getMapsActivityTracker();
              ExecutorProvider executorProvider = this.appComponent.parentComponent.getExecutorProvider();

              if (executorProvider == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
              } else {
                PlacesService placesService = this.appComponent.getPlacesService();
                PlaceSaveController placeSaveController = this.appComponent.getPlaceSaveController();
                Provider sharedEvents = this.appComponent.sharedEventProvider;

                if (sharedEvents == null) {
                  sharedEvents = new AppSwitchingProvider(this.appComponent, 100);
                  this.appComponent.sharedEventProvider = sharedEvents;
                }
                Provider placeQa = this.appComponent.getPlaceQaProvider();
                Provider offlineSession = this.appComponent.offlineSessionProvider();
                Provider clock = this.appComponent.clockProvider;

                if (clock == null) {
                  clock = new AppSwitchingProvider(this.appComponent, 1);
                  this.appComponent.clockProvider = clock;
                }
                Provider executors = this.appComponent.executors;

                if (executors == null) {
                  executors = new AppSwitchingProvider(this.appComponent, 5);
                  this.appComponent.executors = executors;
                }
                // The factory receives the five providers themselves, so none of those objects is
                // built while the manager is assembled.
                PlaceFetchRequestFactory fetchRequestFactory = new PlaceFetchRequestFactory(sharedEvents, placeQa, offlineSession, clock, executors);
                Lazy lazyUnitTask = DoubleCheck.lazy(this.appComponent.getUnitTaskProvider());
                Lazy lazyIAmHere = DoubleCheck.lazy(this.appComponent.getIamHereProviderHandle());
                Provider mapsActivity = this.appComponent.mapsActivityProvider;

                if (mapsActivity == null) {
                    mapsActivity = new AppSwitchingProvider(this.appComponent, 90);
                  this.appComponent.mapsActivityProvider = mapsActivity;
                }

                Lazy lazyMapsActivity = DoubleCheck.lazy(mapsActivity);
                                return PlaceRequestManagerFactory.create(application, wrapped1, wrapped2, serverParameters, analyticsLogger, hotelStore, activityPreferences, executorProvider, placesService, placeSaveController, fetchRequestFactory, lazyUnitTask, lazyIAmHere, lazyMapsActivity);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Caches the provider object, not a manager, so callers share one provider.
   */
  final Provider<PlaceRequestManager> getPlaceRequestManagerProvider() {
    Provider placeRequestManagers = this.placeCardController;

    if (placeRequestManagers == null) {
      placeRequestManagers = new SwitchingProvider(this, 157);
      this.placeCardController = placeRequestManagers;
    }
    return placeRequestManagers;
  }

  /**
   * Not cached: each call asks the veneer manager again. A missing veneer of this class is an
   * error, never a null result.
   */
  final HotelWebViewComponent getHotelWebViewComponent() {
    HotelWebViewComponent component = this.getVeneerManager().getVeneer(HotelWebViewComponent.class);

    if (component == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return component;
  }

  final Provider<HotelWebViewComponent> getHotelWebViewComponentProvider() {
            Provider components = this.hotelWebViewComponentProvider;

            if (components == null) {
                    components = new SwitchingProvider(this, 158);
                    this.hotelWebViewComponentProvider = components;
            }
            return components;
  }

  /**
   * The presenter is built once from the web view component found at that moment. A different
   * component registered later does not reach the cached presenter.
   */
  final HotelWebViewPresenter createHotelWebViewPresenter() {
        Object webViewPresenter = this.hotelWebViewPresenter;

        if (webViewPresenter instanceof MemoizedSentinel) {
                synchronized (webViewPresenter) {
                        webViewPresenter = this.hotelWebViewPresenter;
                        if (webViewPresenter instanceof MemoizedSentinel) {
                                webViewPresenter = new HotelWebViewPresenterImpl(this.getHotelWebViewComponent());
                                this.hotelWebViewPresenter = DoubleCheck.reentrantCheck(this.hotelWebViewPresenter, webViewPresenter);
                        }
                }
        }

        return (HotelWebViewPresenter)webViewPresenter;
    }

  /**
   * Uses null rather than a MemoizedSentinel to mark the sender as not built. The volatile field
   * publishes it to other threads once stored.
   */
  final TransitRequestSender getTransitRequestSender() {
    TransitRequestSender sender = this.transitManager;

    if (sender == null) {
      ServerParameters serverParameters = this.appComponent.parentComponent.getServerParameters();

      if (serverParameters == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      } else {
        Provider directionsApi = this.directionsApiProvider;

        if (directionsApi == null) {
          directionsApi = new SwitchingProvider(this, 46);
          this.directionsApiProvider = directionsApi;
        }
          Lazy lazyDirectionsApi = DoubleCheck.lazy(directionsApi);
        sender = new TransitRequestSender(serverParameters, lazyDirectionsApi);
        this.transitManager = sender;
      }
    }
    return sender;
  }

  /**
   * Builds the scoped place page veneer once. Its place request manager, search, hotel web view
   * component, resource cache, analytics and route dependencies arrive as Lazy and are not built
   * here.
   */
  final PlacePageVeneer createPlacePageVeneer() {
        BaseFragmentActivity fragmentActivity;
        ServerParameters serverParameters;
        ClockProvider clockProvider;
        Lazy lazyPlaceProvider;

        Object placePageFragment = this.placePageVeneer;
        if (placePageFragment instanceof MemoizedSentinel) {
            // Java locks are reentrant, so a dependency that calls back into this method on the
            // same thread gets past the lock. It would then build a second veneer and make the
            // outer reentrantCheck throw.
            synchronized (placePageFragment) {
                placePageFragment = this.placePageVeneer;

                if (placePageFragment instanceof MemoizedSentinel) {
                    fragmentActivity = (BaseFragmentActivity)this.activity;

                    if (fragmentActivity == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");

                    serverParameters = this.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    clockProvider = this.appComponent.parentComponent.getClockProvider();
                    if (clockProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    lazyPlaceProvider = DoubleCheck.lazy(this.getPlaceRequestManagerProvider());
                    Provider search = this.searchProvider;

                    if (search == null) {
                        search = new SwitchingProvider(this, 43);
                        this.searchProvider = search;
                    }

                    Lazy searchService = DoubleCheck.lazy(search);
                    Lazy lazyWvComp = DoubleCheck.lazy(this.getHotelWebViewComponentProvider());
                    // The presenter's getter takes its own sentinel lock while this veneer's lock
                    // is held. The presenter is built now, not deferred like the Lazy dependencies
                    // above.
                    HotelWebViewPresenter webViewPresenter = this.createHotelWebViewPresenter();

                    LibraryConfig sConfig = this.appComponent.parentComponent.getLibraryConfig();
                    if (sConfig == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    EventBus eventBus = this.appComponent.parentComponent.getEventBus();
                    if (eventBus == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    Provider resourceCachePr = this.appComponent.resourceCacheProvider;
                    if (resourceCachePr == null) {
                        resourceCachePr = new AppSwitchingProvider(this.appComponent, 54);
                        this.appComponent.resourceCacheProvider = (Provider)resourceCachePr;
                    }
                    Lazy resourceCache = DoubleCheck.lazy(resourceCachePr);

                    Provider analyticsPr = this.appComponent.analyticsProvider;
                    if (analyticsPr == null) {
                        analyticsPr = new AppSwitchingProvider(this.appComponent, 14);
                        this.appComponent.analyticsProvider = (Provider)analyticsPr;
                    }
                    Lazy lazyAnalytics = DoubleCheck.lazy(analyticsPr);

                    Provider routePr = this.appComponent.routeProvider;
                    if (routePr == null) {
                        routePr = new AppSwitchingProvider(this.appComponent, 316);
                        this.appComponent.routeProvider = (Provider)routePr;
                    }
                    Lazy lazyRoute = DoubleCheck.lazy(routePr);
                    Executor executor = this.appComponent.parentComponent.getExecutor();

                    if (executor == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }

                    // This ad logger and the impression holder below are created only for this
                    // veneer and are not kept by the component.
                    AdLoggerImpl adLogger = new AdLoggerImpl(lazyRoute, executor);
                    TransitConfig sConfigTransit = this.appComponent.parentComponent.getTransitConfig();

                    if (sConfigTransit == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    DelayedImpressionHolder adLoggerHelper = new DelayedImpressionHolder(eventBus, resourceCache, lazyAnalytics, (AdLogger)adLogger, sConfigTransit);
                    TransitRequestSender transitRequestSender = this.getTransitRequestSender();
                    com.google.common.util.a.cg execProvider = this.appComponent.parentComponent.getListeningExecutorService();
                    if (execProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    PreferenceStore preference = this.appComponent.parentComponent.getPreferenceStore();

                    if (preference == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    EventLogger eventHelper = this.appComponent.parentComponent.getEventLogger();
                    if (eventHelper == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    PlacePageVeneer persistentPageFragment = new PlacePageVeneer(fragmentActivity, serverParameters, clockProvider, lazyPlaceProvider, searchService, lazyWvComp, webViewPresenter, sConfig, adLoggerHelper, transitRequestSender, execProvider, preference, eventHelper);
                    this.placePageVeneer = DoubleCheck.reentrantCheck(this.placePageVeneer, persistentPageFragment);
                    // Returns the instance just built. reentrantCheck has already thrown if the
                    // field had been set to a different one in the meantime.
                    placePageFragment = persistentPageFragment;
                }
            }
        }

        return (PlacePageVeneer)placePageFragment;
    }

  /**
   * Same once-only scheme as the other sentinel fields. The store and the state cache are built
   * together and handed out only as one ReservationComponent.
   */
  final ReservationComponent getReservationComponent() {
    Object component;
    Object reservationComponent = this.reservationComponent;
    if(reservationComponent instanceof MemoizedSentinel) {
      synchronized(reservationComponent) {
        component = this.reservationComponent;
        if(component instanceof MemoizedSentinel) {
          PreferenceStore preferenceStore = this.appComponent.parentComponent.getPreferenceStore();
          if(preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          Clock clock = this.appComponent.parentComponent.getClock();
          if(clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          ReservationStoreImpl reservationStore = new ReservationStoreImpl(preferenceStore, clock);
          // The clock is fetched a second time. The store and the state cache each get the result
          // of their own getClock call, and each result is checked for null.
          clock = this.appComponent.parentComponent.getClock();
          if(clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          ReservationStateCache stateCache = new ReservationStateCache(clock);
          component = new ReservationComponent(reservationStore, stateCache);
          this.reservationComponent = DoubleCheck.reentrantCheck(this.reservationComponent, component);
        }
      }
    }
    else {
      // Already built: the field's value is returned without locking.
      component = reservationComponent;
    }

    return (ReservationComponent)component;
  }

  /**
   * Returns Object, so callers must cast the result to HotelWebViewDelegate themselves.
   */
  final Object getHotelWebViewDelegate() {
        ServerParameters serverParameters;
        Object hotelWebViewDelegate = this.hotelWebViewDelegate;
        if (hotelWebViewDelegate instanceof MemoizedSentinel) {
            synchronized (hotelWebViewDelegate) {
                hotelWebViewDelegate = this.hotelWebViewDelegate;

                if (hotelWebViewDelegate instanceof MemoizedSentinel) {
                    AnalyticsLogger analyticsLogger = this.appComponent.parentComponent.getAnalyticsLogger();
                    if (analyticsLogger == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    serverParameters = this.appComponent.parentComponent.getServerParameters();
                    if (serverParameters == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");

                    // Throws ClassCastException if the web view request sender is not a
                    // WebViewManager.
                    WebViewManager webViewManager = (WebViewManager) this.getWebViewRequestSender();
                    HotelWebViewDelegate delegate = new HotelWebViewDelegate(analyticsLogger, serverParameters, webViewManager);
                    this.hotelWebViewDelegate = DoubleCheck.reentrantCheck(this.hotelWebViewDelegate, delegate);
                    hotelWebViewDelegate = delegate;
                }
            }
        }
        return hotelWebViewDelegate;
  }

  /**
   * Built once. The picker's module takes only the ClockProvider, read on the first call.
   */
  final PlacePhotoPicker getPlacePhotoPicker() {
    Object placePhotoPicker = this.placePhotoPicker;
    if(placePhotoPicker instanceof MemoizedSentinel) {
      synchronized(placePhotoPicker) {
        placePhotoPicker = this.placePhotoPicker;
        if(placePhotoPicker instanceof MemoizedSentinel) {
          ClockProvider clockProvider = this.appComponent.parentComponent.getClockProvider();
          if(clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }

          PlacePhotoPickerModule pickerModule = new PlacePhotoPickerModule(clockProvider);
          placePhotoPicker = new PlacePhotoPicker(pickerModule);
          this.placePhotoPicker = DoubleCheck.reentrantCheck(this.placePhotoPicker, placePhotoPicker);
        }
      }
    }

      return (PlacePhotoPicker) placePhotoPicker;
  }

  /**
   * Not cached: each call looks the planning view up in the veneer manager. A missing view throws
   * instead of returning null.
   */
  final PlanningView getPlanningView() {
    PlanningView planningView = this.getVeneerManager().<PlanningView>getVeneer(PlanningView.class);

    if (planningView == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    return planningView;
  }
}
