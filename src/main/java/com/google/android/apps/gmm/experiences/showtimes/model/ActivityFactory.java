/*
 * Holds injected providers for an Activity and a ContextFactory in public final fields, and
 * rejects a null provider at construction.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ActivityFactory {
  @Inject
  public ActivityFactory(Provider<Activity> activityProvider,
                         Provider<ContextFactory> presenterProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.presenterProvider = checkNotNull(presenterProvider, 2);
  }

  /**
   * Returns the reference unchanged; a null throws NullPointerException whose message carries the
   * argument index passed in (1 or 2 here).
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
                                     + "@Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }

  public final Provider<Activity> activityProvider;
  public final Provider<ContextFactory> presenterProvider;
}
