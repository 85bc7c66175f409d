package com.google.android.apps.gmm.base.app;

/** The app component's switching provider under the name most of its callers use. */
final class ScopedProvider<T> extends AppScopedProvider<T> {
  ScopedProvider(AppComponentImpl component, int providerId) {
    super(component, providerId);
  }
}
