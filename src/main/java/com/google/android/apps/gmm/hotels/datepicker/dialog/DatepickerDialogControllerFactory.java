/*
 * Creates DatepickerDialogController instances, taking the activity and binder from injected
 * providers on each create call and the other values from the caller. Arguments that must not be
 * null go through checkProvided, which throws NullPointerException with an argument index in the
 * message. The two format specs are passed through unchecked and may be null.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import android.app.Activity;

import com.google.android.apps.gmm.hotels.datepicker.config.DatepickerConfig;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.drawable.StringSpec;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for {@link DatepickerDialogController} objects.
 */
public final class DatepickerDialogControllerFactory {

  private final Provider<Activity> activityProvider;
  private final Provider<Binder2> viewManagerProvider;

  @Inject
  public DatepickerDialogControllerFactory(Provider<Activity> activityProvider,
      Provider<Binder2> viewManagerProvider) {
    this.activityProvider = checkProvided(activityProvider, 1);
    this.viewManagerProvider = checkProvided(viewManagerProvider, 2);
  }

  public DatepickerDialogController create(StringSpec labelSpec,
      DatepickerConfig config, @Nullable StringSpec checkInFormatSpec,
      @Nullable StringSpec checkOutFormatSpec, int dateFormatFlags) {
    // The providers are queried on every call, so each controller gets the activity and binder
    // that are current when it is created.
    Activity activity = checkProvided(activityProvider.get(), 1);
    Binder2 binder = checkProvided(viewManagerProvider.get(), 2);
    return new DatepickerDialogController(
        activity,
        binder, checkProvided(labelSpec, 3), checkProvided(config, 4), checkInFormatSpec,
        checkOutFormatSpec, dateFormatFlags);
  }

  /**
   * Returns its argument unchanged so that checks can be written inline inside expressions.
   */
  private static <T> T checkProvided(T t, int indexZeroBased) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(indexZeroBased)
              .toString());
    }
    return t;
  }
}
