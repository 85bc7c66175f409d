/*
 * Holds injected Providers for the Activity and the LocalStreamFactory and rejects null Providers
 * at construction. Because the Providers themselves are stored, the Activity and factory are
 * obtained only when a caller invokes get().
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;

import javax.inject.Inject;
import javax.inject.Provider;

/** Injected dependencies used to construct the posts header. */
public final class ActivityDependencies {
  public final Provider<Activity> activity;
  public final Provider<LocalStreamFactory> model;

  @Inject
  public ActivityDependencies(
      Provider<Activity> activity,
      Provider<LocalStreamFactory> model) {
    this.activity = requireNonNull(activity, 1);
    this.model = requireNonNull(model, 2);
  }

  /**
   * Returns reference unchanged, or throws NullPointerException naming the 1-based argument
   * position; for example, a null model Provider reports index 2.
   */
  static <T> T requireNonNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
            + argumentIndex);
    }
    return reference;
  }
}
