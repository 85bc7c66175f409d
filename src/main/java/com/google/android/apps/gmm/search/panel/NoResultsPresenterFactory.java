/*
 * Holds injected providers of Activity and PlaceSubmitter, the types NoResultsPresenter's
 * constructor takes. The constructor rejects a null provider and reports its one-based argument
 * index.
 */
package com.google.android.apps.gmm.search.panel;

import android.app.Activity;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NoResultsPresenterFactory {
  public final Provider<Activity> activityProvider;
  public final Provider<PlaceSubmitter> addAPlaceProvider;

  @Inject
  public NoResultsPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<PlaceSubmitter> addAPlaceProvider) {
    this.activityProvider = requireNonNullField(activityProvider, 1);
    this.addAPlaceProvider = requireNonNullField(addAPlaceProvider, 2);
  }

  /**
   * Returns t when it is non-null; otherwise it throws with argumentIndex in the message, which is
   * 1 for activityProvider and 2 for addAPlaceProvider.
   */
  public static <T> T requireNonNullField(T t, int argumentIndex) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return t;
  }
}
