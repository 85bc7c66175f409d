/*
 * Holds injected providers for the Activity, SheetController and PersonalSearchData that
 * PersonalSearchPrivacyPresenter takes, and rejects a null provider at construction with its
 * one-based argument index.
 */
package com.google.android.apps.gmm.search.panel;

import android.app.Activity;

import com.google.android.apps.gmm.base.views.sheet.SheetController;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PersonalSearchPrivacyPresenterFactory {
  public final Provider<Activity> activityProvider;
  public final Provider<SheetController> bottomSheetProvider;
  public final Provider<PersonalSearchData> personalDataProvider;

  @Inject
  public PersonalSearchPrivacyPresenterFactory(
      Provider<Activity> activityProvider,
      Provider<SheetController> bottomSheetProvider,
      Provider<PersonalSearchData> personalDataProvider) {
    this.activityProvider = requireNonNullField(activityProvider, 1);
    this.bottomSheetProvider = requireNonNullField(bottomSheetProvider, 2);
    this.personalDataProvider = requireNonNullField(personalDataProvider, 3);
  }

  /**
   * Returns t unchanged when it is non-null; a null throws a NullPointerException whose message
   * ends with the index, e.g. 3 for personalDataProvider. The StringBuilder capacity only presizes
   * the buffer.
   */
  public static <T> T requireNonNullField(T t, int argumentIndex) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append(
                  "@AutoFactory method argument is null but is not marked @Nullable."
                      + " Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return t;
  }
}
