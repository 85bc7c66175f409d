package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ag.BackendClient;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.transition.popup.BottomPopupManager;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.transition.popup.TopPopupManager;
import com.google.android.apps.gmm.base.transition.impl.SystemBarsController;
import com.google.android.apps.gmm.base.components2.ActivityComponentBuilder;
import com.google.android.apps.gmm.base.components2.PageComponent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.mapfragment.MapViewController;
import com.google.android.apps.gmm.base.snapshot.ClientLogger;
import com.google.android.apps.gmm.directions.station.departures.StationCardFactory;
import com.google.android.apps.gmm.home.cards.places.HomePlacesCardFactory;
import com.google.android.apps.gmm.home.tabstrip.assist.MapTabAttentionModuleFactory;
import com.google.android.apps.gmm.intent.util.IntentViewportController;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.majorevents.disruptions.MajorEventsManager;
import com.google.android.apps.gmm.mapsactivity.MapsActivityComponent;
import com.google.android.apps.gmm.navigation.settings.RouteIdState;
import com.google.android.apps.gmm.navigation.ui.auto.AutoNavigation;
import com.google.android.apps.gmm.navigation.ui.search.SearchPresenterProvider;
import com.google.android.apps.gmm.personalplaces.PersonalPlacesEditSubcomponent;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.detail.PlaceSheetModulesProvider;
import com.google.android.apps.gmm.place.explore.ExploreFragmentBinder;
import com.google.android.apps.gmm.reportmapissue.MapIssueRecordProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.device.DeviceState;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.traffic.notification.injection.TrafficNotificationInjector;
import com.google.android.apps.gmm.transit.TransitPage;
import com.google.android.apps.gmm.tutorial.view.BaseTutorialView;
import com.google.android.apps.gmm.ugc.edits.addplace.AddPlaceHandler;
import com.google.android.apps.gmm.ugc.edits.addplace.AddPlaceHandlerHost;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagEditText;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagTextView;
import com.google.android.apps.gmm.ugc.placepicker.PlacePickerResultHandler;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardFactory;
import com.google.android.apps.gmm.util.actions.ActionQueue;
import com.google.android.apps.gmm.video.VideoCacheManager;
import com.google.android.apps.gmm.video.VideoPlayerPool;
import com.google.android.apps.gmm.video.views.GmmVideoView;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinderBase;
import dagger.internal.DoubleCheck;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Activity-scoped component: per-activity objects are built lazily and cached in the fields below,
 * while app-wide dependencies come from appComponent.
 */
final class ActivityComponentImpl implements PageComponent {
  /**
   * Providers are created on first use and kept in volatile fields so later injections reuse the
   * same provider.
   */
  private volatile f.b.b_2<RouteIdState> navigationProvider;

  private volatile f.b.b_2<TrafficNotificationInjector> trafficNotificationProvider;

  private volatile f.b.b_2<ClientLogger> appLifecycleProvider;

  private volatile f.b.b_2<MapIssueRecordProvider> reportMapIssueProvider3;

  private volatile f.b.b_2<SearchPresenterProvider> searchProvider4;

  private volatile f.b.b_2<MapTabAttentionModuleFactory> tabSelectionProvider;

  private volatile f.b.b_2<IntentViewportController> preferencesProvider;

  private volatile f.b.b_2<MapViewController> featureProvider2;

  private volatile f.b.b_2<MapsActivityComponent> mapsActivityProvider5;

  private volatile f.b.b_2<PersonalPlacesEditSubcomponent> personalPlaceProvider;

  private volatile f.b.b_2<PlaceSheetModulesProvider> placeDetailHeader;

  private volatile f.b.b_2<ThanksCardFactory> thanksProvider2;

  private volatile f.b.b_2<VideoCacheManager> videoAProvider;

  private volatile f.b.b_2<VideoPlayerPool> videoFProvider;

  public final com.google.android.apps.gmm.base.app.AppComponentImpl appComponent;
  public final android.support.v7.app.p activity;

  public volatile f.b.b_2<PlaceSubmitter> addAPlaceProvider;
  public volatile f.b.b_2<MajorEventsManager> majorEventsProvider2;
  public volatile f.b.b_2<LayerPanel> layersProvider;
  public volatile f.b.b_2<StationCardFactory> stationProvider;
  public volatile f.b.b_2<ExploreFragmentBinder> exploreProvider3;
  public volatile f.b.b_2<HomePlacesCardFactory> placeCardsProvider3;
  public volatile f.b.b_2 genericProvider;
  public volatile FragmentStack fragmentFactory;

  /**
   * Each cache holds a dagger.internal.e_2 until its getter first builds the value; the getters
   * treat any other content as the finished instance. They are volatile so a value stored under
   * the lock is visible to readers that skip it.
   */
  private volatile Object cachedInstance;
  private volatile Object activityHelperCache2;
  private volatile Object viewBinderCache;
  private volatile Object mapControllerCache;
  private volatile Object commuteSetupCache;
  private volatile Object activityHelper;

  @Override
  public final void injectMembers(TransitPage p) {
    com.google.common.c.ev emptyMap = com.google.common.c.nw.b;
    Map fragmentProviders = buildFragmentProviderMap();
    // A new map wrapper is built on every injection; nothing from an earlier TransitPage is
    // reused.
    p.fragmentProviderMap = new dagger.a.e_2<>(emptyMap, fragmentProviders);
    FragmentStack fragmentStack = this.fragmentFactory;
    // FragmentStack is created on first use and shared with PlacePickerResultHandler injection, so
    // both see the same stack for this activity.
    if (fragmentStack == null) {
      fragmentStack = new FragmentStack(activity);
      this.fragmentFactory = fragmentStack;
    }
    p.fragmentStack = fragmentStack;
    p.mapInitializer = appComponent.getMapInitializer();
    p.popupHost = this.getPopupHost();
  }

  @Override
  public final void injectMembers(BaseTutorialView p) {
    // Casting a null activity yields null, which the check below turns into an exception; an
    // activity that is not a BaseFragmentActivity fails here with ClassCastException.
    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
    if (fragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    p.fragment = fragmentActivity;
    EventLogger eventLogger = appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    p.veLogger = eventLogger;
    PreferenceStore preferenceStore = appComponent.parentComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    p.eventBus = preferenceStore;
  }

  @Override
  public final void injectMembers(BackendClient o) {
    appComponent.getBackendDependency();
    o.backend = appComponent.getBackend();
  }

  @Override
  public final void injectMembers(HashtagEditText h) {
    h.formatterFactory = hashtagViewsFactory();
  }

  @Override
  public final void injectMembers(HashtagTextView h) {
    h.formatterFactory = hashtagViewsFactory();
  }

  @Override
  public final void injectMembers(PlacePickerResultHandler p) {
    FragmentStack fragmentStack = this.fragmentFactory;
    if (fragmentStack == null) {
      fragmentStack = new FragmentStack(activity);
      this.fragmentFactory = fragmentStack;
    }
    p.fragmentHost = fragmentStack;
  }

  @Override
  public final void injectMembers(AddPlaceHandlerHost d) {
    BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
    if (fragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // DoubleCheck.lazy defers building the PlaceSubmitter until the handler first calls get(), and
    // then reuses it. The provider field is created once and reused by later injections.
    d.handler = new AddPlaceHandler(fragmentActivity, DoubleCheck.lazy(this.addAPlaceProvider == null ? (this.addAPlaceProvider = new SwitchingProvider27<PlaceSubmitter>(this, 100)) : this.addAPlaceProvider));
  }

  @Override
  public final void injectMembers(GmmVideoView g) {
    // Both video dependencies are lazy, so merely inflating the view does not create the pool or
    // the cache.
    g.videoPlayerPool = DoubleCheck.lazy(this.videoFProvider == null ? (this.videoFProvider = new SwitchingProvider27<VideoPlayerPool>(this, 733)) : this.videoFProvider);
    g.videoCacheManager = DoubleCheck.lazy(this.videoAProvider == null ? (this.videoAProvider = new SwitchingProvider27<VideoCacheManager>(this, 730)) : this.videoAProvider);
    g.resourceCache = appComponent.getResourceCache();
    ExecutorProvider executorProvider = appComponent.parentComponent.getExecutorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    g.executorProvider = executorProvider;
    // The host is not provided, but its dependencies are still null-checked.
    if (appComponent.parentComponent.getActivityComponentProvider() == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    if (appComponent.parentComponent.getTimeSource() == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    if (appComponent.parentComponent.getConnectivityMonitor() == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    if (appComponent.parentComponent.getExecutorProvider() == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    g.host = null;
  }

  @Override
  public final PlacePresenter getPlacePresenter() {
    // The veneer is looked up on every call, not cached here; an absent veneer throws instead of
    // returning null.
    PlacePresenter placePresenter = getVeneerManager().getVeneer(PlacePresenter.class);
    if (placePresenter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return placePresenter;
  }

  @Override
  public final com.google.common.a.bb<PopupBarHost> getPopupBarHost() {
    // Fails fast on a null host, so the returned value always wraps a non-null PopupBarHost.
    PopupBarHost popupBarHost = this.getTaskController();
    if (popupBarHost == null) {
      throw new NullPointerException();
    }
    return new com.google.common.a.bv<>(popupBarHost);
  }

  public final BottomPopupManager getActivityHelper2() {
    Object instance = this.activityHelper;
    // Double-checked locking: the unlocked read skips the lock once the value is built. The lock
    // is taken on the object the field still holds, so threads that race on an unbuilt field share
    // one monitor. The field is then read again, because another thread may have stored the value
    // meanwhile.
    if (instance instanceof dagger.internal.e_2) {
      synchronized (instance) {
        instance = this.activityHelper;
        if (instance instanceof dagger.internal.e_2) {
          instance = new BottomPopupManager(activity);
          // reentrantCheck fails if building the manager re-entered this getter and stored a
          // different instance, so only one BottomPopupManager is ever returned.
          this.activityHelper = DoubleCheck.reentrantCheck(this.activityHelper, instance);
        }
      }
    }
    return (BottomPopupManager) instance;
  }

  public final SearchService getSearchController() {
    SearchService searchService = getVeneerManager().getVeneer(SearchService.class);
    if (searchService == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return searchService;
  }

  @Override
  public final ActivityComponentBuilder getActivityBuilder() {
    // Each call returns a new builder bound to this component.
    return new ActivityBuilderImpl(this);
  }

  public final ActionQueue getTimer() {
    Object instance = this.commuteSetupCache;
    if (instance instanceof dagger.internal.e_2) {
      synchronized (instance) {
        instance = this.commuteSetupCache;
        if (instance instanceof dagger.internal.e_2) {
          instance = new ActionQueue();
          this.commuteSetupCache = DoubleCheck.reentrantCheck(this.commuteSetupCache, instance);
        }
      }
    }
    return (ActionQueue) instance;
  }

  public final Binder2 getViewBinder() {
    Object cached = this.viewBinderCache;
    Object instance;
    if (cached instanceof dagger.internal.e_2) {
      synchronized (cached) {
        instance = this.viewBinderCache;
        if (instance instanceof dagger.internal.e_2) {
          ViewBinderBase binderBase = getRoutePlanningHelper();
          // The binder is kept on the ViewBinderBase itself, so other holders of that base get the
          // same Binder2.
          if (binderBase.viewBinder == null) {
            binderBase.viewBinder = binderBase.createViewBinder();
          }
          instance = binderBase.viewBinder;
          if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          this.viewBinderCache = DoubleCheck.reentrantCheck(this.viewBinderCache, instance);
        }
      }
    } else {
      instance = cached;
    }
    return (Binder2) instance;
  }

  public final PopupBarHost getTaskController() {
    Object cached = this.mapControllerCache;
    Object instance;
    if (cached instanceof dagger.internal.e_2) {
      synchronized (cached) {
        instance = this.mapControllerCache;
        if (instance instanceof dagger.internal.e_2) {
          android.support.v7.app.p currentActivity = activity;
          DeviceState deviceState = appComponent.parentComponent.getDeviceState();
          // Every null check here throws before the field is written, so after a failure the cache
          // stays unbuilt and the next call tries again.
          if (deviceState == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          TopPopupManager topPopupManager = getTopPopupManager();
          DefaultBase defaultBase = new DefaultBase();
          AutoNavigation autoNavigation = getAutoNavigation();
          if (autoNavigation == null) {
            throw new NullPointerException();
          }
          com.google.common.a.bv optionalAutoNavigation = new com.google.common.a.bv<>(autoNavigation);
          Executor executor = appComponent.parentComponent.getBackgroundExecutor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          // One SystemBarsController per component; getPopupBarHost hands out this same instance.
          instance = new SystemBarsController(currentActivity, deviceState, topPopupManager, defaultBase, optionalAutoNavigation, executor);
          this.mapControllerCache = DoubleCheck.reentrantCheck(this.mapControllerCache, instance);
        }
      }
    } else {
      instance = cached;
    }
    return (PopupBarHost) instance;
  }

}
