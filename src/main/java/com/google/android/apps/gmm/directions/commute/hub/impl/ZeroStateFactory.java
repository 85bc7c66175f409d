/*
 * Holds injected providers for the activity, the setup button and the lazy mode picker model, and
 * rejects any null provider at construction.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import android.app.Activity;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory for {@link ZeroStateContent} that provides automatic injection. */
public final class ZeroStateFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<SetupButton> setupProvider;
  public final Provider<Lazy<CommuteModePickerModelImpl>> modelProvider;

  @Inject
  public ZeroStateFactory(
      Provider<Activity> activityFactory,
      Provider<SetupButton> setupFactory,
      Provider<Lazy<CommuteModePickerModelImpl>> modelFactory) {
    this.activityProvider = checkNotNullArg(activityFactory, 1);
    this.setupProvider = checkNotNullArg(setupFactory, 2);
    this.modelProvider = checkNotNullArg(modelFactory, 3);
  }

  /**
   * Throws a NullPointerException that names the argument position, for example 3 for a null
   * modelFactory; otherwise the argument is returned unchanged.
   */
  static <T> T checkNotNullArg(T t, int argIndex) {
    if (t == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argIndex);
    }
    return t;
  }
}
