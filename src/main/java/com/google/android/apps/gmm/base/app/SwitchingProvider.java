/*
 * Builds one kind of report or address object per instance, choosing the branch by the index fixed
 * at construction each time a() is called. Every branch reaches its dependencies through the
 * owning AddAPlaceMembersInjector and its component, lazily creating and storing any missing
 * provider field before use. Indexes 1, 5 and 6 chain to further SwitchingProviders (2, 6 and 7)
 * stored on the owner, so index 5 depends on 6, which depends on 7. Only index 2 caches its
 * result, in owner.gmmService; the other branches build a new object on every call, and an unknown
 * index throws AssertionError.
 */
package com.google.android.apps.gmm.base.app;

final class SwitchingProvider<T> implements f.b.b_2<T> {
  /**
   * Shared with every other SwitchingProvider of the same injector; writes to its fields are seen
   * by all of them.
   */
  private final AddAPlaceMembersInjector owner;
  /**
   * Valid values are 0 to 7; any other value reaches the AssertionError at the end of a().
   */
  private final int index;

  /**
   * The casts to T are unchecked, so a provider declared with the wrong type argument for its
   * index only fails where the caller uses the result.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final T a() {
    switch (this.index)  {
      // Index 0: builds a new AddressHandlerFactory from device state (1), event bus (2) and
      // suggest manager (423) providers cached on appComponent.
      case 0: {
        AppComponentImpl appComponent = this.owner.component.appComponent;
        f.b.b_2 deviceStateProvider = appComponent.deviceStateProvider;
        if (deviceStateProvider == null) {
          deviceStateProvider = new AppSwitchingProvider<com.google.android.libraries.device.DeviceState>(appComponent, 1);
          appComponent.deviceStateProvider = deviceStateProvider;
        }
        appComponent = this.owner.component.appComponent;
        f.b.b_2 eventBusProvider = appComponent.eventBusProvider;
        if (eventBusProvider == null) {
          eventBusProvider = new AppSwitchingProvider<com.google.android.apps.gmm.shared.events.EventBus>(appComponent, 2);
          appComponent.eventBusProvider = eventBusProvider;
        }
        appComponent = this.owner.component.appComponent;
        f.b.b_2 suggestManagerProvider = appComponent.suggestManagerProvider;
        if (suggestManagerProvider == null) {
          suggestManagerProvider = new AppSwitchingProvider<>(appComponent, 423);
          appComponent.suggestManagerProvider = suggestManagerProvider;
        }
        return (T)new com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory(deviceStateProvider, eventBusProvider, suggestManagerProvider);
      }
      case 1: {
        // Index 1 gets the provider for the service, not the service itself, so GmmService is
        // built only when RpcRequestFactory first asks for it.
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.GmmService> gmmServiceProvider = this.owner.gmmServiceProvider;
        if (gmmServiceProvider == null) {
          gmmServiceProvider = new SwitchingProvider<>(this.owner, 2);
          this.owner.gmmServiceProvider = gmmServiceProvider;
        }
        return (T)new com.google.android.apps.gmm.reportaproblem.common.rpc.RpcRequestFactory(gmmServiceProvider);
      }
      case 2: {
        // Index 2: returns the cached service if present; otherwise builds an
        // AddressFeedbackRequestFactory and a GmmServiceImpl over it, stores the result on the
        // owner and returns it, so later calls skip construction.
        Object service = this.owner.gmmService;
        if (service == null) {
          AppComponentImpl appComponent = this.owner.component.appComponent;
          f.b.b_2 rpcClientProvider = appComponent.rpcClientProvider;
          if (rpcClientProvider == null) {
            rpcClientProvider = new AppSwitchingProvider<>(appComponent, 6);
            appComponent.rpcClientProvider = rpcClientProvider;
          }
          dagger.b_2 rpcClientLazy = dagger.internal.a_2.a(rpcClientProvider);
          // The ExecutorProvider is resolved eagerly here and throws NullPointerException if
          // missing, which leaves gmmService unset so the next call retries.
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = this.owner.component.appComponent.parentComponent.executorProvider();
          if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          com.google.android.apps.gmm.shared.net.v2.rpc.AddressFeedbackRequestFactory requestFactory = new com.google.android.apps.gmm.shared.net.v2.rpc.AddressFeedbackRequestFactory(rpcClientLazy,
              executorProvider);
          com.google.android.apps.gmm.shared.net.v2.rpc.GmmService gmmService = (com.google.android.apps.gmm.shared.net.v2.rpc.GmmService) new com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceImpl(requestFactory);
          service = gmmService;
          this.owner.gmmService = gmmService;
        }
        return (T)service;
      }
      case 3: {
        // Index 3: ReportFactory receives hostActivityProvider exactly as stored on the component,
        // without the create-if-null step used elsewhere.
        ActivityComponentImpl component = this.owner.component;
        f.b.b_2 hostActivityProvider = component.hostActivityProvider;
        f.b.b_2<com.google.android.apps.gmm.base.views.controllers.ViewController> viewControllerProvider = component.viewControllerProvider();
        AppComponentImpl appComponent = this.owner.component.appComponent;
        f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider = appComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
          eventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
          appComponent.eventLoggerProvider = eventLoggerProvider;
        }
        return (T)new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory(hostActivityProvider, viewControllerProvider, eventLoggerProvider);
      }
      case 4: {
        // Index 4: the map issue reporter provider (index 79) is wrapped in dagger.internal.g_2
        // before being passed, together with the view controller provider, to
        // HoursCardPresenterFactory.
        ActivityComponentImpl component = this.owner.component;
        f.b.b_2 mapIssueReporterProvider = component.mapIssueReporterProvider;
        if (mapIssueReporterProvider == null) {
          mapIssueReporterProvider = new ActivitySwitchingProvider<>(component, 79);
          component.mapIssueReporterProvider = mapIssueReporterProvider;
        }
        if (mapIssueReporterProvider == null) {
          throw new NullPointerException();
        }
        dagger.internal.g_2 mapIssueReporterLazyProvider = new dagger.internal.g_2<>(mapIssueReporterProvider);
        f.b.b_2<com.google.android.apps.gmm.base.views.controllers.ViewController> viewControllerProvider = this.owner.component.viewControllerProvider();
        return (T)new com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory(mapIssueReporterLazyProvider, viewControllerProvider);
      }
      case 5: {
        // Index 5: PresenterFactory needs FormDependencies (index 6) and DefaultBase (activity
        // index 22); the owner's formDependenciesProvider is filled on first use.
        f.b.b_2 formDependenciesProvider = this.owner.formDependenciesProvider;
        if (formDependenciesProvider == null) {
          formDependenciesProvider = new SwitchingProvider<com.google.android.apps.gmm.reportaproblem.common.address.FormDependencies>(this.owner, 6);
          this.owner.formDependenciesProvider = formDependenciesProvider;
        }
        ActivityComponentImpl component = this.owner.component;
        f.b.b_2<com.google.android.libraries.curvular.DefaultBase> defaultBaseProvider = component.defaultBaseProvider;
        if (defaultBaseProvider == null) {
          defaultBaseProvider = new ActivitySwitchingProvider<>(component, 22);
          component.defaultBaseProvider = defaultBaseProvider;
        }
        return (T)new com.google.android.apps.gmm.reportaproblem.common.address.PresenterFactory(formDependenciesProvider, defaultBaseProvider);
      }
      case 6: {
        // Index 6: FormDependencies needs FieldFactory (index 7), cached on the owner the same
        // way.
        f.b.b_2 fieldFactoryProvider = this.owner.fieldFactoryProvider;
        if (fieldFactoryProvider == null) {
          fieldFactoryProvider = new SwitchingProvider<com.google.android.apps.gmm.reportaproblem.common.address.FieldFactory>(this.owner, 7);
          this.owner.fieldFactoryProvider = fieldFactoryProvider;
        }
        ActivityComponentImpl component = this.owner.component;
        f.b.b_2<com.google.android.libraries.curvular.DefaultBase> defaultBaseProvider = component.defaultBaseProvider;
        if (defaultBaseProvider == null) {
          defaultBaseProvider = new ActivitySwitchingProvider<>(component, 22);
          component.defaultBaseProvider = defaultBaseProvider;
        }
        return (T)new com.google.android.apps.gmm.reportaproblem.common.address.FormDependencies(fieldFactoryProvider, defaultBaseProvider);
      }
      case 7: {
        // Index 7 ends the chain: FieldFactory depends only on the DefaultBase provider.
        ActivityComponentImpl component = this.owner.component;
        f.b.b_2<com.google.android.libraries.curvular.DefaultBase> defaultBaseProvider = component.defaultBaseProvider;
        if (defaultBaseProvider == null) {
          defaultBaseProvider = new ActivitySwitchingProvider<>(component, 22);
          component.defaultBaseProvider = defaultBaseProvider;
        }
        return (T)new com.google.android.apps.gmm.reportaproblem.common.address.FieldFactory(defaultBaseProvider);
      }
    }
    throw new AssertionError(this.index);
  }

  /**
   * Creating an instance resolves nothing; work happens only when a() is called.
   */
  SwitchingProvider(AddAPlaceMembersInjector owner, int index) {
    super();
    this.owner = owner;
    this.index = index;
  }
}
