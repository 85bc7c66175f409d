package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;
import android.support.v7.app.p;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.intent.util.IntentViewportController;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.place.placeqa.PlaceQaNavigatorImpl;
import com.google.android.apps.gmm.place.placeqa.api.PlaceQaNavigator;
import com.google.android.apps.gmm.promotedplaces.api.PlacesViewState;
import com.google.android.apps.gmm.promotedplaces.PromotedPlacesController;
import com.google.android.apps.gmm.promotedplaces.SessionManager;
import com.google.android.apps.gmm.reportaproblem.jsbridge.WebViewConfigFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.state.SharedStateStore;
import com.google.android.apps.gmm.ugc.thanks.controller.ThanksHelper;
import com.google.android.apps.gmm.ugc.thanks.controller.ThanksView;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardViewModelFactory;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksPresenterModel;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksViewModelFactory;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.googlehelp.OfflineSuggestion;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.v7support.Placeholder;
import com.google.common.a.bb;
import com.google.common.c.ou;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.concurrent.Executor;
import javax.inject.Provider;

// Lazily created providers and helper objects that the activity component hands out.
final class ActivityComponentImpl implements PageComponent {
  public volatile Provider<com.google.android.apps.gmm.directions.options.DirectionsOptions>
      directionsOptionsProvider;
  public volatile Provider<com.google.android.apps.gmm.place.api.PlaceService>
      placeProvider;
  public volatile Provider<com.google.android.apps.gmm.review.api.ReviewLauncher>
      reviewProvider;
  public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController>
      planningProvider;
  public volatile Provider<com.google.android.apps.gmm.layers.state.LayerPanel>
      layersProvider;
  public volatile Provider<com.google.android.apps.gmm.messaging.MessagingController>
      messagingProvider2;
  public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.details.PlaceSummaryViewModelFactory>
      planningSessionProvider;
  public volatile Provider<com.google.android.apps.gmm.mymaps.place.sheet.MyMapsPlaceHeader>
      myMapsPlaceProvider;
  public volatile Provider<com.google.android.apps.gmm.mymaps.place.sheet.MyMapsPlaceDescription>
      myMapsPlaceBProvider;
  public volatile Provider<com.google.android.apps.gmm.mymaps.place.sheet.MyMapsPlaceActions>
      myMapsPlaceCProvider;
  public volatile Provider<com.google.android.apps.gmm.mymaps.place.sheet.MyMapsPlaceDirections>
      myMapsPlaceDProvider;
  public volatile Provider<com.google.android.apps.gmm.mymaps.place.media.api.MyMapsMediaController>
      myMapsMediaProvider;
  public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlaceCardsFactory>
      placeCardsProvider;
  public volatile Provider<com.google.android.apps.gmm.ugc.offerings.upload.PhotoUploadController>
      offeringsProvider2;
  public volatile Provider<com.google.android.apps.gmm.ugc.offerings.upload.OfferingRequester>
      offeringsTaskProvider;
  public volatile Provider<com.google.android.apps.gmm.ugc.tasks.api.TasksController>
      ugcTasksProvider;
  public volatile Provider<com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher>
      reportAProblemProvider;
  public volatile Provider<com.google.android.apps.gmm.place.review.editor.ReviewPageView>
      placeReviewProvider2;
  public volatile Provider<com.google.android.apps.gmm.localstream.cards.LocalStreamModelFactory2>
      localStreamProvider;
  public volatile Provider<com.google.android.apps.gmm.place.attribution.provider.AttributionProviderImpl>
      placeInfoProvider;
  public volatile com.google.android.apps.gmm.parkinglocation.state.ParkingLocationController parkingLocation;
  public volatile Provider<com.google.android.apps.gmm.parkinglocation.state.ParkingLocationController>
      parkingLocationProvider;
  public volatile Provider<com.google.android.apps.gmm.locationsharing.api.LocationSharingController>
      locationSharingProvider2;
  public volatile Provider<com.google.android.apps.gmm.directions.station.departures.StationCardFactory>
      stationProvider;
  private volatile Provider<com.google.android.apps.gmm.base.transition.impl.MainMapState>
      featureProvider;
  public volatile Provider<com.google.android.apps.gmm.place.explore.ExploreController>
      exploreProvider3;
  public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlaceCardsViewModel>
      placeCardsProvider3;
  private volatile Provider<com.google.android.apps.gmm.place.placeqa.api.PlaceQaNavigator>
      placeQaProvider;
  private volatile Provider<com.google.android.apps.gmm.ugc.photo.api.PhotoController>
      photoProvider5;
  private volatile Provider<com.google.android.apps.gmm.shared.state.SharedStateStore>
      preferenceProvider;
  private volatile HelpContext offlineHelp;
  public volatile Provider
      genericProvider;
  private volatile Provider<com.google.android.apps.gmm.navigation.ui.common.bar.NavigationBarController>
      navigationBarProvider;
  private volatile Provider<com.google.android.apps.gmm.navigation.ui.common.NavigationUiController>
      navigationCommonProvider2;
  private volatile Provider<IntentViewportController>
      preferencesProvider;
  private volatile Provider<ThanksPresenterModel>
      thanksPresenterProvider;
  private volatile Provider<ThanksView>
      thanksViewProvider;
  private volatile Provider<Placeholder>
      curvularSupport;
  private volatile Provider<com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService>
      netProvider4;
  private volatile Provider
      rawProviderRx;
  private volatile Provider<ThanksCardFactory>
      thanksProvider2;
  private volatile Provider<com.google.android.apps.gmm.base.views.controller.ViewController>
      viewProvider;
  public volatile Provider<ViewFactory>
      viewFactoryProvider;
  public volatile Provider<LayoutFactory>
      curvularBgProvider;
  public final AppComponentImpl appComponent;
  private volatile Object mapComponentCache;
  private volatile Object cachedValue93;
  private volatile Object cachedValue96;
  private volatile Object cachedValue97;
  private volatile Object lazyCommonNavigation;

  public final p activity;

  public final Provider<p> activityProvider;


  public final Provider<bb<HomeStateListener>> homeOptionalProvider;

  /**
   * Builds the SessionManager once and caches it in cachedValue93. The slow path runs only while
   * that field still holds a MemoizedSentinel. After that, every call returns the stored instance
   * without locking.
   */
  final SessionManager getSessionManager() {
    Object localObject1 = cachedValue93;
    if ((localObject1 instanceof MemoizedSentinel)) {
      // Locks on the sentinel object itself, not on this component. Other memoized getters in this
      // class use their own sentinels, so they don't block this one. The field is read again
      // inside the lock because another thread may have stored the instance while this one waited.
      synchronized (localObject1) {
        localObject1 = cachedValue93;
        if ((localObject1 instanceof MemoizedSentinel)) {

          Provider placeProvider = this.placeProvider;
          // Stored in the shared placeProvider field so other callers reuse the same provider. No
          // lock guards this field. Concurrent first calls can each create one, and the field
          // keeps whichever write lands last.
          if (placeProvider == null) { placeProvider = new SwitchingProvider27<>(this, 17);
              this.placeProvider = placeProvider;
          }

          // Wrapping the provider in DoubleCheck.lazy delays creating the PlaceService until the
          // SessionManager first calls get(). After that, this Lazy returns the same instance
          // every time.
          dagger.Lazy localProvider2 = DoubleCheck.lazy(placeProvider);
          // Throws ClassCastException if the activity is not a BaseFragmentActivity. A null
          // activity passes the cast and is caught by the check below.
          BaseFragmentActivity localProvider = (BaseFragmentActivity) activity;
          if (localProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          EventBus localObject2 = appComponent.parentComponent.getThreadManager();
          if (localObject2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // Like placeProvider above, this dependency is handed over as a Lazy, so it is only
          // created on first use.
          dagger.Lazy localProvider3 = DoubleCheck.lazy(getHappinessProvider());

          PlacesViewState localProvider4 = appComponent.getViewState();

          PromotedPlacesController localProvider5 = getPlacesEventLogger();

          PopupHost localProvider6 = provideLayoutController();
          // This result is not kept or passed to the SessionManager. The call only enforces that
          // the parent component returns a non-null value before anything is cached.
          if (appComponent.parentComponent.getProtoTransport() == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localObject1 = new SessionManager(localProvider2, localProvider, (EventBus) localObject2, localProvider3, localProvider4, localProvider5,
              localProvider6);

          // reentrantCheck stores the new instance. It throws if building the value recursively
          // re-entered this getter and cached a different object in the meantime. Keep all
          // construction above this line so a failed build leaves the sentinel in place and a
          // later call can retry.
          cachedValue93 = DoubleCheck.reentrantCheck(cachedValue93, localObject1);
        }
      }
    }
    return (SessionManager) localObject1;
  }

  final Provider<com.google.android.apps.gmm.ugc.photo.api.PhotoController> getPhotoProvider() {
    // Lazily created provider with no lock. Racing first calls may each store their own
    // SwitchingProvider27. The field is volatile, so any thread that sees a non-null value sees a
    // fully built provider. The other provider getters below follow the same pattern.
    Provider localProvider = photoProvider5;
    if (localProvider == null) {
      localProvider = new SwitchingProvider27<>(this, 169);

      photoProvider5 = localProvider;
    }
    return localProvider;
  }

  final Provider getServiceProvider() {
    Provider localProvider = rawProviderRx;
    if (localProvider == null) {
      localProvider = new SwitchingProvider27<>(this, 170);

      rawProviderRx = localProvider;
    }
    return localProvider;
  }

  /**
   * Memoized in cachedValue97 with the same sentinel-and-lock scheme as getSessionManager. The
   * navigator is built at most once per successful build and shared across callers.
   */
  final PlaceQaNavigator getPlaceQa() {
    Object localObject1 = cachedValue97;
    if ((localObject1 instanceof MemoizedSentinel)) {
      synchronized (localObject1) {
        localObject1 = cachedValue97;
        if ((localObject1 instanceof MemoizedSentinel)) {
          p localProvider = activity;
          // The cast fails with ClassCastException for any other activity type. Null reaches the
          // check below instead.
          BaseFragmentActivity localObject2 = (BaseFragmentActivity) localProvider;

          if (localObject2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }

          ClockProvider localClockProvider = appComponent.parentComponent.getAccountManager();
          if (localClockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          localObject1 = new PlaceQaNavigatorImpl((BaseFragmentActivity) localObject2, localClockProvider);

          cachedValue97 = DoubleCheck.reentrantCheck(cachedValue97, localObject1);
        }
      }
    }
    return (PlaceQaNavigator) localObject1;
  }

  final Provider<com.google.android.apps.gmm.place.placeqa.api.PlaceQaNavigator> getPlaceQaProvider() {
    Provider localProvider = placeQaProvider;
    if (localProvider == null) {
      localProvider = new SwitchingProvider27<>(this, 171);

      placeQaProvider = localProvider;
    }
    return localProvider;
  }

  final Provider<com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService> getNetProvider() {
    Provider localProvider = netProvider4;
    if (localProvider == null) {
      localProvider = new SwitchingProvider27<>(this, 172);

      netProvider4 = localProvider;
    }
    return localProvider;
  }

  final Provider<com.google.android.apps.gmm.shared.state.SharedStateStore> getSharedStateProvider() {
    Provider localProvider = preferenceProvider;
    if (localProvider == null) {
      localProvider = new SwitchingProvider27<>(this, 173);

      preferenceProvider = localProvider;
    }
    return localProvider;
  }

  /**
   * Returned as a raw javax.inject.Provider because the field is assigned through an Object local.
   * Callers that need the typed Provider<ThanksCardFactory> must cast.
   */
  private final Provider<ThanksCardFactory> getThanksCallbackProvider() {
    Object localProvider = thanksProvider2;
    if (localProvider == null) {
      localProvider = new SwitchingProvider27<>(this, 168);

      thanksProvider2 = (Provider<ThanksCardFactory>)localProvider;
    }
    return (javax.inject.Provider)localProvider;
  }

  final Provider<Placeholder>
          getV7SupportProvider() {
            Provider localProvider = curvularSupport;
            if (localProvider == null) {
              localProvider = new SwitchingProvider27<>(this, 176);

              curvularSupport = localProvider;
            }
            return localProvider;
          }

  /**
   * Not memoized: each call returns a new ThanksViewModelFactory. Only the providers it receives
   * are shared through the component fields.
   */
  final ThanksViewModelFactory createThanksPresenter() {
            Provider<p> activityProvider = this.activityProvider;
            Provider<Resources> resourcesProvider = appComponent.getResources();
            Provider<ThanksCardFactory> localProvider = getThanksCallbackProvider();
            javax.inject.Provider localProvider2 = thanksPresenterProvider;
            if (localProvider2 == null) {
              localProvider2 = new SwitchingProvider27<>(this, 174);

              thanksPresenterProvider = localProvider2;
            }
            Provider localProvider3 = reviewProvider;
            if (localProvider3 == null) {
              localProvider3 = new SwitchingProvider27<>(this, 42);

              reviewProvider = localProvider3;
            }
            // This provider lives on appComponent, not on this component. Filling it here also
            // makes it visible to every other user of appComponent.assistantProvider.
            Provider localProvider4 = appComponent.assistantProvider;
            if (localProvider4 == null) {
              localProvider4 = new SwitchingProvider32<>(appComponent, 56);

              appComponent.assistantProvider = localProvider4;
            }
            Provider<com.google.android.apps.gmm.shared.net.v2.rpc.LocalGuidesPrefsWriteService> localProvider5 = getNetProvider();
            Provider<Executor> localProvider6 = appComponent.getIoExecutorProvider();
            Provider<SharedStateStore> localProvider7 = getSharedStateProvider();
            Provider<Placeholder> localProvider8 = getV7SupportProvider();
            Provider localProvider9 = viewFactoryProvider;
            if (localProvider9 == null) {
              localProvider9 = new SwitchingProvider27<>(this, 22);

              viewFactoryProvider = localProvider9;
            }
            Provider localProvider10 = curvularBgProvider;
            if (localProvider10 == null) {
              localProvider10 = new SwitchingProvider27<>(this, 108);

              curvularBgProvider = localProvider10;
            }
            // Argument order must match the ThanksViewModelFactory constructor. Most arguments are
            // raw providers, so the compiler does not catch two of them being swapped.
            return new ThanksViewModelFactory((javax.inject.Provider)activityProvider,
               resourcesProvider, localProvider, (javax.inject.Provider)localProvider2, (javax.inject.Provider)localProvider3, (javax.inject.Provider)localProvider4, localProvider5,
                    localProvider6, localProvider7, localProvider8, (javax.inject.Provider)localProvider9, (javax.inject.Provider)localProvider10);
          }

  /**
   * Memoized in cachedValue96 with the same sentinel-and-lock scheme as getSessionManager.
   * Everything it depends on is built inside the lock, including a new ThanksViewModelFactory from
   * createThanksPresenter.
   */
  final ThanksHelper getThanksHelper() {
            Object localObject = cachedValue96;
            if ((localObject instanceof MemoizedSentinel)) {
              synchronized (localObject) {
                localObject = cachedValue96;
                if ((localObject instanceof MemoizedSentinel)) {
                  p localProvider = activity;

                  Binder2 localBinder = getViewBinder();

                  ThanksViewModelFactory localProvider2 = createThanksPresenter();

                  javax.inject.Provider localProvider3 = getThanksCallbackProvider();

                  // Same lazy fill of appComponent.loginProvider as in getOfflineHelp. Whichever
                  // method runs first stores the provider, and the other reuses it.
                  Provider localProvider4 = appComponent.loginProvider;
                  if (localProvider4 == null) {
                    localProvider4 = new SwitchingProvider32<>(appComponent, 9);

                    appComponent.loginProvider = localProvider4;
                  }
                  Provider localProvider5 = appComponent.localGuideProvider();

                  // Created fresh here and owned only by this ThanksHelper. It is not cached
                  // anywhere else in the component.
                  ThanksCardViewModelFactory localProvider6 = new ThanksCardViewModelFactory((javax.inject.Provider)localProvider3, (javax.inject.Provider)localProvider4, (javax.inject.Provider)localProvider5);

                  com.google.android.apps.gmm.ugc.contributions.model.ContributionController localContributionController = contributionsStore();

                  com.google.android.apps.gmm.shared.net.parameters.ServerParameters localContributionController2 = appComponent.parentComponent.getConnectivityMonitor();
                  if (localContributionController2 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                  }
                  localObject = new ThanksHelper(localProvider, localBinder, localProvider2, localProvider6, localContributionController, localContributionController2);

                  // Stores the instance only if no recursive call already cached a different one;
                  // otherwise reentrantCheck throws.
                  cachedValue96 = DoubleCheck.reentrantCheck(cachedValue96, localObject);
                }
              }
            }
            return (ThanksHelper) localObject;
          }

  final Provider<ThanksView> getThanksViewProvider() {
            Provider localProvider = thanksViewProvider;
            if (localProvider == null) {
              localProvider = new SwitchingProvider27<>(this, 177);

              thanksViewProvider = localProvider;
            }
            return localProvider;
          }

  /**
   * Not memoized: each call builds a new controller factory. The four providers it receives are
   * shared fields, filled lazily on first use.
   */
  final com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2 createReportMapIssueController() {
            Provider localProvider = reportAProblemProvider;
            if (localProvider == null) {
              localProvider = new SwitchingProvider27<>(this, 35);

              reportAProblemProvider = localProvider;
            }
            Provider localProvider2 = appComponent.sharedEventProvider;
            if (localProvider2 == null) {
              localProvider2 = new SwitchingProvider32<>(appComponent, 100);

              appComponent.sharedEventProvider = localProvider2;
            }
            Provider localProvider3 = appComponent.clientConfigProvider2;
            if (localProvider3 == null) {
              localProvider3 = new SwitchingProvider32<>(appComponent, 7);

              appComponent.clientConfigProvider2 = localProvider3;
            }
            Provider<ThanksView> localProvider4 = getThanksViewProvider();
            return new com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory2((javax.inject.Provider)localProvider,
                    (javax.inject.Provider)localProvider2,
                    (javax.inject.Provider)localProvider3,
                    (javax.inject.Provider)localProvider4);
  }

  final Provider<com.google.android.apps.gmm.base.transition.impl.MainMapState> getFeatureProvider() {
            Provider localProvider = featureProvider;
            if (localProvider == null) {
              localProvider = new SwitchingProvider27<>(this, 178);

              featureProvider = localProvider;
            }
            return localProvider;
          }

  final Provider<com.google.android.apps.gmm.base.views.controller.ViewController> getViewProvider() {
            Provider localProvider = viewProvider;
            if (localProvider == null) {
              localProvider = new SwitchingProvider27<>(this, 179);

              viewProvider = localProvider;
            }
            return localProvider;
          }

  /**
   * Not memoized. It also throws NullPointerException if either the map configuration or the
   * LayersController veneer is null, so nothing is built from partial state.
   */
  final com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder createReportMapIssueHelper() {

            MapController localObject1 = getMapModuleProvider().getMapConfig();
            if (localObject1 == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            LayersController localProvider = getServiceMap().getVeneer(LayersController.class);
            if (localProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return new com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder((MapController)localObject1, localProvider);
          }

  /**
   * Cached in offlineHelp with only a null check and no lock. Concurrent first calls may each
   * build a HelpContext, and the field keeps the last one stored. Callers may therefore see
   * different instances until the field settles.
   */
  final HelpContext getOfflineHelp() {
            Object localObject = offlineHelp;
            if (localObject == null) {
              p localProvider = activity;

              Provider localProvider2 = appComponent.loginProvider;
              if (localProvider2 == null) {
                localProvider2 = new SwitchingProvider32<>(appComponent, 9);

                appComponent.loginProvider = localProvider2;
              }
              // The login dependency is passed as a Lazy, so building this HelpContext does not
              // create it.
              dagger.Lazy localProvider3 = DoubleCheck.lazy(localProvider2);

              EventLogger localEventLogger = appComponent.parentComponent.getAssistantManager();
              if (localEventLogger == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
              }
              // The value is used only as Resources, to load the offline help title and content
              // strings.
              Resources localResources = appComponent.parentComponent.getNetworkStateProvider();
              if (localResources == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
              }

              // The URL argument below ends with this same id. Change both together.
              String answerId = "6291838";

              Object localOfflineSuggestion = new OfflineSuggestion(answerId, localResources.getString(R.string.OFFLINE_HELP_TITLE),
                      "https://support.google.com/maps/answer/6291838", localResources.getString(R.string.OFFLINE_HELP_CONTENT));
              // The help context gets a one-element collection holding just this offline
              // suggestion.
              ou localOu = new ou(localOfflineSuggestion);
              localObject = new HelpContext(localProvider, localProvider3, localEventLogger, localOu);

              offlineHelp = (HelpContext) localObject;
            }
            return (com.google.android.apps.gmm.util.help.HelpContext) localObject;
          }

  /**
   * Not memoized: each call builds a new WebViewConfigFactory. It throws if either value from the
   * parent component is null.
   */
  private final WebViewConfigFactory createReportProblemHelper() {

            PreferenceStore localObject = appComponent.parentComponent.getPreferenceStore();
            if (localObject == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            ServerParameters localProvider = appComponent.parentComponent.getConnectivityMonitor();
            if (localProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return new WebViewConfigFactory((PreferenceStore)localObject, localProvider);
          }
  }
