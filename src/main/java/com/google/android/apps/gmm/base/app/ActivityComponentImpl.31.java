package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.MapContainer;

/**
 * Activity-level component; it builds its bindings on first request and keeps them in volatile
 * fields, so later calls from any thread reuse the same objects.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.components2.PageComponent {

  public final AppComponentImpl appComponent;

  public volatile f.b.b_2<MapContainer> mapProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService> personalPlacesProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.api.PlanningService> planningProvider;

  public final android.support.v7.app.p activity;

  /**
   * Typed as Object because the field holds a dagger MemoizedSentinel until the presenter is
   * built, and the presenter after that.
   */
  private volatile Object riddlerPresenter;

  /**
   * Built inside getRiddlerPresenter when still null, then kept so later callers share one
   * instance.
   */
  private volatile com.google.android.apps.gmm.shared.net.v2.riddler.FollowOnRequestSpec httpRequestFactory;

  private volatile f.b.b_2<com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory> thanksProvider;

  /**
   * Returns the one RiddlerPresenter for this activity, building it and its dependencies on the
   * first call only.
   */
  final Object getRiddlerPresenter() {
    Object lRiddlerPresenter = riddlerPresenter;
    // Double-checked initialization of the activity-scoped instance.
    if (lRiddlerPresenter instanceof dagger.internal.MemoizedSentinel) {
      // The lock is the sentinel object itself, so every thread that saw the unbuilt state waits
      // on the same monitor.
      synchronized (lRiddlerPresenter) {
        // Read again under the lock: another thread may have finished the build while this one
        // waited, and then its result is returned unchanged.
        lRiddlerPresenter = riddlerPresenter;
        if (lRiddlerPresenter instanceof dagger.internal.MemoizedSentinel) {
          // A null activity fails with the NullPointerException below; an activity of another type
          // fails here with ClassCastException.
          com.google.android.apps.gmm.base.fragments.api.GmmFragmentActivity lActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmFragmentActivity) activity;
          if (lActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.base.transition.impl.MainMapState lMainMapState = provideActivityStateModule();
          com.google.android.apps.gmm.shared.net.v2.riddler.FollowOnRequestSpec lHttpRequestFactory = httpRequestFactory;
          if (lHttpRequestFactory == null) {
            AppComponentImpl lAppComponent = appComponent;
            // The provider is created once and stored on the app component, so later lookups from
            // any component reuse it.
            f.b.b_2 lNetworkConfigProvider = lAppComponent.networkConfigProvider;
            if (lNetworkConfigProvider == null) {
              lNetworkConfigProvider = new AppSwitchingProvider<>(lAppComponent, 6);
              lAppComponent.networkConfigProvider = lNetworkConfigProvider;
            }
            // Wrapped in a Lazy so the network config is fetched only when the sender first uses
            // it.
            dagger.Lazy lNetworkConfig = dagger.internal.DoubleCheck.lazy(lNetworkConfigProvider);
            com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor lExecutor =
                appComponent.sharedComponent.getBackgroundExecutor();
            if (lExecutor == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            com.google.android.apps.gmm.shared.net.v2.followon.spec.FollowOnRequestSender lSender =
                new com.google.android.apps.gmm.shared.net.v2.followon.spec.FollowOnRequestSender(lNetworkConfig, lExecutor);
            lHttpRequestFactory = httpRequestFactory =
                (com.google.android.apps.gmm.shared.net.v2.riddler.FollowOnRequestSpec)
                    new com.google.android.apps.gmm.shared.net.v2.followon.spec.FollowOnRequestSpecImpl(lSender);
          }
          com.google.android.apps.gmm.cache.ClockProvider lClockProvider = appComponent.sharedComponent.getClockProvider();
          if (lClockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor lExecutor =
              appComponent.sharedComponent.getBackgroundExecutor();
          if (lExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.place.riddler.api.RiddlerManager lRiddlerManager = appComponent.getRiddlerManager();
          AppComponentImpl lAppComponent = appComponent;
          // Same caching as the network config provider: the provider stored on the app component
          // is reused if already set.
          f.b.b_2 lLoginProvider = lAppComponent.loginProvider;
          if (lLoginProvider == null) {
            lLoginProvider = new AppSwitchingProvider<>(lAppComponent, 9);
            lAppComponent.loginProvider = lLoginProvider;
          }
          dagger.Lazy lLogin = dagger.internal.DoubleCheck.lazy(lLoginProvider);
          com.google.android.apps.gmm.login.LoginManager lLoginManager = getLoginManager();
          com.google.android.libraries.d.a_2 lClock = appComponent.sharedComponent.getClock();
          if (lClock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.ai.events.EventLogger lEventLogger = appComponent.sharedComponent.getEventLogger();
          if (lEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.webview.api.WebViewManager lWebViewManager =
              (com.google.android.apps.gmm.shared.webview.api.WebViewManager) getWebViewRequestSender();
          com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger lAnalyticsLogger =
              appComponent.sharedComponent.getAnalyticsLogger();
          if (lAnalyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The login provider is read a second time to build a separate Lazy that goes only to
          // the ResponseCache.
          AppComponentImpl lAppComponent2 = appComponent;
          f.b.b_2 lLoginProvider2 = lAppComponent2.loginProvider;
          if (lLoginProvider2 == null) {
            lLoginProvider2 = new AppSwitchingProvider<>(lAppComponent2, 9);
            lAppComponent2.loginProvider = lLoginProvider2;
          }
          dagger.Lazy lLogin2 = dagger.internal.DoubleCheck.lazy(lLoginProvider2);
          com.google.android.apps.gmm.place.riddler.impl.ResponseCache lResponseCache =
              new com.google.android.apps.gmm.place.riddler.impl.ResponseCache(lLogin2);
          com.google.android.apps.gmm.shared.net.parameters.ServerParameters lServerParameters =
              appComponent.sharedComponent.getServerParameters();
          if (lServerParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.notification.api.NotificationReceiver lNotificationReceiver =
              appComponent.provideNotificationReceiver();
          com.google.android.apps.gmm.notification.ui.actions.OptOutFragmentFactory lOptOutFragmentFactory =
              new com.google.android.apps.gmm.notification.ui.actions.OptOutFragmentFactory();
          com.google.android.apps.gmm.shared.settings.PreferenceStore lPreferenceStore =
              appComponent.sharedComponent.getPreferenceStore();
          if (lPreferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // The arguments are matched to the constructor by position, so this order must follow
          // its parameter list exactly.
          lRiddlerPresenter = new com.google.android.apps.gmm.place.riddler.RiddlerPresenter(lActivity, lMainMapState,
              lHttpRequestFactory, lClockProvider, lExecutor, lRiddlerManager, lLogin, lLoginManager, lClock,
              lEventLogger, lWebViewManager, lAnalyticsLogger, lResponseCache, lServerParameters,
              lNotificationReceiver, lOptOutFragmentFactory, lPreferenceStore);

          // If building the presenter led back into this method and stored a different instance,
          // reentrantCheck throws IllegalStateException instead of keeping two presenters.
          riddlerPresenter = dagger.internal.DoubleCheck.reentrantCheck(riddlerPresenter, lRiddlerPresenter);
        }
      }
    }
    // After the first build the field holds the presenter, so later calls skip the lock and return
    // it directly.
    return lRiddlerPresenter;
  }

  public volatile f.b.b_2<com.google.android.apps.gmm.directions.api.TransitDetailsUpdaterFactory> directionsApiProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsLogger> yourDirectionsHelperProvider;

  /**
   * The provider is created on the first call and stored, so later calls return the same provider
   * object.
   */
  final f.b.b_2<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsLogger> getYourDirectionsHelperProvider() {
    f.b.b_2<com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsLogger> lYourDirectionsHelperProvider =
        yourDirectionsHelperProvider;
    if (lYourDirectionsHelperProvider == null) {
      yourDirectionsHelperProvider = lYourDirectionsHelperProvider = new ActivitySwitchingProvider<>(this, 282);
    }
    return lYourDirectionsHelperProvider;
  }

  /**
   * Holds a MemoizedSentinel until the YourPlacesManager is built, and the manager after that.
   */
  private volatile Object yourDirectionsCard;

  private volatile f.b.b_2<com.google.android.apps.gmm.home.cards.yourdirections.YourPlacesManager> yourDirectionsCardProvider;

  /**
   * Returns the one YourPlacesManager for this activity, built on the first call under the same
   * double-checked scheme as getRiddlerPresenter.
   */
  final com.google.android.apps.gmm.home.cards.yourdirections.YourPlacesManager getYourDirectionsCard() {
    Object lYourDirectionsCard = yourDirectionsCard;
    // Double-checked initialization of the activity-scoped instance.
    if (lYourDirectionsCard instanceof dagger.internal.MemoizedSentinel) {
      // Locking on the sentinel makes threads that raced past the first check wait for one build.
      synchronized (lYourDirectionsCard) {
        // Read again under the lock so a build finished by another thread is not repeated.
        lYourDirectionsCard = yourDirectionsCard;
        if (lYourDirectionsCard instanceof dagger.internal.MemoizedSentinel) {
          com.google.android.apps.gmm.base.fragments.api.GmmFragmentActivity lActivity =
              (com.google.android.apps.gmm.base.fragments.api.GmmFragmentActivity) activity;
          if (lActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          com.google.android.apps.gmm.cache.ClockProvider lClockProvider = appComponent.sharedComponent.getClockProvider();
          if (lClockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.settings.PreferenceStore lPreferenceStore =
              appComponent.sharedComponent.getPreferenceStore();
          if (lPreferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AppComponentImpl lAppComponent = appComponent;
          f.b.b_2 lLoginProvider = lAppComponent.loginProvider;
          if (lLoginProvider == null) {
            lLoginProvider = new AppSwitchingProvider<>(lAppComponent, 9);
            lAppComponent.loginProvider = lLoginProvider;
          }
          dagger.Lazy lLogin = dagger.internal.DoubleCheck.lazy(lLoginProvider);
          AppComponentImpl lAppComponent2 = appComponent;
          f.b.b_2 lMapsActivityProvider = lAppComponent2.mapsActivityProvider;
          if (lMapsActivityProvider == null) {
            lMapsActivityProvider = new AppSwitchingProvider<>(lAppComponent2, 90);
            lAppComponent2.mapsActivityProvider = lMapsActivityProvider;
          }
          dagger.Lazy lMapsActivity = dagger.internal.DoubleCheck.lazy(lMapsActivityProvider);
          // The activity's personal places provider is created here when still unset and stored,
          // so the factory built below reuses it.
          f.b.b_2 lPersonalPlacesProvider = personalPlacesProvider;
          if (lPersonalPlacesProvider == null) {
            lPersonalPlacesProvider = new ActivitySwitchingProvider<>(this, 48);
            personalPlacesProvider = lPersonalPlacesProvider;
          }
          dagger.Lazy lPersonalPlaces = dagger.internal.DoubleCheck.lazy(lPersonalPlacesProvider);
          AppComponentImpl lAppComponent3 = appComponent;
          f.b.b_2 lPersonalPlacesProvider2 = lAppComponent3.personalPlacesProvider2;
          if (lPersonalPlacesProvider2 == null) {
            lPersonalPlacesProvider2 = new AppSwitchingProvider<>(lAppComponent3, 59);
            lAppComponent3.personalPlacesProvider2 = lPersonalPlacesProvider2;
          }
          dagger.Lazy lPersonalPlaces2 = dagger.internal.DoubleCheck.lazy(lPersonalPlacesProvider2);
          // The helper provider comes from its getter, so this Lazy and any other caller share one
          // provider.
          dagger.Lazy lYourDirectionsHelper = dagger.internal.DoubleCheck.lazy(getYourDirectionsHelperProvider());
          AppComponentImpl lAppComponent4 = appComponent;
          f.b.b_2 lLoginProvider2 = lAppComponent4.loginProvider;
          if (lLoginProvider2 == null) {
            lLoginProvider2 = new AppSwitchingProvider<>(lAppComponent4, 9);
            lAppComponent4.loginProvider = lLoginProvider2;
          }
          if (lLoginProvider2 == null) {
            throw new NullPointerException();
          }
          // ProviderOfLazy gives a fresh Lazy on each get(), which defers building the login
          // manager until the factory asks for it.
          dagger.internal.ProviderOfLazy lLazyLoginProvider = new dagger.internal.ProviderOfLazy<>(lLoginProvider2);
          f.b.b_2 lDirectionsApiProvider = directionsApiProvider;
          if (lDirectionsApiProvider == null) {
            lDirectionsApiProvider = new ActivitySwitchingProvider<>(this, 46);
            directionsApiProvider = lDirectionsApiProvider;
          }
          if (lDirectionsApiProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.ProviderOfLazy lLazyDirectionsApiProvider = new dagger.internal.ProviderOfLazy<>(lDirectionsApiProvider);
          f.b.b_2 lPersonalPlacesProvider3 = personalPlacesProvider;
          if (lPersonalPlacesProvider3 == null) {
            lPersonalPlacesProvider3 = new ActivitySwitchingProvider<>(this, 48);
            personalPlacesProvider = lPersonalPlacesProvider3;
          }
          if (lPersonalPlacesProvider3 == null) {
            throw new NullPointerException();
          }
          dagger.internal.ProviderOfLazy lLazyPersonalPlacesProvider = new dagger.internal.ProviderOfLazy<>(lPersonalPlacesProvider3);
          // Passing the card's own provider, not the card, lets the factory reach the manager
          // later without building it while it is still being constructed.
          f.b.b_2<com.google.android.apps.gmm.home.cards.yourdirections.YourPlacesManager> lYourDirectionsCardProvider =
              getYourDirectionsCardProvider();
          if (lYourDirectionsCardProvider == null) {
            throw new NullPointerException();
          }
          dagger.internal.ProviderOfLazy lLazyYourDirectionsCardProvider =
              new dagger.internal.ProviderOfLazy<>(lYourDirectionsCardProvider);
          // All four inputs are providers of Lazy values, so building the factory creates none of
          // the objects it refers to.
          com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFactory lYourDirectionsFactory =
              new com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFactory(lLazyLoginProvider,
                  lLazyDirectionsApiProvider, lLazyPersonalPlacesProvider, lLazyYourDirectionsCardProvider);
          // The arguments are matched to the constructor by position, so their order must follow
          // its parameter list.
          lYourDirectionsCard = new com.google.android.apps.gmm.home.cards.yourdirections.YourPlacesManager(lActivity,
              lClockProvider, lPreferenceStore, lLogin, lMapsActivity, lPersonalPlaces, lPersonalPlaces2,
              lYourDirectionsHelper, lYourDirectionsFactory);

          // Throws IllegalStateException if a reentrant call already stored a different manager
          // during this build.
          yourDirectionsCard = dagger.internal.DoubleCheck.reentrantCheck(yourDirectionsCard, lYourDirectionsCard);
        }
      }
    }
    // The cast cannot fail once the build has run, since the field then holds the manager and not
    // the sentinel.
    return (com.google.android.apps.gmm.home.cards.yourdirections.YourPlacesManager) lYourDirectionsCard;
  }

  /**
   * The provider is created on first call and stored; getYourDirectionsCard passes it to the
   * factory wrapped in ProviderOfLazy.
   */
  final f.b.b_2<com.google.android.apps.gmm.home.cards.yourdirections.YourPlacesManager> getYourDirectionsCardProvider() {
    f.b.b_2<com.google.android.apps.gmm.home.cards.yourdirections.YourPlacesManager> lYourDirectionsCardProvider =
        yourDirectionsCardProvider;
    if (lYourDirectionsCardProvider == null) {
      yourDirectionsCardProvider = lYourDirectionsCardProvider = new ActivitySwitchingProvider<>(this, 281);
    }
    return lYourDirectionsCardProvider;
  }

  public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.ExplorePlacesCardFactory> homeCardsProvider;

  public volatile f.b.b_2 genericProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory> placeCardsProvider3;
  public volatile f.b.b_2<com.google.android.apps.gmm.directions.transitsystem.api.model.TransitSystemModel> transitSystemProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.directions.ui.details.DirectionsDetailsViewModel> directionsProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.personalplaces.planning.details.SavedPlacesPresenter> planningJobProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.traffic.settings.TrafficSettings> trafficProvider2;

  public volatile f.b.b_2<com.google.android.apps.gmm.traffic.hub.factory.ClientFactory> trafficHubProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.layers.api.LayersManager> layersProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.control.GuidedNavController> guidedNavProvider;

}
