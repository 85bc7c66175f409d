/*
 * Builds report-a-map-issue objects on demand, choosing what to build by the integer id fixed at
 * construction. Each case gathers providers from the owning ReportMapIssueMembersInjector3 or its
 * AppComponent, creates any missing provider and stores it so later calls reuse it, then passes
 * them to a new object. Several ids depend on others: id 0 wires in an id 1 provider, id 1 an id 2
 * provider, id 3 an id 4 provider, and ids 7 and 9 an id 8 provider. Only id 8 keeps its result,
 * caching one GmmService on the owning component; every other id returns a new object on each
 * call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.reportmapissue.ui.AddressLoader;
import com.google.android.apps.gmm.reportmapissue.ui.ReportAnswerFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcServiceFactory;
import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.ReportMapIssueController;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.AddressFeedbackRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceImpl;
import com.google.android.apps.gmm.shared.preferences.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.LayoutRenderer;
import com.google.android.libraries.curvular.ViewBindingFactory;
import com.google.android.libraries.view.toast.ToastManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.g_2;

import f.provide.b_2;

/**
 * Provides factory instances.
 */
final class ReportProvider<T> implements f.b.b_2<T> {
  /**
   * Selects the case in a(); only 0 to 12 are handled.
   */
  private final int id;
  /**
   * Owner whose provider fields and gmmService the cases read and fill; shared by every
   * ReportProvider created for it.
   */
  private final ReportMapIssueMembersInjector3 component;

  /**
   * The cast to T is unchecked because of erasure, so a mismatch between id and T surfaces as
   * ClassCastException only where the caller uses the result; for example, a
   * ReportProvider<GmmService> built with id 7 hands back an RpcServiceFactory.
   */
  @Override
  public final T a() {
    switch (this.id) {
      case 0:
        ReportMapIssueMembersInjector3 component = this.component;
        AppComponent appComponent = component.component;
        b_2 activityProvider = appComponent.activityProvider;
        b_2 viewFactoryProvider = appComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
          // Assigning the component field and the local in one expression keeps the new provider
          // shared with later calls and with the other cases.
          appComponent.viewFactoryProvider = viewFactoryProvider = new SwitchingProvider27(appComponent, 22);
        }
        b_2 reportMapIssueFactoryProvider = component.reportMapIssueFactoryProvider;
        if (reportMapIssueFactoryProvider == null) {
          // Passes a peer provider for id 1 rather than a ReportMapIssueFactory instance, and
          // stores it on the owning component.
          component.reportMapIssueFactoryProvider = reportMapIssueFactoryProvider = new ReportProvider(component, 1);
        }
        AppComponentImpl app = appComponent.appComponent;
        b_2<ServerParameters> networkConfigProvider2 = app.networkConfigProvider2;
        if (networkConfigProvider2 == null) {
          app.networkConfigProvider2 = networkConfigProvider2 = new SwitchingProvider32(app, 72);
        }
        return (T) new ReportStateHolder(activityProvider, viewFactoryProvider, reportMapIssueFactoryProvider, networkConfigProvider2);
      case 1:
        // Cases reuse the locals declared in case 0 because a switch shares one scope; each case
        // reassigns them before use.
        component = this.component;
        appComponent = component.component;
        viewFactoryProvider = appComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
          appComponent.viewFactoryProvider = viewFactoryProvider = new SwitchingProvider27(appComponent, 22);
        }
        activityProvider = appComponent.activityProvider;
        b_2 reportAnswerFactoryProvider = component.reportAnswerFactoryProvider;
        if (reportAnswerFactoryProvider == null) {
          component.reportAnswerFactoryProvider = reportAnswerFactoryProvider = new ReportProvider(component, 2);
        }
        // Rereading component.component yields the same AppComponent as above.
        appComponent = component.component;
        b_2<LayoutRenderer> curvularProvider = appComponent.curvularProvider;
        if (curvularProvider == null) {
          appComponent.curvularProvider = curvularProvider = new SwitchingProvider27(appComponent, 99);
        }
        return (T) new ReportMapIssueFactory(viewFactoryProvider, activityProvider, reportAnswerFactoryProvider, curvularProvider);
      case 2:
        component = this.component;
        appComponent = component.component;
        viewFactoryProvider = appComponent.viewFactoryProvider;
        if (viewFactoryProvider == null) {
          appComponent.viewFactoryProvider = viewFactoryProvider = new SwitchingProvider27(appComponent, 22);
        }
        appComponent = component.component;
        activityProvider = appComponent.activityProvider;
        curvularProvider = appComponent.curvularProvider;
        if (curvularProvider == null) {
          appComponent.curvularProvider = curvularProvider = new SwitchingProvider27(appComponent, 99);
        }
        return (T) new ReportAnswerFactory(viewFactoryProvider, activityProvider, curvularProvider);
      case 3:
        component = this.component;
        // AddressLoader only gets a provider; the id 4 provider behind it is created once per
        // owning component.
        b_2<ReportMapIssueFactory2> reportMapIssueFactory2Provider = component.reportMapIssueFactory2Provider;
        if (reportMapIssueFactory2Provider == null) {
          component.reportMapIssueFactory2Provider = reportMapIssueFactory2Provider = new ReportProvider(component, 4);
        }
        return (T) new AddressLoader(reportMapIssueFactory2Provider);
      case 4:
        component = this.component;
        app = component.component.appComponent;
        // Reads app.callbackProvider, created with SwitchingProvider32 when absent.
        b_2 clockProvider = app.callbackProvider;
        if (clockProvider == null) {
          app.callbackProvider = clockProvider = new SwitchingProvider32(app, 101);
        }
        appComponent = component.component;
        b_2 reportAProblemProvider = appComponent.reportAProblemProvider;
        if (reportAProblemProvider == null) {
          appComponent.reportAProblemProvider = reportAProblemProvider = new SwitchingProvider27(appComponent, 35);
        }
        appComponent = component.component;
        b_2<ReportMapIssueController> reportMapIssueProvider2 = appComponent.reportMapIssueProvider2;
        if (reportMapIssueProvider2 == null) {
          appComponent.reportMapIssueProvider2 = reportMapIssueProvider2 = new SwitchingProvider27(appComponent, 850);
        }
        return (T) new ReportMapIssueFactory2(clockProvider, reportAProblemProvider, reportMapIssueProvider2);
      case 5:
        component = this.component;
        appComponent = component.component;
        b_2 reportMapIssueProvider = appComponent.reportMapIssueProvider;
        if (reportMapIssueProvider == null) {
          appComponent.reportMapIssueProvider = reportMapIssueProvider = new SwitchingProvider27(appComponent, 79);
        }
        if (reportMapIssueProvider == null) {
          throw new NullPointerException();
        }
        // The provider is wrapped in a new g_2 before reaching HoursCardPresenterFactory, while
        // viewControllerProvider() is called fresh and not cached here.
        g_2 holder = new g_2<>(reportMapIssueProvider);
        b_2<ViewController> viewControllerProvider = component.component.viewControllerProvider();
        return (T) new HoursCardPresenterFactory(holder, viewControllerProvider);
      case 6:
        component = this.component;
        app = component.component.appComponent;
        // All three providers here live on the AppComponentImpl reached through
        // component.component.appComponent, so they are shared with anything else using that
        // AppComponentImpl.
        b_2 clockProvider2 = app.clockProvider2;
        if (clockProvider2 == null) {
          app.clockProvider2 = clockProvider2 = new SwitchingProvider32(app, 1);
        }
        app = component.component.appComponent;
        b_2 eventBusProvider = app.clockProvider4;
        if (eventBusProvider == null) {
          app.clockProvider4 = eventBusProvider = new SwitchingProvider32(app, 2);
        }
        app = component.component.appComponent;
        b_2 suggestProvider = app.suggestProvider;
        if (suggestProvider == null) {
          app.suggestProvider = suggestProvider = new SwitchingProvider32(app, 423);
        }
        return (T) new AddressHandlerFactory(clockProvider2, eventBusProvider, suggestProvider);
      case 7:
        component = this.component;
        // RpcServiceFactory gets the id 8 provider, so each a() on that provider returns the
        // single cached GmmService.
        b_2<GmmService> gmmServiceProvider = component.gmmServiceProvider;
        if (gmmServiceProvider == null) {
          component.gmmServiceProvider = gmmServiceProvider = new ReportProvider(component, 8);
        }
        return (T) new RpcServiceFactory(gmmServiceProvider);
      case 8:
        component = this.component;
        // The service is created once and cached on the component.
        GmmService cachedService = component.gmmService;
        // Example: the first call finds gmmService null, builds a GmmServiceImpl, stores and
        // returns it; a second call skips this block and returns the stored object.
        if (cachedService == null) {
          app = component.component.appComponent;
          b_2 networkConfigProvider = app.networkConfigProvider;
          if (networkConfigProvider == null) {
            app.networkConfigProvider = networkConfigProvider = new SwitchingProvider32(app, 6);
          }
          // DoubleCheck.lazy wraps the provider so the value it supplies is made at most once, on
          // the first get().
          Lazy dagger2 = DoubleCheck.lazy(networkConfigProvider);
          ExecutorProvider executorProvider = component.component.appComponent.parentComponent.executorProvider();
          if (executorProvider == null) {
            // A null executorProvider throws before anything is stored, so the next call tries
            // again from the start.
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          AddressFeedbackRequestFactory addressFeedbackRequestFactory = new AddressFeedbackRequestFactory(dagger2, executorProvider);
          GmmService gmmService = (GmmService) new GmmServiceImpl(addressFeedbackRequestFactory);
          component.gmmService = gmmService;
          return (T) gmmService;
        }
        return (T) cachedService;
      case 9:
        component = this.component;
        app = component.component.appComponent;
        b_2 sharedEventProvider = app.sharedEventProvider;
        if (sharedEventProvider == null) {
          app.sharedEventProvider = sharedEventProvider = new SwitchingProvider32(app, 100);
        }
        app = component.component.appComponent;
        b_2 executorProvider2 = app.executorProvider;
        if (executorProvider2 == null) {
          app.executorProvider = executorProvider2 = new SwitchingProvider32(app, 105);
        }
        // Same id 8 provider field as case 7, so both factories end up with the one GmmService.
        b_2<GmmService> gmmServiceProvider1 = component.gmmServiceProvider;
        if (gmmServiceProvider1 == null) {
          component.gmmServiceProvider = gmmServiceProvider1 = new ReportProvider(component, 8);
        }
        return (T) new MapIssueSubmitterFactory(sharedEventProvider, executorProvider2, gmmServiceProvider1);
      case 10:
        component = this.component;
        appComponent = component.component;
        activityProvider = appComponent.activityProvider;
        b_2<ViewController> viewControllerProvider2 = appComponent.viewControllerProvider();
        app = component.component.appComponent;
        // assistantProvider is typed as an EventLogger provider and is created with
        // SwitchingProvider32 when absent.
        b_2<EventLogger> assistantProvider = app.assistantProvider;
        if (assistantProvider == null) {
          app.assistantProvider = assistantProvider = new SwitchingProvider32(app, 56);
        }
        return (T) new ReportFactory(activityProvider, viewControllerProvider2, assistantProvider);
      case 11:
        component = this.component;
        appComponent = component.component;
        // The three providers here are cached on the AppComponent, not on the owning component.
        b_2 layerProvider = appComponent.layerProvider;
        if (layerProvider == null) {
          appComponent.layerProvider = layerProvider = new SwitchingProvider27(appComponent, 5);
        }
        appComponent = component.component;
        curvularProvider = appComponent.curvularProvider;
        if (curvularProvider == null) {
          appComponent.curvularProvider = curvularProvider = new SwitchingProvider27(appComponent, 99);
        }
        appComponent = component.component;
        b_2<ViewBindingFactory> viewBindingFactoryProvider = appComponent.viewBindingFactoryProvider;
        if (viewBindingFactoryProvider == null) {
          appComponent.viewBindingFactoryProvider = viewBindingFactoryProvider = new SwitchingProvider27(appComponent, 108);
        }
        return (T) new DialogControllerFactory(layerProvider, curvularProvider, viewBindingFactoryProvider);
      case 12:
        component = this.component;
        // Builds a ConnectivityMonitor the same way ReportMissingRoadInjector does, with
        // NullPointerException if either dependency is null; a new monitor is returned on each
        // call.
        ToastManager toastManager = component.component.appComponent.parentComponent.toastManager();
        if (toastManager == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        PreferenceStore preferenceStore = component.component.appComponent.parentComponent.preferenceStore();
        if (preferenceStore == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return (T) new ConnectivityMonitor(toastManager, preferenceStore);
      default:
        // Any id outside 0 to 12 fails here, with the id as the error message.
        throw new AssertionError(this.id);
    }
  }

  /**
   * The id is not validated here; an unknown id only fails when a() is called.
   */
  ReportProvider(ReportMapIssueMembersInjector3 component, int id) {
    this.component = component;
    this.id = id;
  }
}
