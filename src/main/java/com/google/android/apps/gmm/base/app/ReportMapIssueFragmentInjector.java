/*
 * Fills the injectable fields of a ReportMapIssueFragment from an ActivityComponentImpl and the
 * AppComponentImpl it reaches through appComponent. The single entry point a(Object) takes each
 * dependency either straight from a component getter or from a provider field. Each such field is
 * read from the component or this injector and, while still null, is created and written back so
 * later injections reuse it. Activity-level providers are cached on the component, app-level ones
 * on appComponent, and FragmentInjectorPlaceholder providers on this injector's own volatile
 * fields. The gathered providers are then passed, some wrapped in DoubleCheck.lazy, into the
 * factories, overlay and camera helper assigned to the fragment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.common.data.ReportDataFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ProblemReportHandler;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.overlay.RoadDirectionalityOverlay;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueRequestBuilder;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueControllerFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueView;
import com.google.android.apps.gmm.reportmapissue.ui.AddressLoader;
import com.google.android.apps.gmm.reportmapissue.ui.ExtentSelectorFactory;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueDetailsFactory;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueHelper;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueSession;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFragment;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueViewModelFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.util.concurrent.TaskExecutors;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewFactory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Injects the dependencies of {@link ReportMapIssueFragment}; shared providers are created on
 * first use and cached on the owning component.
 */
final class ReportMapIssueFragmentInjector implements dagger.a.b_2 {
  /**
   * Injector-scoped provider slots, each left null until a(Object) first needs it and then holding
   * a FragmentInjectorPlaceholder built with this injector and a fixed integer, so later calls on
   * the same injector reuse that provider object.
   */
  private volatile Provider<ReportMapIssueView> reportMapIssueViewProvider;
  
  private volatile Provider<ReportFactory> reportFactoryProvider;
  
  private volatile Provider<HoursCardPresenterFactory> hoursProvider;
  
  /**
   * The activity-level component that every shared provider is read from and cached on; it is
   * fixed at construction and never reassigned.
   */
  public final ActivityComponentImpl component;
  
  private volatile Provider<DialogControllerFactory> problemSubmitProvider;
  
  /**
   * Public, unlike the slots a(Object) fills, so other classes in the package hierarchy can read
   * or set it directly.
   */
  public volatile Provider<MapIssueDetailsFactory> mapIssueDetailsFactoryProvider;
  
  private volatile Provider<ProblemReportHandler> problemReportHandlerProvider;
  
  public volatile Provider<GmmService> netSupplierProvider;
  
  public volatile Provider<MapIssueSession> mapIssueSessionProvider;
  
  public volatile GmmService netSupplier;
  
  private volatile Provider<AddressHandlerFactory> addressHandlerFactoryProvider;
  
  private volatile Provider<MapIssueSubmitterFactory> submitterFactoryProvider;
  
  private volatile Provider<AddressLoader> addressLoaderProvider;
  
  private volatile Provider<ExtentSelectorFactory> extentSelectorFactoryProvider;
  
  private volatile Provider<ReportStateHolder> reportStateHolderProvider;
  
  public volatile Provider<MapIssueHelper> mapIssueProvider;
  
  /**
   * Stores the component only; no provider is created until a(Object) runs.
   */
  ReportMapIssueFragmentInjector(ActivityComponentImpl component) {
    this.component = component;
  }
  
  /**
   * Injects in a fixed order: the simple fields first, then mapIssueController, clockProvider,
   * mapIssueBuilder, viewFactory, the two Lazy map fields, config, cameraState and finally
   * controllerFactory. If a null check throws partway, fields assigned before it stay set, later
   * ones stay untouched, and providers already cached on the components remain cached.
   */
  @Override
  public final void a(Object instance) {
    // The cast comes before any field is touched, so passing anything other than a
    // ReportMapIssueFragment fails with ClassCastException and leaves no partial injection.
    ReportMapIssueFragment fragment = (ReportMapIssueFragment) instance;
    // Component getters are null-checked so a null result fails at once with a
    // NullPointerException instead of leaving the fragment field null; the same guard is repeated
    // for the background executor, clock provider and server parameters.
    EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    // The map controller is fetched eagerly as a value from the map component cache, separate from
    // the map controller provider cached on the component further down.
    MapController mapController = this.component.getMapComponentCache().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    // Optional.of would throw on null, but the checks above have already excluded that, so the
    // holder assigned here always contains a controller.
    fragment.mapControllerHolder = com.google.common.base.Optional.of(mapController);
    Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = executor;
    // screenManager and viewRenderer are assigned with no null check, so whatever these getters
    // return reaches the fragment as is.
    fragment.screenManager = this.component.appServices();
    fragment.viewRenderer = this.component.getViewBinder();
    // From here up to the ReportMapIssueFactory call, every provider that factory needs is
    // gathered into a local; its constructor takes them positionally, so the order at the call has
    // to match its parameter list.
    Provider<ViewController> viewControllerProvider = this.component.getViewProvider();
    AppComponentImpl appComponent = this.component.appComponent;
    // Get-or-create step used for every cached provider below: read the field, and if it is null
    // build a switching provider bound to the owning component with a fixed integer and store it
    // back. On a first injection serverParametersProvider is null, so one AppSwitchingProvider is
    // created and saved; on a second injection the saved one is returned unchanged.
    Provider<ServerParameters> serverParametersProvider = appComponent.serverParametersProvider;
    if (serverParametersProvider == null) {
      serverParametersProvider = new AppSwitchingProvider<>(appComponent, 72);
      appComponent.serverParametersProvider = serverParametersProvider;
    }
    Provider<DefaultBase> defaultBaseProvider = this.component.defaultBaseProvider;
    if (defaultBaseProvider == null) {
      defaultBaseProvider = new ActivitySwitchingProvider<>(this.component, 99);
      this.component.defaultBaseProvider = defaultBaseProvider;
    }
    // appComponent is re-read from the component before each app-level lookup; it is the same
    // field each time, so every lookup caches onto the same app component.
    appComponent = this.component.appComponent;
    Provider<ClockProvider> clockProviderProvider = appComponent.clockProviderProvider;
    if (clockProviderProvider == null) {
      clockProviderProvider = new AppSwitchingProvider<>(appComponent, 101);
      appComponent.clockProviderProvider = clockProviderProvider;
    }
    appComponent = this.component.appComponent;
    Provider<TaskExecutors> taskExecutorsProvider = appComponent.taskExecutorsProvider;
    if (taskExecutorsProvider == null) {
      taskExecutorsProvider = new AppSwitchingProvider<>(appComponent, 5);
      appComponent.taskExecutorsProvider = taskExecutorsProvider;
    }
    // The photo helper provider, like the feature provider below, is a raw Provider from a getter
    // and is passed on without the get-or-create step or a null check.
    Provider photoHelperProvider = this.component.appComponent.getPhotoHelperProvider();
    Provider<PhotoManager> photoManagerProvider = this.component.appComponent.getPhotoServiceProvider();
    Provider<ViewFactory> viewFactoryProvider = this.component.viewFactoryProvider;
    if (viewFactoryProvider == null) {
      viewFactoryProvider = new ActivitySwitchingProvider<>(this.component, 22);
      this.component.viewFactoryProvider = viewFactoryProvider;
    }
    Provider<ViewBinder> viewBinderProvider = this.component.viewBinderProvider;
    if (viewBinderProvider == null) {
      viewBinderProvider = new ActivitySwitchingProvider<>(this.component, 108);
      this.component.viewBinderProvider = viewBinderProvider;
    }
    Provider<ReportMapIssueNavigator> navigatorProvider = this.component.reportMapIssueNavigatorProvider;
    if (navigatorProvider == null) {
      navigatorProvider = new ActivitySwitchingProvider<>(this.component, 79);
      this.component.reportMapIssueNavigatorProvider = navigatorProvider;
    }
    Provider<ReportDataFactory> reportDataFactoryProvider = this.component.reportDataFactoryProvider;
    if (reportDataFactoryProvider == null) {
      reportDataFactoryProvider = new ActivitySwitchingProvider<>(this.component, 745);
      this.component.reportDataFactoryProvider = reportDataFactoryProvider;
    }
    Provider<PhotoCache> photoCacheProvider = this.component.photoCacheProvider;
    if (photoCacheProvider == null) {
      photoCacheProvider = new ActivitySwitchingProvider<>(this.component, 55);
      this.component.photoCacheProvider = photoCacheProvider;
    }
    Provider featureProvider = this.component.getFeatureProvider();
    Provider<MapIssueRequestBuilder> requestBuilderProvider = this.component.mapIssueRequestBuilderProvider;
    if (requestBuilderProvider == null) {
      requestBuilderProvider = new ActivitySwitchingProvider<>(this.component, 849);
      this.component.mapIssueRequestBuilderProvider = requestBuilderProvider;
    }
    appComponent = this.component.appComponent;
    Provider<LoginService> loginServiceProvider = appComponent.loginServiceProvider;
    if (loginServiceProvider == null) {
      loginServiceProvider = new AppSwitchingProvider<>(appComponent, 9);
      appComponent.loginServiceProvider = loginServiceProvider;
    }
    Provider<ReportMapIssueControllerFactory> controllerFactoryProvider =
        this.component.reportMapIssueControllerFactoryProvider;
    if (controllerFactoryProvider == null) {
      controllerFactoryProvider = new ActivitySwitchingProvider<>(this.component, 850);
      this.component.reportMapIssueControllerFactoryProvider = controllerFactoryProvider;
    }
    // The next providers are scoped to this injector rather than to the component; each
    // placeholder is created with this, so its cache lives only as long as this injector instance.
    Provider<ReportStateHolder> reportStateHolderProvider = this.reportStateHolderProvider;
    if (reportStateHolderProvider == null) {
      reportStateHolderProvider = new FragmentInjectorPlaceholder<>(this, 0);
      this.reportStateHolderProvider = reportStateHolderProvider;
    }
    Provider<AddressLoader> addressLoaderProvider = this.addressLoaderProvider;
    if (addressLoaderProvider == null) {
      addressLoaderProvider = new FragmentInjectorPlaceholder<>(this, 3);
      this.addressLoaderProvider = addressLoaderProvider;
    }
    Provider<HoursCardPresenterFactory> hoursProvider = this.hoursProvider;
    if (hoursProvider == null) {
      hoursProvider = new FragmentInjectorPlaceholder<>(this, 5);
      this.hoursProvider = hoursProvider;
    }
    Provider<AddressHandlerFactory> addressHandlerFactoryProvider = this.addressHandlerFactoryProvider;
    if (addressHandlerFactoryProvider == null) {
      addressHandlerFactoryProvider = new FragmentInjectorPlaceholder<>(this, 6);
      this.addressHandlerFactoryProvider = addressHandlerFactoryProvider;
    }
    Provider<ProblemReportHandler> problemReportHandlerProvider = this.problemReportHandlerProvider;
    if (problemReportHandlerProvider == null) {
      problemReportHandlerProvider = new FragmentInjectorPlaceholder<>(this, 7);
      this.problemReportHandlerProvider = problemReportHandlerProvider;
    }
    Provider<MapIssueSubmitterFactory> submitterFactoryProvider = this.submitterFactoryProvider;
    if (submitterFactoryProvider == null) {
      submitterFactoryProvider = new FragmentInjectorPlaceholder<>(this, 9);
      this.submitterFactoryProvider = submitterFactoryProvider;
    }
    // The map controller provider is activity-level and cached on the component, independent of
    // the MapController value fetched at the start.
    Provider<MapController> mapControllerProvider = this.component.mapControllerProvider;
    if (mapControllerProvider == null) {
      mapControllerProvider = new ActivitySwitchingProvider<>(this.component, 36);
      this.component.mapControllerProvider = mapControllerProvider;
    }
    Provider<ReportFactory> reportFactoryProvider = this.reportFactoryProvider;
    if (reportFactoryProvider == null) {
      reportFactoryProvider = new FragmentInjectorPlaceholder<>(this, 10);
      this.reportFactoryProvider = reportFactoryProvider;
    }
    Provider<DialogControllerFactory> problemSubmitProvider = this.problemSubmitProvider;
    if (problemSubmitProvider == null) {
      problemSubmitProvider = new FragmentInjectorPlaceholder<>(this, 11);
      this.problemSubmitProvider = problemSubmitProvider;
    }
    // The IO executor provider comes from an app getter on every call and is not cached by this
    // injector.
    Provider<Executor> ioExecutorProvider = this.component.appComponent.getIoExecutorProvider();
    // Only providers are passed in; a new factory instance is assigned on every a(Object) call,
    // while the cached providers it receives are shared across calls.
    fragment.mapIssueController = new ReportMapIssueFactory(viewControllerProvider, serverParametersProvider,
        defaultBaseProvider, clockProviderProvider, taskExecutorsProvider, photoHelperProvider, photoManagerProvider,
        viewFactoryProvider, viewBinderProvider, navigatorProvider, reportDataFactoryProvider, photoCacheProvider,
        featureProvider, requestBuilderProvider, loginServiceProvider, controllerFactoryProvider,
        reportStateHolderProvider, addressLoaderProvider, hoursProvider, addressHandlerFactoryProvider,
        problemReportHandlerProvider, submitterFactoryProvider, mapControllerProvider, reportFactoryProvider,
        problemSubmitProvider, ioExecutorProvider);
    // The clock provider and, below, the server parameters are also injected as plain values from
    // the parent component, alongside the providers of the same types handed to the factory above.
    ClockProvider clockProvider = this.component.appComponent.parentComponent.getClockProvider();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.clockProvider = clockProvider;
    // The component field is read again before each use instead of reusing the earlier local, so
    // whichever provider the component holds at that moment is used; the get-or-create check
    // covers the null case.
    mapControllerProvider = this.component.mapControllerProvider;
    if (mapControllerProvider == null) {
      mapControllerProvider = new ActivitySwitchingProvider<>(this.component, 36);
      this.component.mapControllerProvider = mapControllerProvider;
    }
    // DoubleCheck.lazy wraps a provider in a Lazy that calls get() once and then returns the
    // memoized result; each call makes a separate Lazy, so the overlay, the fragment field and the
    // camera preserver each memoize their own value from the same provider.
    Lazy overlayMapController = DoubleCheck.lazy(mapControllerProvider);
    Provider mapProvider = this.component.mapProvider;
    if (mapProvider == null) {
      mapProvider = new ActivitySwitchingProvider<>(this.component, 86);
      this.component.mapProvider = mapProvider;
    }
    Lazy overlayMap = DoubleCheck.lazy(mapProvider);
    // The activity is handed over as the current object rather than through a provider, while the
    // map, controller and events arguments stay lazy.
    android.support.v7.app.p activity = this.component.activity;
    Provider mapEventsProvider = this.component.mapEventsProvider;
    if (mapEventsProvider == null) {
      mapEventsProvider = new ActivitySwitchingProvider<>(this.component, 39);
      this.component.mapEventsProvider = mapEventsProvider;
    }
    Lazy overlayMapEvents = DoubleCheck.lazy(mapEventsProvider);
    ServerParameters serverParameters = this.component.appComponent.parentComponent.getServerParameters();
    if (serverParameters == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // mapIssueBuilder receives a new RoadDirectionalityOverlay on every injection, built from
    // three Lazy wrappers plus the activity and the server parameters fetched just above.
    fragment.mapIssueBuilder = new RoadDirectionalityOverlay(overlayMapController, overlayMap, activity,
        overlayMapEvents, serverParameters);
    fragment.viewFactory = new ViewBinder();
    mapEventsProvider = this.component.mapEventsProvider;
    if (mapEventsProvider == null) {
      mapEventsProvider = new ActivitySwitchingProvider<>(this.component, 39);
      this.component.mapEventsProvider = mapEventsProvider;
    }
    // The fragment gets its own Lazy wrappers for map events and the map controller, separate from
    // those given to the overlay.
    fragment.mapEventProvider = DoubleCheck.lazy(mapEventsProvider);
    mapControllerProvider = this.component.mapControllerProvider;
    if (mapControllerProvider == null) {
      mapControllerProvider = new ActivitySwitchingProvider<>(this.component, 36);
      this.component.mapControllerProvider = mapControllerProvider;
    }
    fragment.mapControllerProvider = DoubleCheck.lazy(mapControllerProvider);
    // config is taken from the component getter without a null check.
    fragment.config = this.component.getConfig();
    mapControllerProvider = this.component.mapControllerProvider;
    if (mapControllerProvider == null) {
      mapControllerProvider = new ActivitySwitchingProvider<>(this.component, 36);
      this.component.mapControllerProvider = mapControllerProvider;
    }
    // Two further independent Lazy wrappers over the same map controller and map events providers,
    // used only by the camera state preserver.
    Lazy cameraMapController = DoubleCheck.lazy(mapControllerProvider);
    mapEventsProvider = this.component.mapEventsProvider;
    if (mapEventsProvider == null) {
      mapEventsProvider = new ActivitySwitchingProvider<>(this.component, 39);
      this.component.mapEventsProvider = mapEventsProvider;
    }
    Lazy cameraMapEvents = DoubleCheck.lazy(mapEventsProvider);
    fragment.cameraState = new CameraStatePreserver(cameraMapController, cameraMapEvents);
    // activityProvider is read as is, without the get-or-create step the other component providers
    // use, and controllerViewProvider comes from the same getter used for the first factory.
    Provider activityProvider = this.component.activityProvider;
    Provider<ViewController> controllerViewProvider = this.component.getViewProvider();
    // The view-model factory reuses the navigator, request builder, controller factory and view
    // factory providers cached above, plus two injector-scoped placeholders created here on first
    // use.
    Provider<ExtentSelectorFactory> extentSelectorFactoryProvider = this.extentSelectorFactoryProvider;
    if (extentSelectorFactoryProvider == null) {
      extentSelectorFactoryProvider = new FragmentInjectorPlaceholder<>(this, 12);
      this.extentSelectorFactoryProvider = extentSelectorFactoryProvider;
    }
    navigatorProvider = this.component.reportMapIssueNavigatorProvider;
    if (navigatorProvider == null) {
      navigatorProvider = new ActivitySwitchingProvider<>(this.component, 79);
      this.component.reportMapIssueNavigatorProvider = navigatorProvider;
    }
    requestBuilderProvider = this.component.mapIssueRequestBuilderProvider;
    if (requestBuilderProvider == null) {
      requestBuilderProvider = new ActivitySwitchingProvider<>(this.component, 849);
      this.component.mapIssueRequestBuilderProvider = requestBuilderProvider;
    }
    Provider<ReportMapIssueView> reportMapIssueViewProvider = this.reportMapIssueViewProvider;
    if (reportMapIssueViewProvider == null) {
      reportMapIssueViewProvider = new FragmentInjectorPlaceholder<>(this, 13);
      this.reportMapIssueViewProvider = reportMapIssueViewProvider;
    }
    controllerFactoryProvider = this.component.reportMapIssueControllerFactoryProvider;
    if (controllerFactoryProvider == null) {
      controllerFactoryProvider = new ActivitySwitchingProvider<>(this.component, 850);
      this.component.reportMapIssueControllerFactoryProvider = controllerFactoryProvider;
    }
    viewFactoryProvider = this.component.viewFactoryProvider;
    if (viewFactoryProvider == null) {
      viewFactoryProvider = new ActivitySwitchingProvider<>(this.component, 22);
      this.component.viewFactoryProvider = viewFactoryProvider;
    }
    // controllerFactory is the last field set; like mapIssueController it is a new factory on
    // every call, built over providers shared with earlier injections.
    fragment.controllerFactory = new ReportMapIssueViewModelFactory(activityProvider, controllerViewProvider,
        extentSelectorFactoryProvider, navigatorProvider, requestBuilderProvider, reportMapIssueViewProvider,
        controllerFactoryProvider, viewFactoryProvider);
  }
}
