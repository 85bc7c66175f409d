/*
 * Fills every injected field of the AddPlaceController passed to a(Object) with values and
 * providers taken from the activity component, its appComponent and that component's
 * parentComponent. Most provider objects are cached in fields on those components or on this
 * injector: each is read, created with a fixed index only when null, then written back, so later
 * injections and other code reuse the same provider. Singletons fetched through component methods
 * are null-checked and throw NullPointerException with a message when missing. Several factories
 * are built from bundles of these providers, so their dependencies are resolved only when the
 * factories ask for them, not during injection.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.MarkerManager;

import java.util.concurrent.Executor;

/**
 * The SwitchingProvider objects this injector creates hold a reference to it and read and write
 * its public fields, which is why those fields are not private.
 */
final class AddAPlaceMembersInjector implements dagger.a.b_2 {
  /**
   * Read by SwitchingProvider through owner.component to reach the activity and app components.
   */
  public final ActivityComponentImpl component;
  /**
   * Captured once from the builder at construction and used only to build the AddPlaceHelper,
   * independently of the object handed to a(Object).
   */
  private final com.google.android.apps.gmm.addaplace.controller.AddPlaceController target;
  /**
   * Injector-local cache for SwitchingProvider index 0; volatile so a provider stored by one
   * thread is visible to later readers on other threads.
   */
  private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory> addressHandlerFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.RpcRequestFactory> rpcRequestFactoryProvider;
  /**
   * Filled by SwitchingProvider index 1 with a SwitchingProvider of index 2, which in turn caches
   * its built service in gmmService.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.GmmService> gmmServiceProvider;
  /**
   * Holds the single GmmService built by SwitchingProvider index 2, so every RpcRequestFactory
   * created through this injector shares one instance.
   */
  public volatile com.google.android.apps.gmm.shared.net.v2.rpc.GmmService gmmService;
  /**
   * Filled lazily by SwitchingProvider index 5 with a provider of index 6; fieldFactoryProvider is
   * filled the same way by index 6 with index 7.
   */
  public volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.address.FormDependencies> formDependenciesProvider;
  public volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.address.FieldFactory> fieldFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory> reportFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory> hoursCardPresenterFactoryProvider;
  private volatile f.b.b_2<com.google.android.apps.gmm.reportaproblem.common.address.PresenterFactory> presenterFactoryProvider;

  /**
   * The builder is only read here; after construction, every dependency lookup goes through
   * component.
   */
  AddAPlaceMembersInjector(ActivityComponentImpl component, AddAPlaceModuleBuilder builder) {
    super();
    this.component = component;
    this.target = builder.addAPlace;
  }

  /**
   * Assigns all fields of the controller in a fixed order; the cast throws ClassCastException if
   * the argument is not an AddPlaceController, and any missing non-null singleton stops injection
   * part way with a NullPointerException.
   */
  @Override
  public final void a(Object object) {
    com.google.android.apps.gmm.addaplace.controller.AddPlaceController controller = (com.google.android.apps.gmm.addaplace.controller.AddPlaceController)object;
    // eventLogger() is called again further down for the logger field, so both fields get whatever
    // that method returns on each call.
    com.google.android.apps.gmm.ai.events.EventLogger uiEventLogger = this.component.appComponent.parentComponent.eventLogger();
    if (uiEventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    controller.uiEventLogger = uiEventLogger;
    com.google.android.apps.gmm.map.MapController mapController = this.component.mapComponent().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    // Optional.of rejects null, which the preceding checks already rule out, so the Optional is
    // always present here.
    controller.mapControllerOptional = com.google.common.base.Optional.of(mapController);
    Executor executor = this.component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    controller.executor = executor;
    // The activity held by the component is cast to BaseFragmentActivity; a different activity
    // type fails here with ClassCastException before the null check runs.
    com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity forActivityModule = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity)this.component.activity;
    if (forActivityModule == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    controller.activity = forActivityModule;
    com.google.android.apps.gmm.ai.events.EventLogger logger = this.component.appComponent.parentComponent.eventLogger();
    if (logger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    controller.logger = logger;
    com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.component.appComponent.parentComponent.executorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    controller.executorProvider = executorProvider;
    // Assigned without a null check, unlike the parentComponent lookups around it.
    controller.mapsActivityBackend = this.component.appComponent.mapsActivityBackend();
    MarkerManager markerManager = this.component.mapComponent().markerManager();
    if (markerManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    controller.markerManager = markerManager;
    // The FragmentStack is created on the first injection that needs it and stored on the activity
    // component, so every later user of that component shares the same stack.
    ActivityComponentImpl activityComponent = this.component;
    com.google.android.apps.gmm.base.fragments.host.FragmentStack fragmentStack = activityComponent.fragmentStack;
    if (fragmentStack == null) {
      fragmentStack = new com.google.android.apps.gmm.base.fragments.host.FragmentStack(activityComponent.activity);
      activityComponent.fragmentStack = fragmentStack;
    }
    controller.fragmentStack = fragmentStack;
    controller.viewBinder = this.component.viewBinder();
    controller.appServices = this.component.appServices();
    AppComponentImpl appComponent = this.component.appComponent;
    // Same read, create if null, store back pattern used for every provider below; the index
    // passed to the switching provider must be the same wherever a given field is filled (here 9
    // for loginManagerProvider, reused further down), or two callers could end up with providers
    // of different objects in one field.
    f.b.b_2 loginManagerProvider = appComponent.loginManagerProvider;
    if (loginManagerProvider == null) {
      loginManagerProvider = new AppSwitchingProvider<>(appComponent, 9);
      appComponent.loginManagerProvider = loginManagerProvider;
    }
    controller.loginManager = dagger.internal.a_2.a(loginManagerProvider);
    controller.viewTracker = this.component.viewTracker();
    controller.activityHelper = this.component.activityHelper();
    activityComponent = this.component;
    f.b.b_2 mapIssueReporterProvider = activityComponent.mapIssueReporterProvider;
    if (mapIssueReporterProvider == null) {
      mapIssueReporterProvider = new ActivitySwitchingProvider<>(activityComponent, 79);
      activityComponent.mapIssueReporterProvider = mapIssueReporterProvider;
    }
    // placeDetailsManager is taken from mapIssueReporterProvider (index 79), the same cached field
    // later passed to AddAPlaceFactory and HoursCardPresenterFactory.
    controller.placeDetailsManager = dagger.internal.a_2.a(mapIssueReporterProvider);
    activityComponent = this.component;
    f.b.b_2 feedbackManagerProvider = activityComponent.feedbackManagerProvider;
    if (feedbackManagerProvider == null) {
      feedbackManagerProvider = new ActivitySwitchingProvider<>(activityComponent, 56);
      activityComponent.feedbackManagerProvider = feedbackManagerProvider;
    }
    controller.feedbackManager = dagger.internal.a_2.a(feedbackManagerProvider);
    activityComponent = this.component;
    f.b.b_2 personalPlacesManagerProvider = activityComponent.personalPlacesManagerProvider;
    if (personalPlacesManagerProvider == null) {
      personalPlacesManagerProvider = new ActivitySwitchingProvider<>(activityComponent, 48);
      activityComponent.personalPlacesManagerProvider = personalPlacesManagerProvider;
    }
    controller.personalPlacesManager = dagger.internal.a_2.a(personalPlacesManagerProvider);
    activityComponent = this.component;
    f.b.b_2 placeManagerProvider = activityComponent.placeManagerProvider;
    if (placeManagerProvider == null) {
      placeManagerProvider = new ActivitySwitchingProvider<>(activityComponent, 17);
      activityComponent.placeManagerProvider = placeManagerProvider;
    }
    controller.placeManager = dagger.internal.a_2.a(placeManagerProvider);
    // Toaster and PreferenceStore are used only to construct a new ConnectivityMonitor, so each
    // injection gets its own monitor over the shared singletons.
    com.google.android.libraries.view.toast.Toaster toaster = this.component.appComponent.parentComponent.toaster();
    if (toaster == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    com.google.android.apps.gmm.shared.settings.PreferenceStore preferenceStore = this.component.appComponent.parentComponent.preferenceStore();
    if (preferenceStore == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    controller.connectivityMonitor = new com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor(toaster, preferenceStore);
    controller.agManager = this.component.agManager();
    // Start of the 22 providers handed to AddAPlaceFactory; each one is fetched or lazily created
    // in the order the constructor takes them.
    f.b.b_2<com.google.android.apps.gmm.base.views.controllers.ViewController> viewControllerProvider = this.component.viewControllerProvider();
    activityComponent = this.component;
    f.b.b_2 activityProvider = activityComponent.activityProvider;
    if (activityProvider == null) {
      activityProvider = new ActivitySwitchingProvider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(activityComponent, 21);
      activityComponent.activityProvider = activityProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 serverParametersProvider = appComponent.serverParametersProvider;
    if (serverParametersProvider == null) {
      serverParametersProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(appComponent, 72);
      appComponent.serverParametersProvider = serverParametersProvider;
    }
    activityComponent = this.component;
    f.b.b_2 curvularRendererProvider = activityComponent.curvularRendererProvider;
    if (curvularRendererProvider == null) {
      curvularRendererProvider = new ActivitySwitchingProvider<com.google.android.libraries.curvular.CurvularRenderer>(activityComponent, 99);
      activityComponent.curvularRendererProvider = curvularRendererProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 executorProviderProvider = appComponent.executorProviderProvider;
    if (executorProviderProvider == null) {
      executorProviderProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider>(appComponent, 5);
      appComponent.executorProviderProvider = executorProviderProvider;
    }
    activityComponent = this.component;
    f.b.b_2 mapControllerProvider = activityComponent.mapControllerProvider;
    if (mapControllerProvider == null) {
      mapControllerProvider = new ActivitySwitchingProvider<com.google.android.apps.gmm.map.MapController>(activityComponent, 36);
      activityComponent.mapControllerProvider = mapControllerProvider;
    }
    appComponent = this.component.appComponent;
    // The login provider field was already filled above, so this normally reuses that instance;
    // the create branch only runs if something cleared the field in between.
    f.b.b_2 loginManagerProvider2 = appComponent.loginManagerProvider;
    if (loginManagerProvider2 == null) {
      loginManagerProvider2 = new AppSwitchingProvider<>(appComponent, 9);
      appComponent.loginManagerProvider = loginManagerProvider2;
    }
    if (loginManagerProvider2 == null) {
      throw new NullPointerException();
    }
    // AddAPlaceFactory receives this dagger.internal.g_2 wrapper for the login slot rather than
    // the raw provider.
    dagger.internal.g_2 loginManagerLazyProvider = new dagger.internal.g_2<>(loginManagerProvider2);
    appComponent = this.component.appComponent;
    f.b.b_2 locationProviderProvider = appComponent.locationProviderProvider;
    if (locationProviderProvider == null) {
      locationProviderProvider = new AppSwitchingProvider<com.google.android.apps.gmm.location.updates.LocationProvider>(appComponent, 3);
      appComponent.locationProviderProvider = locationProviderProvider;
    }
    // These two providers are cached on this injector, not on a component, so they are shared only
    // among injections done by the same AddAPlaceMembersInjector.
    f.b.b_2 addressHandlerFactoryProvider = this.addressHandlerFactoryProvider;
    if (addressHandlerFactoryProvider == null) {
      addressHandlerFactoryProvider = new SwitchingProvider<com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory>(this, 0);
      this.addressHandlerFactoryProvider = addressHandlerFactoryProvider;
    }
    f.b.b_2 rpcRequestFactoryProvider = this.rpcRequestFactoryProvider;
    if (rpcRequestFactoryProvider == null) {
      rpcRequestFactoryProvider = new SwitchingProvider<com.google.android.apps.gmm.reportaproblem.common.rpc.RpcRequestFactory>(this, 1);
      this.rpcRequestFactoryProvider = rpcRequestFactoryProvider;
    }
    // Unlike its neighbours, this provider comes from an appComponent method and is not cached in
    // a field here.
    f.b.b_2 addAPlaceServiceProvider = this.component.appComponent.addAPlaceServiceProvider();
    appComponent = this.component.appComponent;
    f.b.b_2 eventLoggerProvider = appComponent.eventLoggerProvider;
    if (eventLoggerProvider == null) {
      eventLoggerProvider = new AppSwitchingProvider<com.google.android.apps.gmm.ai.events.EventLogger>(appComponent, 56);
      appComponent.eventLoggerProvider = eventLoggerProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 clockProvider = appComponent.clockProvider;
    if (clockProvider == null) {
      clockProvider = new AppSwitchingProvider<com.google.android.apps.gmm.cache.Clock>(appComponent, 101);
      appComponent.clockProvider = clockProvider;
    }
    activityComponent = this.component;
    // Same field and index 79 as the placeDetailsManager lookup above, so both normally hold the
    // same provider object.
    f.b.b_2 mapIssueReporterProvider2 = activityComponent.mapIssueReporterProvider;
    if (mapIssueReporterProvider2 == null) {
      mapIssueReporterProvider2 = new ActivitySwitchingProvider<com.google.android.apps.gmm.reportmapissue.api.MapIssueReporter>(activityComponent, 79);
      activityComponent.mapIssueReporterProvider = mapIssueReporterProvider2;
    }
    activityComponent = this.component;
    f.b.b_2 photoUploadManagerProvider = activityComponent.photoUploadManagerProvider;
    if (photoUploadManagerProvider == null) {
      photoUploadManagerProvider = new ActivitySwitchingProvider<com.google.android.apps.gmm.photo.api.PhotoUploadManager>(activityComponent, 55);
      activityComponent.photoUploadManagerProvider = photoUploadManagerProvider;
    }
    f.b.b_2<com.google.android.apps.gmm.photo.api.PhotoPicker> photoPickerProvider = this.component.appComponent.photoPickerProvider();
    activityComponent = this.component;
    f.b.b_2 placeManagerProvider2 = activityComponent.placeManagerProvider;
    if (placeManagerProvider2 == null) {
      placeManagerProvider2 = new ActivitySwitchingProvider<com.google.android.apps.gmm.place.api.PlaceManager>(activityComponent, 17);
      activityComponent.placeManagerProvider = placeManagerProvider2;
    }
    activityComponent = this.component;
    f.b.b_2 personalPlacesManagerProvider2 = activityComponent.personalPlacesManagerProvider;
    if (personalPlacesManagerProvider2 == null) {
      personalPlacesManagerProvider2 = new ActivitySwitchingProvider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager>(activityComponent, 48);
      activityComponent.personalPlacesManagerProvider = personalPlacesManagerProvider2;
    }
    // Indexes 3, 4 and 5 select the ReportFactory, HoursCardPresenterFactory and PresenterFactory
    // branches of SwitchingProvider; index 5 lazily pulls in indexes 6 and 7 through this
    // injector's fields.
    f.b.b_2 reportFactoryProvider = this.reportFactoryProvider;
    if (reportFactoryProvider == null) {
      reportFactoryProvider = new SwitchingProvider<com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory>(this, 3);
      this.reportFactoryProvider = reportFactoryProvider;
    }
    f.b.b_2 hoursCardPresenterFactoryProvider = this.hoursCardPresenterFactoryProvider;
    if (hoursCardPresenterFactoryProvider == null) {
      hoursCardPresenterFactoryProvider = new SwitchingProvider<com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory>(this, 4);
      this.hoursCardPresenterFactoryProvider = hoursCardPresenterFactoryProvider;
    }
    f.b.b_2 presenterFactoryProvider = this.presenterFactoryProvider;
    if (presenterFactoryProvider == null) {
      presenterFactoryProvider = new SwitchingProvider<com.google.android.apps.gmm.reportaproblem.common.address.PresenterFactory>(this, 5);
      this.presenterFactoryProvider = presenterFactoryProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 dataStoreProvider = appComponent.dataStoreProvider;
    if (dataStoreProvider == null) {
      dataStoreProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.storage.DataStore>(appComponent, 7);
      appComponent.dataStoreProvider = dataStoreProvider;
    }
    // Argument order must match the AddAPlaceFactory constructor exactly: 22 providers, of which
    // only the login slot is wrapped; none of them is asked for a value during injection.
    controller.addAPlaceFactory = new com.google.android.apps.gmm.addaplace.controller.AddAPlaceFactory(viewControllerProvider, activityProvider, serverParametersProvider, curvularRendererProvider, executorProviderProvider, mapControllerProvider, loginManagerLazyProvider, locationProviderProvider, addressHandlerFactoryProvider, rpcRequestFactoryProvider, addAPlaceServiceProvider, eventLoggerProvider, clockProvider,
        mapIssueReporterProvider2, photoUploadManagerProvider, photoPickerProvider, placeManagerProvider2, personalPlacesManagerProvider2, reportFactoryProvider, hoursCardPresenterFactoryProvider, presenterFactoryProvider, dataStoreProvider);
    // Second bundle: the 10 providers for PlaceSubmissionFactory, again re-reading cached fields
    // such as mapControllerProvider (index 36) and dataStoreProvider (index 7) that earlier steps
    // may already have filled.
    activityComponent = this.component;
    f.b.b_2 mapControllerProvider2 = activityComponent.mapControllerProvider;
    if (mapControllerProvider2 == null) {
      mapControllerProvider2 = new ActivitySwitchingProvider<com.google.android.apps.gmm.map.MapController>(activityComponent, 36);
      activityComponent.mapControllerProvider = mapControllerProvider2;
    }
    activityComponent = this.component;
    f.b.b_2 layersControllerProvider = activityComponent.layersControllerProvider;
    if (layersControllerProvider == null) {
      layersControllerProvider = new ActivitySwitchingProvider<com.google.android.apps.gmm.layers.state.LayersController>(activityComponent, 13);
      activityComponent.layersControllerProvider = layersControllerProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 deviceStateProvider = appComponent.deviceStateProvider;
    if (deviceStateProvider == null) {
      deviceStateProvider = new AppSwitchingProvider<com.google.android.libraries.device.DeviceState>(appComponent, 1);
      appComponent.deviceStateProvider = deviceStateProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 eventBusProvider = appComponent.eventBusProvider;
    if (eventBusProvider == null) {
      eventBusProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.events.EventBus>(appComponent, 2);
      appComponent.eventBusProvider = eventBusProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 suggestManagerProvider = appComponent.suggestManagerProvider;
    if (suggestManagerProvider == null) {
      suggestManagerProvider = new AppSwitchingProvider<com.google.android.apps.gmm.suggest.SuggestManager>(appComponent, 423);
      appComponent.suggestManagerProvider = suggestManagerProvider;
    }
    activityComponent = this.component;
    f.b.b_2 rpcDispatcherProvider = activityComponent.rpcDispatcherProvider;
    if (rpcDispatcherProvider == null) {
      rpcDispatcherProvider = new ActivitySwitchingProvider<com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher>(activityComponent, 35);
      activityComponent.rpcDispatcherProvider = rpcDispatcherProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 preferenceStoreProvider = appComponent.preferenceStoreProvider;
    if (preferenceStoreProvider == null) {
      preferenceStoreProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore>(appComponent, 100);
      appComponent.preferenceStoreProvider = preferenceStoreProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 serverParametersProvider2 = appComponent.serverParametersProvider;
    if (serverParametersProvider2 == null) {
      serverParametersProvider2 = new AppSwitchingProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(appComponent, 72);
      appComponent.serverParametersProvider = serverParametersProvider2;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 settingsManagerProvider = appComponent.settingsManagerProvider;
    if (settingsManagerProvider == null) {
      settingsManagerProvider = new AppSwitchingProvider<com.google.android.apps.gmm.settings.preferences.api.SettingsManager>(appComponent, 366);
      appComponent.settingsManagerProvider = settingsManagerProvider;
    }
    appComponent = this.component.appComponent;
    f.b.b_2 dataStoreProvider2 = appComponent.dataStoreProvider;
    if (dataStoreProvider2 == null) {
      dataStoreProvider2 = new AppSwitchingProvider<com.google.android.apps.gmm.shared.storage.DataStore>(appComponent, 7);
      appComponent.dataStoreProvider = dataStoreProvider2;
    }
    // Argument order must match the PlaceSubmissionFactory constructor; a swapped pair of
    // providers with the same declared raw type would compile but wire the wrong dependency.
    controller.submissionFactory = new com.google.android.apps.gmm.addaplace.submit.PlaceSubmissionFactory(mapControllerProvider2, layersControllerProvider, deviceStateProvider, eventBusProvider, suggestManagerProvider, rpcDispatcherProvider, preferenceStoreProvider, serverParametersProvider2, settingsManagerProvider, dataStoreProvider2);
    // Third bundle: map controller, RPC dispatcher and preference store providers for
    // ReportParamsFactory, each reusing the cached field if already present.
    activityComponent = this.component;
    f.b.b_2 mapControllerProvider3 = activityComponent.mapControllerProvider;
    if (mapControllerProvider3 == null) {
      mapControllerProvider3 = new ActivitySwitchingProvider<com.google.android.apps.gmm.map.MapController>(activityComponent, 36);
      activityComponent.mapControllerProvider = mapControllerProvider3;
    }
    activityComponent = this.component;
    f.b.b_2 rpcDispatcherProvider2 = activityComponent.rpcDispatcherProvider;
    if (rpcDispatcherProvider2 == null) {
      rpcDispatcherProvider2 = new ActivitySwitchingProvider<com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher>(activityComponent, 35);
      activityComponent.rpcDispatcherProvider = rpcDispatcherProvider2;
    }
    appComponent = this.component.appComponent;
    f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> preferenceStoreProvider2 = appComponent.preferenceStoreProvider;
    if (preferenceStoreProvider2 == null) {
      preferenceStoreProvider2 = new AppSwitchingProvider<>(appComponent, 100);
      appComponent.preferenceStoreProvider = preferenceStoreProvider2;
    }
    controller.reportParamsFactory = new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParamsFactory(mapControllerProvider3, rpcDispatcherProvider2, preferenceStoreProvider2);
    // Unlike clockProvider passed to AddAPlaceFactory, this resolves the clock immediately and
    // fails injection if it is null.
    com.google.android.apps.gmm.cache.Clock clock = this.component.appComponent.parentComponent.clock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    controller.clock = clock;
    com.google.android.apps.gmm.addaplace.controller.AddPlaceController target = this.target;
    // The helper is built around the target captured in the constructor.
    controller.addressHelper = new com.google.android.apps.gmm.reportaproblem.common.helper.AddPlaceHelper(target);
    // A fresh ViewBinder and ViewController are created per injection rather than taken from the
    // component's viewControllerProvider.
    controller.curvularBinder = new com.google.android.libraries.curvular.ViewBinder();
    controller.viewController = new com.google.android.apps.gmm.base.views.controllers.ViewController();
    activityComponent = this.component;
    f.b.b_2 mapControllerProvider4 = activityComponent.mapControllerProvider;
    if (mapControllerProvider4 == null) {
      mapControllerProvider4 = new ActivitySwitchingProvider<>(activityComponent, 36);
      activityComponent.mapControllerProvider = mapControllerProvider4;
    }
    // Map controller and camera state are passed to CameraStatePreserver only as the results of
    // dagger.internal.a_2.a over their cached providers (indexes 36 and 39), not as resolved
    // objects.
    dagger.b_2 mapControllerLazy = dagger.internal.a_2.a(mapControllerProvider4);
    activityComponent = this.component;
    f.b.b_2 cameraStateProvider = activityComponent.cameraStateProvider;
    if (cameraStateProvider == null) {
      cameraStateProvider = new ActivitySwitchingProvider<>(activityComponent, 39);
      activityComponent.cameraStateProvider = cameraStateProvider;
    }
    dagger.b_2 cameraStateLazy = dagger.internal.a_2.a(cameraStateProvider);
    controller.cameraStatePreserver = new com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver(mapControllerLazy, cameraStateLazy);
    controller.environment = this.component.environment();
  }
}
