package com.google.android.apps.gmm.car.api;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

/** Component that provides the car notifier. */
public interface CarApiHost extends ApplicationComponent {

  /** Returns the top-level notifier for interacting with the phone. */
  CarNotifier getNotifier();
}
