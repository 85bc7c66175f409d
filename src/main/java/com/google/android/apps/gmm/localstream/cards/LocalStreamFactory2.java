/*
 * Collects injected Providers for the Activity, the curvular DefaultBase, the cg held as executor,
 * and the PlaceSaveManager. The constructor null-checks each one in order and keeps the Providers,
 * so the objects are fetched only through get().
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LocalStreamFactory2 {
  public final Provider<Activity> activity;
  public final Provider<DefaultBase> binder;
  public final Provider<cg> executor;
  public final Provider<PlaceSaveManager> actions;

  @Inject
  public LocalStreamFactory2(
      Provider<Activity> activity,
      Provider<DefaultBase> binder,
      Provider<cg> executor,
      Provider<PlaceSaveManager> actions) {
    this.activity = requireNonNull(activity, 1);
    this.binder = requireNonNull(binder, 2);
    this.executor = requireNonNull(executor, 3);
    this.actions = requireNonNull(actions, 4);
  }

  /**
   * Throws NullPointerException reporting the 1-based argument index; a null actions Provider
   * reports 4.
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
