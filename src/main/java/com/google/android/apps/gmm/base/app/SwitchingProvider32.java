package com.google.android.apps.gmm.base.app;

/** The app component's switching provider under the name the activity component uses. */
final class SwitchingProvider32<T> extends AppScopedProvider<T> {
  SwitchingProvider32(AppComponentImpl component, int providerId) {
    super(component, providerId);
  }
}
