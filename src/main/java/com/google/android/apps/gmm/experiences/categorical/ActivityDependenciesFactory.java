/*
 * Holds two injected providers, one for the Activity and one for the PopupLifecycleListener. The
 * constructor rejects a null provider with a NullPointerException that gives the argument's
 * one-based index.
 */
package com.google.android.apps.gmm.experiences.categorical;

import android.app.Activity;

import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;

/** Holds the providers of an AutoFactory. */
public final class ActivityDependenciesFactory {

  public final f.b.b_2<Activity> activityProvider;
  /**
   * Filled from the constructor's popupLifecycleListener argument.
   */
  public final f.b.b_2<PopupLifecycleListener> sheetManagerProvider;

  @f.b.a_2
  public ActivityDependenciesFactory(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<PopupLifecycleListener> popupLifecycleListener) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.sheetManagerProvider = checkNotNull(popupLifecycleListener, 2);
  }

  /**
   * Returns a non-null instance unchanged. The index appears only in the exception message, so
   * index 2 means the second constructor argument was null.
   */
  static <T> T checkNotNull(T instance, int argumentIndex) {
    if (instance == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. "
              + "Argument index: "
              + argumentIndex);
    }
    return instance;
  }
}
