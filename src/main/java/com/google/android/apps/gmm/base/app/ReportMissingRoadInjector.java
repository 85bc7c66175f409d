/*
 * Fills the dependency fields of a ReportMissingRoadFragment from an AppComponent. The builder
 * hands over the fragment, and the constructor keeps it both as a plain reference and wrapped in
 * an InstanceFactory; a(Object) then assigns the fields one after another. Missing providers are
 * created on first use and cached, most of them on the shared AppComponent and two on this
 * injector, so later injections reuse them. Objects the component returns directly are
 * null-checked, and a null stops injection with NullPointerException partway through, so the
 * fields set before it stay assigned.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.feedback.api.FeedbackReporter;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.reportmissingroad.ui.UgcSettings;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.reportmissingroad.reporter.MissingRoadReporterFactory;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadOverlayFactory;
import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadReportFactory;
import com.google.android.apps.gmm.reportmissingroad.ui.ReportMissingRoadFragment;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.ViewBindingFactory;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Optional;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import f.provide.b_2;

import java.util.concurrent.Executor;

final class ReportMissingRoadInjector implements dagger.a.b_2 {

  public final AppComponent component;

  /**
   * Gives MissingRoadReportFactory a provider for the fragment captured at build time.
   */
  private final b_2<ReportMissingRoadFragment> instanceProvider;
  /**
   * Plain reference to the same fragment, used only to build UgcSettings.
   */
  private final ReportMissingRoadFragment instance;

  /**
   * Per-injector caches, filled by ReportProvider2 with id 0 here and id 1 for problemProvider;
   * volatile so a provider stored by one thread is visible to other threads.
   */
  private volatile b_2<MissingRoadReporterFactory> missingRoadProvider;
  private volatile b_2<ReportFactory> problemProvider;

  ReportMissingRoadInjector(AppComponent appComponent, ReportMissingRoadBuilder builder) {
    this.component = appComponent;

    ReportMissingRoadFragment fragment = builder.reportMissingRoad;
    // The builder's a() already refuses a null fragment, but this check also covers an injector
    // constructed directly from a builder whose field is unset.
    if (fragment == null) {
      throw new NullPointerException("instance cannot be null");
    }

    this.instanceProvider = new InstanceFactory(fragment);
    this.instance = builder.reportMissingRoad;
  }

  @Override
  public final void a(Object object) {
    // The fragment whose fields get filled is this argument, not the stored instance; any other
    // type throws ClassCastException here.
    ReportMissingRoadFragment reportMissingRoadFragment = (ReportMissingRoadFragment)object;

    EventLogger eventLogger = this.component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    reportMissingRoadFragment.eventLogger = eventLogger;

    // This mapController() result ends up wrapped in Optional.of, which itself rejects null; a
    // separate call below supplies cameraUpdater.
    MapController camera = this.component.mapServices().mapController();
    if (camera == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (camera == null) {
      throw new NullPointerException();
    }
    Optional<MapController> cameraProvider = Optional.of(camera);
    reportMissingRoadFragment.optionalMapController = cameraProvider;

    Executor executor = this.component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    reportMissingRoadFragment.executor = executor;

    // Pattern used throughout: read the provider cached on the component, and if it is absent
    // build a SwitchingProvider27 and store it, so every injector sharing this component reuses
    // one provider object.
    b_2 reportMapIssueProvider = this.component.reportMapIssueProvider;
    if (reportMapIssueProvider == null) {
      AppComponent appComponent = this.component;
      int i = 79;
      reportMapIssueProvider = new SwitchingProvider27(appComponent, i);
      appComponent.reportMapIssueProvider = reportMapIssueProvider;
    }


    // Cached on this injector rather than on the component, so each injector creates its own
    // ReportProvider2 once and reuses it on later a(Object) calls.
    b_2<MissingRoadReporterFactory> missingRoadReporterProvider = this.missingRoadProvider;
    if (missingRoadReporterProvider == null) {
      int i = 0;
      missingRoadReporterProvider = new ReportProvider2(this, i);
      this.missingRoadProvider = missingRoadReporterProvider;
    }


    b_2<ReportFactory> reportFactoryProvider = this.problemProvider;
    if (reportFactoryProvider == null) {
      int i = 1;
      reportFactoryProvider = new ReportProvider2(this, i);
      this.problemProvider = reportFactoryProvider;
    }


    b_2 activityProvider = this.component.activityProvider;

    b_2<ViewController> viewControllerProvider = this.component.viewControllerProvider();

    b_2 curvularProvider = this.component.viewFactoryProvider;
    if (curvularProvider == null) {
      curvularProvider = new SwitchingProvider27(this.component, 22);
      this.component.viewFactoryProvider = curvularProvider;
    }


    b_2<ReportMissingRoadFragment> reportMissingRoadFragmentProvider = this.instanceProvider;

    b_2 reportMissingRoadProvider = this.component.reportMissingRoadProvider2;
    if (reportMissingRoadProvider == null) {
      AppComponent appComponent = this.component;
      int i = 852;
      reportMissingRoadProvider = new SwitchingProvider27(appComponent, i);
      appComponent.reportMissingRoadProvider2 = reportMissingRoadProvider;
    }

    // Receives the eight providers gathered above, including the InstanceFactory around the
    // fragment captured at construction.
    MissingRoadReportFactory facto = new MissingRoadReportFactory(reportMapIssueProvider, missingRoadReporterProvider, reportFactoryProvider, activityProvider, viewControllerProvider, curvularProvider, reportMissingRoadFragmentProvider, reportMissingRoadProvider);
    reportMissingRoadFragment.presenterComponents = facto;

    b_2<FeedbackReporter> feedbackProvider = this.component.feedbackProvider;
    if (feedbackProvider == null) {
      int i = 56;
      feedbackProvider = new SwitchingProvider27(this.component, i);
      this.component.feedbackProvider = feedbackProvider;
    }
    // The provider itself is injected, not a FeedbackReporter, so the fragment decides when to
    // obtain one.
    reportMissingRoadFragment.feedbackProvider = feedbackProvider;

    ToastManager toastManager = this.component.appComponent.parentComponent.toastManager();
    if (toastManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    PreferenceStore preferenceStoreProvider = this.component.appComponent.parentComponent.preferenceStore();
    if (preferenceStoreProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    // A new ConnectivityMonitor is built on every injection from the toast manager and preference
    // store, both null-checked first.
    ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor(toastManager, preferenceStoreProvider);
    reportMissingRoadFragment.feedbackCoordinator = connectivityMonitor;

    ExecutorProvider executorProvider = this.component.appComponent.parentComponent.executorProvider();
    if (executorProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    reportMissingRoadFragment.backgroundTasks = executorProvider;

    // Same mapServices().mapController() call as above, but assigned directly without the Optional
    // wrapper.
    MapController mapController = this.component.mapServices().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    reportMissingRoadFragment.cameraUpdater = mapController;

    MarkerManager markerManager = this.component.mapServices().markerManager();
    if (markerManager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    reportMissingRoadFragment.mapView = markerManager;

    reportMissingRoadFragment.layoutEngine = this.component.getViewBinder();

    reportMissingRoadFragment.pageController = this.component.appServices();

    ReportMissingRoadFragment instance = this.instance;
    // Built from the fragment captured by the constructor; this matches the injected fragment when
    // the caller passes the one given to the builder.
    UgcSettings sets = new UgcSettings(instance);
    reportMissingRoadFragment.promptState = sets;

    reportMissingRoadFragment.reportProblemFlags = this.component.reportProblemFlags();

    b_2<MapController> mapProvider3 = this.component.mapProvider3;
    if (mapProvider3 == null) {
      int i = 36;
      mapProvider3 = new SwitchingProvider27(this.component, i);
      this.component.mapProvider3 = mapProvider3;
    }
    // DoubleCheck.lazy memoizes: the first get() calls the provider and later calls return that
    // same object, so CameraStatePreserver receives each of its two dependencies at most once per
    // Lazy.
    dagger.Lazy<MapController> mapProviderLazy = DoubleCheck.lazy(mapProvider3);

    b_2<MapCamera> mapProvider2 = this.component.mapProvider2;
    if (mapProvider2 == null) {
      int i = 39;
      mapProvider2 = new SwitchingProvider27(this.component, i);
      this.component.mapProvider2 = mapProvider2;
    }

    CameraStatePreserver cameraStatePreserver = new CameraStatePreserver(mapProviderLazy, DoubleCheck.lazy(mapProvider2));
    reportMissingRoadFragment.cameraState = cameraStatePreserver;

    // Normally already set by the step above; rereading the same field gives the overlay factory
    // the same provider that CameraStatePreserver got.
    b_2<MapController> statePreserverComponentProvider = this.component.mapProvider3;
    if (statePreserverComponentProvider == null) {
      AppComponent appComponent = this.component;
      int i = 36;
      statePreserverComponentProvider = new SwitchingProvider27(appComponent, i);
      appComponent.mapProvider3 = statePreserverComponentProvider;
    }

    b_2 mapComponentProvider = this.component.mapComponentProvider;
    if (mapComponentProvider == null) {
      AppComponent appComponent = this.component;
      int i = 853;
      mapComponentProvider = new SwitchingProvider27(appComponent, i);
      appComponent.mapComponentProvider = mapComponentProvider;
    }

    b_2 mapTaskRunnerProvider = this.component.mapTaskRunnerProvider;
    if (mapTaskRunnerProvider == null) {
      AppComponent appComponent = this.component;
      int i = 812;
      mapTaskRunnerProvider = new SwitchingProvider27(appComponent, i);
      appComponent.mapTaskRunnerProvider = mapTaskRunnerProvider;
    }

    // Rereads mapProvider2, which the CameraStatePreserver step has normally already filled.
    b_2<MapCamera> cameraProvider2 = this.component.mapProvider2;
    if (cameraProvider2 == null) {
      int i = 39;
      cameraProvider2 = new SwitchingProvider27(this.component, i);
      this.component.mapProvider2 = cameraProvider2;
    }

    MissingRoadOverlayFactory missingRoadOverlayFactory = new MissingRoadOverlayFactory(statePreserverComponentProvider, mapComponentProvider, mapTaskRunnerProvider, cameraProvider2);
    reportMissingRoadFragment.pathOverlayFactory = missingRoadOverlayFactory;

    // A fresh ViewBindingFactory on each injection, not taken from the component.
    ViewBindingFactory viewFactory = new ViewBindingFactory();
    reportMissingRoadFragment.viewFactory = viewFactory;

    // Checked directly rather than through a provider; a null here stops injection after every
    // other field has been set.
    MapCamera camera2 = this.component.mapServices().mapCamera();
    if (!(camera2 != null)) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    reportMissingRoadFragment.mapController = camera2;

  }
}
