package com.google.android.apps.gmm.base.app;

/** The app component's switching provider under another name its callers use. */
final class AppModuleProvider<T> extends AppScopedProvider<T> {
  AppModuleProvider(AppComponentImpl component, int providerId) {
    super(component, providerId);
  }
}
