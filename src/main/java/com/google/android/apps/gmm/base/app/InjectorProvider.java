/*
 * Builds one object per call for the report-map-issue screen, chosen by the index fixed at
 * construction. Each a() call switches on that index, collects the providers the new object needs
 * from the fragment injector, its app component or the global component, and passes those
 * providers to the object's constructor. A missing provider field is created once for a numbered
 * binding on its component and stored there, so later calls on any InjectorProvider sharing that
 * component reuse it. Bindings that depend on each other link through InjectorProvider instances
 * for indexes 1, 2, 4 and 8 on the same component. Only index 8 keeps the object it builds; every
 * other index returns a new instance on each call.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.p;
import com.google.android.apps.gmm.account.AccountService;
import com.google.android.apps.gmm.base.activity.services.ActivityServices;
import com.google.android.apps.gmm.base.layout.config.BaseLayoutConfig;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.logging.api.InteractionLogger;
import com.google.android.apps.gmm.reportaproblem.common.core.GraphicalReportProblemSender;
import com.google.android.apps.gmm.reportaproblem.common.core.ReportProblemContext;
import com.google.android.apps.gmm.reportaproblem.common.core.ReportProblemManager;
import com.google.android.apps.gmm.reportaproblem.common.core.ReportProblemService;
import com.google.android.apps.gmm.reportaproblem.common.views.ReportProblemViewFactory;
import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursReportFactory;
import com.google.android.apps.gmm.reportmapissue.api.MapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.logic.MapIssueController;
import com.google.android.apps.gmm.reportmapissue.logic.MapIssueReporter;
import com.google.android.apps.gmm.reportmapissue.logic.ShardingRegionFetcher;
import com.google.android.apps.gmm.reportmapissue.page.MapIssueDetailsFactory;
import com.google.android.apps.gmm.reportmapissue.page.MapIssueItemFactory;
import com.google.android.apps.gmm.reportmapissue.page.MapIssueStatusFactory;
import com.google.android.apps.gmm.reportmapissue.page.MapIssueStatusManager;
import com.google.android.apps.gmm.reportmapissue.page.MapIssueViewFactory;
import com.google.android.apps.gmm.reportmapissue.page.ReportMapIssuePageFactory;
import com.google.android.apps.gmm.shared.events.EventDispatcher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcServiceImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.RpcServiceWrapper;
import com.google.android.apps.gmm.shared.settings.SettingsStore;
import com.google.android.apps.gmm.shared.util.threading.ThreadPoolService;
import com.google.android.libraries.curvular.CurvularAdapter;
import com.google.android.libraries.curvular.CurvularBinder;
import com.google.android.libraries.curvular.CurvularFactory;
import com.google.android.libraries.timing.Clock;
import f.provide.Provider;
import java.util.concurrent.Executor;

/**
 * Provider that creates the binding of a {@link ReportMapIssueFragmentInjector} selected by its
 * index, creating and caching the shared providers on their components when first needed.
 */
final class InjectorProvider<T> implements Provider<T>, f.b.b_2<T> {
  /**
   * Selects which binding a() builds; it is set once in the constructor, and a() handles only 0
   * through 13.
   */
  private final int index;

  /**
   * Fragment-level component whose provider fields and rpcService slot a() reads and fills, and
   * through which the app and global components are reached.
   */
  private final ReportMapIssueFragmentInjector component;

  /**
   * Building is deferred to a(). Several instances made for one component share its cached fields,
   * so providers for index 8 created here or in cases 7 and 9 all go through component.rpcService.
   */
  InjectorProvider(ReportMapIssueFragmentInjector component, int index) {
    this.component = component;
    this.index = index;
  }

  /**
   * Returns the binding for index, handing the providers themselves to each constructor; the
   * unchecked casts to T depend on the caller pairing each index with its matching type.
   */
  @Override
  public final T a() {
    switch (index) {

      // Index 0: page factory. activityProvider is passed as found, null or not, while the other
      // providers are created when absent.
      case 0: {
        AppComponent appComponent = component.appComponent;
        Provider activityProvider = appComponent.activityProvider;
        Provider<CurvularFactory> curvularFactoryProvider = appComponent.curvularFactoryProvider;
        // This check, create and store sequence also appears in cases 1, 2 and 12; whichever case
        // runs first fills the shared field.
        if (curvularFactoryProvider == null) {
          curvularFactoryProvider = new AppComponentProvider<>(appComponent, 22);
          appComponent.curvularFactoryProvider = curvularFactoryProvider;
        }
        Provider<MapIssueDetailsFactory> mapIssueDetailsFactoryProvider =
            component.mapIssueDetailsFactoryProvider;
        // Links to index 1 on the same component, so the page factory receives details factories
        // built by case 1.
        if (mapIssueDetailsFactoryProvider == null) {
          mapIssueDetailsFactoryProvider = new InjectorProvider<>(component, 1);
          component.mapIssueDetailsFactoryProvider = mapIssueDetailsFactoryProvider;
        }
        GlobalComponent globalComponent = component.appComponent.globalComponent;
        Provider<ServerParameters> networkConfigProvider = globalComponent.networkConfigProvider;
        if (networkConfigProvider == null) {
          networkConfigProvider = new GlobalComponentProvider<>(globalComponent, 72);
          globalComponent.networkConfigProvider = networkConfigProvider;
        }
        return (T) new ReportMapIssuePageFactory(activityProvider, curvularFactoryProvider,
            mapIssueDetailsFactoryProvider, networkConfigProvider);
      }

      // Index 1: details factory, which in turn takes item factories from index 2.
      case 1: {
        AppComponent appComponent = component.appComponent;
        Provider<CurvularFactory> curvularFactoryProvider = appComponent.curvularFactoryProvider;
        if (curvularFactoryProvider == null) {
          curvularFactoryProvider = new AppComponentProvider<>(appComponent, 22);
          appComponent.curvularFactoryProvider = curvularFactoryProvider;
        }
        Provider activityProvider = component.appComponent.activityProvider;
        Provider<MapIssueItemFactory> mapIssueItemFactoryProvider =
            component.mapIssueItemFactoryProvider;
        if (mapIssueItemFactoryProvider == null) {
          mapIssueItemFactoryProvider = new InjectorProvider<>(component, 2);
          component.mapIssueItemFactoryProvider = mapIssueItemFactoryProvider;
        }
        // binderComponent is the same app component as appComponent; the binder provider is filled
        // here unless case 2 or 11 has already filled it.
        AppComponent binderComponent = component.appComponent;
        Provider<CurvularBinder> curvularBinderProvider = binderComponent.curvularBinderProvider;
        if (curvularBinderProvider == null) {
          curvularBinderProvider = new AppComponentProvider<>(binderComponent, 99);
          binderComponent.curvularBinderProvider = curvularBinderProvider;
        }
        return (T) new MapIssueDetailsFactory(curvularFactoryProvider, activityProvider,
            mapIssueItemFactoryProvider, curvularBinderProvider);
      }

      // Index 2: item factory, a leaf that needs no other InjectorProvider.
      case 2: {
        AppComponent appComponent = component.appComponent;
        Provider<CurvularFactory> curvularFactoryProvider = appComponent.curvularFactoryProvider;
        if (curvularFactoryProvider == null) {
          curvularFactoryProvider = new AppComponentProvider<>(appComponent, 22);
          appComponent.curvularFactoryProvider = curvularFactoryProvider;
        }
        AppComponent binderComponent = component.appComponent;
        Provider activityProvider = binderComponent.activityProvider;
        Provider<CurvularBinder> curvularBinderProvider = binderComponent.curvularBinderProvider;
        if (curvularBinderProvider == null) {
          curvularBinderProvider = new AppComponentProvider<>(binderComponent, 99);
          binderComponent.curvularBinderProvider = curvularBinderProvider;
        }
        return (T) new MapIssueItemFactory(curvularFactoryProvider, activityProvider,
            curvularBinderProvider);
      }

      // Index 3: status factory, wired to index 4 for its status managers.
      case 3: {
        Provider<MapIssueStatusManager> mapIssueStatusManagerProvider =
            component.mapIssueStatusManagerProvider;
        if (mapIssueStatusManagerProvider == null) {
          mapIssueStatusManagerProvider = new InjectorProvider<>(component, 4);
          component.mapIssueStatusManagerProvider = mapIssueStatusManagerProvider;
        }
        return (T) new MapIssueStatusFactory(mapIssueStatusManagerProvider);
      }

      // Index 4: status manager. The account provider comes from the global component, and the
      // problem-manager and reporter providers come from the app component.
      case 4: {
        GlobalComponent globalComponent = component.appComponent.globalComponent;
        Provider<AccountService> accountServiceProvider = globalComponent.accountServiceProvider;
        if (accountServiceProvider == null) {
          accountServiceProvider = new GlobalComponentProvider<>(globalComponent, 101);
          globalComponent.accountServiceProvider = accountServiceProvider;
        }
        AppComponent appComponent = component.appComponent;
        Provider<ReportProblemManager> reportProblemManagerProvider =
            appComponent.reportProblemManagerProvider;
        if (reportProblemManagerProvider == null) {
          reportProblemManagerProvider = new AppComponentProvider<>(appComponent, 35);
          appComponent.reportProblemManagerProvider = reportProblemManagerProvider;
        }
        AppComponent reporterComponent = component.appComponent;
        Provider<MapIssueReporter> mapIssueReporterProvider =
            reporterComponent.mapIssueReporterProvider;
        if (mapIssueReporterProvider == null) {
          mapIssueReporterProvider = new AppComponentProvider<>(reporterComponent, 850);
          reporterComponent.mapIssueReporterProvider = mapIssueReporterProvider;
        }
        return (T) new MapIssueStatusManager(accountServiceProvider, reportProblemManagerProvider,
            mapIssueReporterProvider);
      }

      // Index 5: hours report factory. The launcher provider is wrapped before use, while the view
      // controller provider comes from a component method and is not cached here.
      case 5: {
        AppComponent appComponent = component.appComponent;
        Provider launcherProvider = appComponent.launcherProvider;
        if (launcherProvider == null) {
          launcherProvider = new AppComponentProvider<>(appComponent, 79);
          appComponent.launcherProvider = launcherProvider;
        }
        if (launcherProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 wrappedLauncherProvider = new dagger.internal.g_2<>(launcherProvider);
        Provider<ViewController> viewControllerProvider =
            component.appComponent.viewControllerProvider();
        return (T) new HoursReportFactory(wrappedLauncherProvider, viewControllerProvider);
      }

      // Index 6: report-problem context. All three providers live on one global component, so the
      // three local component names refer to the same object.
      case 6: {
        GlobalComponent globalComponent = component.appComponent.globalComponent;
        Provider<Clock> clockProvider = globalComponent.clockProvider;
        if (clockProvider == null) {
          clockProvider = new GlobalComponentProvider<>(globalComponent, 1);
          globalComponent.clockProvider = clockProvider;
        }
        GlobalComponent settingsComponent = component.appComponent.globalComponent;
        Provider<SettingsStore> settingsStoreProvider = settingsComponent.settingsStoreProvider;
        if (settingsStoreProvider == null) {
          settingsStoreProvider = new GlobalComponentProvider<>(settingsComponent, 2);
          settingsComponent.settingsStoreProvider = settingsStoreProvider;
        }
        GlobalComponent dataComponent = component.appComponent.globalComponent;
        Provider dataSourceProvider = dataComponent.dataSourceProvider;
        if (dataSourceProvider == null) {
          dataSourceProvider = new GlobalComponentProvider<>(dataComponent, 423);
          dataComponent.dataSourceProvider = dataSourceProvider;
        }
        return (T) new ReportProblemContext(clockProvider, settingsStoreProvider,
            dataSourceProvider);
      }

      // Index 7: service over the RPC service of index 8. Caching the provider on the component
      // lets this case and case 9 share one index 8 provider.
      case 7: {
        Provider<RpcService> rpcServiceProvider = component.rpcServiceProvider;
        if (rpcServiceProvider == null) {
          rpcServiceProvider = new InjectorProvider<>(component, 8);
          component.rpcServiceProvider = rpcServiceProvider;
        }
        return (T) new ReportProblemService(rpcServiceProvider);
      }

      // Index 8 is the only case that keeps its result. The first call builds an RpcServiceImpl
      // inside an RpcServiceWrapper, and later calls through any provider for this component
      // return that same object.
      case 8: {
        // Scoped binding: created once and kept on the component.
        Object rpcService = component.rpcService;
        if (rpcService == null) {
          GlobalComponent globalComponent = component.appComponent.globalComponent;
          Provider rpcClientProvider = globalComponent.rpcClientProvider;
          if (rpcClientProvider == null) {
            rpcClientProvider = new GlobalComponentProvider<>(globalComponent, 6);
            globalComponent.rpcClientProvider = rpcClientProvider;
          }
          dagger.b_2 lazyRpcClient = dagger.internal.a_2.a(rpcClientProvider);
          ThreadPoolService threadPoolService =
              component.appComponent.globalComponent.sharedComponent.threadPoolService();
          // A null thread pool ends construction with this message before anything is stored, so
          // component.rpcService stays null and the next call tries again.
          if (threadPoolService == null) {
            throw new NullPointerException(
                "Cannot return null from a non-@Nullable component method");
          }
          RpcServiceImpl rpcServiceImpl = new RpcServiceImpl(lazyRpcClient, threadPoolService);
          RpcService createdService = (RpcService) new RpcServiceWrapper(rpcServiceImpl);
          rpcService = createdService;
          // Because the service is stored on the component rather than in this instance, every
          // InjectorProvider for index 8 on the component sees the same service.
          component.rpcService = createdService;
        }
        return (T) rpcService;
      }

      // Index 9: sharding region fetcher. It reuses the index 8 provider cached by case 7, so both
      // consumers get one RpcService.
      case 9: {
        GlobalComponent globalComponent = component.appComponent.globalComponent;
        Provider<EventDispatcher> eventDispatcherProvider =
            globalComponent.eventDispatcherProvider;
        if (eventDispatcherProvider == null) {
          eventDispatcherProvider = new GlobalComponentProvider<>(globalComponent, 100);
          globalComponent.eventDispatcherProvider = eventDispatcherProvider;
        }
        GlobalComponent executorComponent = component.appComponent.globalComponent;
        Provider<Executor> executorProvider = executorComponent.executorProvider;
        if (executorProvider == null) {
          executorProvider = new GlobalComponentProvider<>(executorComponent, 105);
          executorComponent.executorProvider = executorProvider;
        }
        Provider<RpcService> rpcServiceProvider = component.rpcServiceProvider;
        if (rpcServiceProvider == null) {
          rpcServiceProvider = new InjectorProvider<>(component, 8);
          component.rpcServiceProvider = rpcServiceProvider;
        }
        return (T) new ShardingRegionFetcher(eventDispatcherProvider, executorProvider,
            rpcServiceProvider);
      }

      // Index 10: graphical sender. The activity and view controller providers are taken as found;
      // only the logger provider is created when absent.
      case 10: {
        AppComponent appComponent = component.appComponent;
        Provider activityProvider = appComponent.activityProvider;
        Provider<ViewController> viewControllerProvider = appComponent.viewControllerProvider();
        GlobalComponent globalComponent = component.appComponent.globalComponent;
        Provider<InteractionLogger> interactionLoggerProvider =
            globalComponent.interactionLoggerProvider;
        if (interactionLoggerProvider == null) {
          interactionLoggerProvider = new GlobalComponentProvider<>(globalComponent, 56);
          globalComponent.interactionLoggerProvider = interactionLoggerProvider;
        }
        return (T) new GraphicalReportProblemSender(activityProvider, viewControllerProvider,
            interactionLoggerProvider);
      }

      // Index 11: problem view factory built from layout config, binder and adapter providers,
      // each created on the app component when missing.
      case 11: {
        AppComponent appComponent = component.appComponent;
        Provider<BaseLayoutConfig> baseLayoutConfigProvider = appComponent.baseLayoutConfigProvider;
        if (baseLayoutConfigProvider == null) {
          baseLayoutConfigProvider = new AppComponentProvider<>(appComponent, 5);
          appComponent.baseLayoutConfigProvider = baseLayoutConfigProvider;
        }
        AppComponent binderComponent = component.appComponent;
        Provider<CurvularBinder> curvularBinderProvider = binderComponent.curvularBinderProvider;
        if (curvularBinderProvider == null) {
          curvularBinderProvider = new AppComponentProvider<>(binderComponent, 99);
          binderComponent.curvularBinderProvider = curvularBinderProvider;
        }
        AppComponent adapterComponent = component.appComponent;
        Provider<CurvularAdapter> curvularAdapterProvider =
            adapterComponent.curvularAdapterProvider;
        if (curvularAdapterProvider == null) {
          curvularAdapterProvider = new AppComponentProvider<>(adapterComponent, 108);
          adapterComponent.curvularAdapterProvider = curvularAdapterProvider;
        }
        return (T) new ReportProblemViewFactory(baseLayoutConfigProvider, curvularBinderProvider,
            curvularAdapterProvider);
      }

      case 12: {
        AppComponent appComponent = component.appComponent;
        Provider activityProvider = appComponent.activityProvider;
        Provider<CurvularFactory> curvularFactoryProvider = appComponent.curvularFactoryProvider;
        if (curvularFactoryProvider == null) {
          curvularFactoryProvider = new AppComponentProvider<>(appComponent, 22);
          appComponent.curvularFactoryProvider = curvularFactoryProvider;
        }
        return (T) new MapIssueViewFactory(activityProvider, curvularFactoryProvider);
      }

      // Index 13: map issue controller. It takes direct values, not providers: the current
      // activity, activity services and navigator, plus a fresh ViewController on every call.
      case 13: {
        AppComponent appComponent = component.appComponent;
        p activity = appComponent.activity;
        ActivityServices activityServices = appComponent.activityServices();
        MapIssueNavigator mapIssueNavigator = component.appComponent.mapIssueNavigator();
        ViewController viewController = new ViewController();
        return (T) new MapIssueController(activity, activityServices, mapIssueNavigator,
            viewController);
      }

    }
    // Reached only for an index outside 0 to 13. For example, new InjectorProvider<>(component,
    // 14).a() throws AssertionError(14).
    throw new AssertionError(index);
  }
}
