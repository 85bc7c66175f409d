package com.google.android.apps.gmm.base.app;

import javax.inject.Provider;

/**
 * Hands out the app component's bindings, selected by id; the app-level counterpart of
 * ModuleProvider. Callers cache each provider in the app component's field for its id, so every
 * user of that component shares it. ScopedProvider, SwitchingProvider32, AppSwitchingProvider,
 * AppModuleProvider, ApplicationModuleProvider, AppComponentSwitchingProvider and
 * ApplicationSwitchingProvider are this class.
 */
class AppScopedProvider<T> implements Provider<T>, f.b.b_2<T> {
  private final AppComponentImpl component;
  private final int providerId;

  AppScopedProvider(AppComponentImpl component, int providerId) {
    this.component = component;
    this.providerId = providerId;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final T a() {
    switch (providerId) {
      case 2:
        return (T) component.getBus();
      case 9:
        return (T) component.getAccountManager();
      case 72:
        return (T) component.getServerParameters();
      case 326:
        return (T) component.getConnectivityMonitor();
      default:
        throw new AssertionError(providerId);
    }
  }
}
