package com.google.android.apps.gmm.base.app;

/** The app component's switching provider under another name its callers use. */
final class ApplicationSwitchingProvider<T> extends AppScopedProvider<T> {
  ApplicationSwitchingProvider(AppComponentImpl component, int providerId) {
    super(component, providerId);
  }
}
