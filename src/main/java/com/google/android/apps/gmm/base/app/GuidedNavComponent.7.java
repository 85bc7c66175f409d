package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Injects a GuidedNavFragment's fields from this component and from the activity and app
 * components above it. Per-fragment helpers are built fresh on each call, while providers are
 * created once and kept on the component that owns them.
 */
final class GuidedNavComponent implements dagger.a.b_2 {

  public final ActivityComponentImpl moduleComponent;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.StyleResolver> guidedNavModelProvider;

  private volatile f.b.b_2<Boolean> booleanProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.common.InsetBoundsProvider> commonUiProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera> guidedNavViewProvider;

  private volatile Object guidedNavHandlerInstance;

  private volatile Object guidedNavPromo;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.CompositeGuidedNavListener> guidedNavPresenterProvider;

  private volatile Object cachedJPrompt;

  public volatile f.b.b_2 activityProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource> mediaControllerProvider;

  public volatile f.b.b_2<com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback> mediaDetailsProvider;

  private volatile f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.banner.ManeuverTextStyle>
      guidedNavEventsProvider;

  @Override
  public final void a(Object object) {
    com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment guidedNavFragment;
    guidedNavFragment = (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment) object;
    com.google.android.apps.gmm.ai.events.EventLogger eventLogger;
    eventLogger = moduleComponent.appComponent.platformComponent.getAssistantManager();
    // A null from a non-@Nullable binding stops injection here instead of leaving a null field on
    // the fragment.
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.eventLogger = eventLogger;
    com.google.android.apps.gmm.map.MapController mapController;
    mapController = moduleComponent.getMapComponentCache().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    guidedNavFragment.mapController = new com.google.common.a.bv<>(mapController);
    Executor executor;
    executor = moduleComponent.appComponent.platformComponent.getExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.executor = executor;
    // On the first injection the provider is created and stored back on the activity component, so
    // later injections reuse it. The index 5 selects which binding the switching provider builds.
    ActivityComponentImpl nextHolder = moduleComponent;
    f.b.b_2 localProvider = nextHolder.directionsServiceProvider;
    if (localProvider == null) {
      localProvider = new ActivitySwitchingProvider<>(nextHolder, 5);
      nextHolder.directionsServiceProvider = (f.b.b_2) localProvider;
    }
    // DoubleCheck.lazy defers creation until the fragment first calls get(). After that, this Lazy
    // returns the same instance on every call.
    guidedNavFragment.directionsService = dagger.internal.DoubleCheck.lazy(localProvider);
    guidedNavFragment.activityState = moduleComponent.provideActivityStateModule();
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity baseFragmentActivity;
    // Throws ClassCastException if the activity is not a BaseFragmentActivity.
    baseFragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity)
      moduleComponent.activity;
    if (baseFragmentActivity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    com.google.android.apps.gmm.place.api.PlacePresenter placePresenter;
    placePresenter = moduleComponent.getPlacePresenter();
    guidedNavFragment.dependencies = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavDependencies(baseFragmentActivity,
        placePresenter);
    com.google.android.apps.gmm.shared.net.config.ClientParameters parameters;
    parameters = moduleComponent.appComponent.platformComponent.getConnectivityMonitor();
    if (parameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.clientParameters = parameters;
    guidedNavFragment.defaultBase = new com.google.android.libraries.curvular.DefaultBase();
    guidedNavFragment.arrivalController = new com.google.android.apps.gmm.navigation.ui.arrival.ArrivalController();
    ActivityComponentImpl holder = moduleComponent;
    f.b.b_2<com.google.android.apps.gmm.directions.api.DirectionsApi> localProvider1;
    localProvider1 = holder.directionsApiProvider;
    if (localProvider1 == null) {
      localProvider1 = new ActivitySwitchingProvider<>(holder, 46);
      holder.directionsApiProvider = (f.b.b_2) localProvider1;
    }
    // This field holds the raw provider, not a Lazy wrapper, so each get() goes back to the
    // binding.
    guidedNavFragment.directionsApiProvider = localProvider1;
    com.google.android.apps.gmm.shared.events.EventBus eventBus;
    eventBus = moduleComponent.appComponent.platformComponent.getEventBus();
    if (eventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.eventBus = eventBus;
    ActivityComponentImpl holder1 = moduleComponent;
    com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack;
    // The stack is built on first request and kept on the activity component, so all fragments of
    // one activity share one stack.
    fragmentStack = holder1.fragmentStack;
    if (fragmentStack == null) {
      fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(holder1.activity);
      holder1.fragmentStack = fragmentStack;
    }
    guidedNavFragment.fragmentStack = fragmentStack;
    com.google.android.apps.gmm.base.fragments.FragmentLauncher fragment;
    fragment = provideNavFragment();
    guidedNavFragment.navFragment = fragment;
    AppComponentImpl appComponent = moduleComponent.appComponent;
    f.b.b_2<com.google.android.apps.gmm.notification.api.NotificationBuilderFactory> provider;
    provider = appComponent.notificationBuilderFactoryProvider;
    if (provider == null) {
      provider = new AppSwitchingProvider<>(appComponent, 85);
      appComponent.notificationBuilderFactoryProvider = (f.b.b_2) provider;
    }
    guidedNavFragment.notificationBuilderFactoryProvider = provider;
    AppComponentImpl appComponent2 = moduleComponent.appComponent;
    f.b.b_2<com.google.android.apps.gmm.notification.api.NotificationManager3> provider2;
    provider2 = appComponent2.notificationManagerProvider;
    if (provider2 == null) {
      provider2 = new AppSwitchingProvider<>(appComponent2, 17);
      appComponent2.notificationManagerProvider = (f.b.b_2) provider2;
    }
    guidedNavFragment.notificationManagerProvider = provider2;
    com.google.android.apps.gmm.shared.settings.PreferenceStore settingsPreferenceComponent;
    settingsPreferenceComponent = moduleComponent.appComponent.platformComponent.getPreferenceStore();
    if (settingsPreferenceComponent == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.preferenceStore = settingsPreferenceComponent;
    ActivityComponentImpl holder2 = moduleComponent;
    f.b.b_2 localProvider2;
    localProvider2 = holder2.settingsProvider;
    if (localProvider2 == null) {
      localProvider2 = new ActivitySwitchingProvider<>(holder2, 51);
      holder2.settingsProvider = (f.b.b_2) localProvider2;
    }
    guidedNavFragment.settings = dagger.internal.DoubleCheck.lazy(localProvider2);
    guidedNavFragment.guidedNavStarter = (com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavStarter)
        provideGuidedNavStarter();
    ActivityComponentImpl holder3 = moduleComponent;
    f.b.b_2 localProvider3;
    localProvider3 = holder3.prefetchCacheProvider;
    if (localProvider3 == null) {
      localProvider3 = new ActivitySwitchingProvider<>(holder3, 89);
      holder3.prefetchCacheProvider = (f.b.b_2) localProvider3;
    }
    guidedNavFragment.prefetchCache = dagger.internal.DoubleCheck.lazy(localProvider3);
    ActivityComponentImpl holder4 = moduleComponent;
    f.b.b_2 localProvider4;
    localProvider4 = holder4.cardRelayoutProvider;
    if (localProvider4 == null) {
      localProvider4 = new ActivitySwitchingProvider<>(holder4, 87);
      holder4.cardRelayoutProvider = (f.b.b_2) localProvider4;
    }
    guidedNavFragment.cardRelayout = dagger.internal.DoubleCheck.lazy(localProvider4);
    guidedNavFragment.pendingActionHolder = new com.google.android.apps.gmm.navigation.ui.common.PendingActionHolder();
    guidedNavFragment.navigationUiState = new com.google.android.apps.gmm.navigation.ui.common.NavigationUiState();
    // Assigned without a null check, unlike the platform-component lookups.
    guidedNavFragment.navigationStatus = moduleComponent.appComponent.getNavigationStatus();
    com.google.android.apps.gmm.navigation.ui.api.NavigationUiApi navigationUiApi;
    navigationUiApi = moduleComponent.getComponentRegistry()
        .lookup(com.google.android.apps.gmm.navigation.ui.api.NavigationUiApi.class);
    if (navigationUiApi == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    guidedNavFragment.navigationUiApi = navigationUiApi;
    guidedNavFragment.shortcutController = provideShortcutController();
    com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPromptState promptState;
    promptState = moduleComponent.appComponent.getPromptState();
    com.google.android.apps.gmm.tutorial.TutorialController tutorialController;
    tutorialController = moduleComponent.appComponent.getTutorialController();
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore;
    // The store is fetched again rather than reusing settingsPreferenceComponent, and the same
    // null rule applies.
    preferenceStore = moduleComponent.appComponent.platformComponent.getPreferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // A new prompt manager is built for each injected fragment from the shared prompt state.
    guidedNavFragment.promptManager = new com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavPromptManager(promptState,
        tutorialController, preferenceStore);
    com.google.android.apps.gmm.navigation.ui.guidednav.banner.BannerController bannerController;
    bannerController = provideBannerController();
    com.google.android.libraries.curvular.LayoutFactory layoutFactory;
    layoutFactory = moduleComponent.getLayoutFactory();
    com.google.android.apps.gmm.shared.net.config.ClientParameters parameters1;
    parameters1 = moduleComponent.appComponent.platformComponent.getConnectivityMonitor();
    if (parameters1 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.promptController = new com.google.android.apps.gmm.navigation.ui.prompts.PromptController(bannerController,
        layoutFactory, parameters1);
    guidedNavFragment.directionsState = moduleComponent.getDirectionsState();
    android.support.v7.app.p activity;
    activity = moduleComponent.activity;
    guidedNavFragment.activityHelper = new com.google.android.apps.gmm.util.ActivityHelper(activity);
    guidedNavFragment.guidedNavController = provideGuidedNavController();
    com.google.android.apps.gmm.cache.ActivityController activityController;
    activityController = moduleComponent.appComponent.platformComponent.getActivityController();
    if (activityController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.activityController = activityController;
    com.google.android.apps.gmm.shared.util.threading.TaskExecutor taskExecutor;
    taskExecutor = moduleComponent.appComponent.platformComponent.getTaskExecutor();
    if (taskExecutor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    guidedNavFragment.taskExecutor = taskExecutor;
    AppComponentImpl appComponent3 = moduleComponent.appComponent;
    f.b.b_2 provider3;
    provider3 = appComponent3.voiceGuidanceProvider;
    if (provider3 == null) {
      provider3 = new AppSwitchingProvider<>(appComponent3, 290);
      appComponent3.voiceGuidanceProvider = (f.b.b_2) provider3;
    }
    guidedNavFragment.voiceGuidance = dagger.internal.DoubleCheck.lazy(provider3);
    guidedNavFragment.cameraController = moduleComponent.getCameraController();
    guidedNavFragment.navigationServices = moduleComponent.appComponent.getNavigationServices();
    guidedNavFragment.layoutFactory = moduleComponent.getLayoutFactory();
    guidedNavFragment.bannerController = provideBannerController();
    guidedNavFragment.voicePromo = provideVoicePromo();
    guidedNavFragment.voiceControllerProvider =
        (f.b.b_2<com.google.android.apps.gmm.voice.dictation.api.VoiceController>) (f.b.b_2) moduleComponent.getVoiceControllerProvider();
    guidedNavFragment.guidedNavViewModel = provideGuidedNavViewModel();
    guidedNavFragment.promptState = moduleComponent.appComponent.getPromptState();
    guidedNavFragment.arrivalStateTracker = new com.google.android.apps.gmm.navigation.ui.arrival.ArrivalStateTracker();
    ActivityComponentImpl holder5 = moduleComponent;
    f.b.b_2 localProvider5;
    localProvider5 = holder5.guidanceHelperProvider;
    if (localProvider5 == null) {
      localProvider5 = new ActivitySwitchingProvider<>(holder5, 813);
      holder5.guidanceHelperProvider = (f.b.b_2) localProvider5;
    }
    guidedNavFragment.guidanceHelper = dagger.internal.DoubleCheck.lazy(localProvider5);
    guidedNavFragment.assistantController = provideAssistantController();
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.guidednav.CompositeGuidedNavListener> presenterProvider;
    // These providers live on this component, not on the activity component, so only fragments
    // injected through this component share them.
    presenterProvider = guidedNavPresenterProvider;
    if (presenterProvider == null) {
      presenterProvider = new SwitchingProvider<>(this, 21);
      guidedNavPresenterProvider = (f.b.b_2) presenterProvider;
    }
    guidedNavFragment.compositeListenerProvider = presenterProvider;
    f.b.b_2<com.google.android.apps.gmm.navigation.ui.camera.GuidedNavOverviewCamera> cameraProvider;
    cameraProvider = guidedNavViewProvider;
    if (cameraProvider == null) {
      cameraProvider = new SwitchingProvider<>(this, 1);
      guidedNavViewProvider = (f.b.b_2) cameraProvider;
    }
    guidedNavFragment.overviewCameraProvider = cameraProvider;
  }

  // Creates the media controller once and caches it (double-checked).
  private final com.google.android.apps.gmm.navigation.media.api.MediaController2 getMediaAdapter() {
    // The field must start as a MemoizedSentinel. Any other value, including null, is returned as
    // the cached instance without calling createMediaPlayer.
    Object cache = cachedJPrompt;
    if (cache instanceof dagger.internal.MemoizedSentinel) {
      // Locks on the sentinel itself. Re-reading the field under the lock stops a second thread
      // from creating another player after the first has finished.
      synchronized(cache) {
        cache = cachedJPrompt;
        if (cache instanceof dagger.internal.MemoizedSentinel) {
          cache = (com.google.android.apps.gmm.navigation.media.api.MediaController2) createMediaPlayer();
          // reentrantCheck throws IllegalStateException if createMediaPlayer recursively stored a
          // different instance in this field. Otherwise it returns the newly created one, which
          // replaces the sentinel.
          cachedJPrompt = dagger.internal.DoubleCheck.reentrantCheck(cachedJPrompt, cache);
        }
      }
    }
    return (com.google.android.apps.gmm.navigation.media.api.MediaController2)cache;
  }
}
