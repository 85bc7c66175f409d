package com.google.android.apps.gmm.base.app;

/** The app component's switching provider under another name its callers use. */
final class AppSwitchingProvider<T> extends AppScopedProvider<T> {
  AppSwitchingProvider(AppComponentImpl component, int providerId) {
    super(component, providerId);
  }
}
