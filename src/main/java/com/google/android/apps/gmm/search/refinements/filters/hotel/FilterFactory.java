/*
 * Creates DatePickerFilter instances from the application, the date-picker dialog controller
 * factory and the clock, resolving each from its provider on every create call and passing them on
 * with the two event codes. Every dependency and argument is checked for null, and a null fails at
 * once with a NullPointerException that gives its position.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import android.app.Application;

import com.google.android.apps.gmm.hotels.datepicker.dialog.DatepickerDialogControllerFactory;
import com.google.android.libraries.time.Clock;
import com.google.common.logging.EventCode;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FilterFactory {
  private final Provider<Application> applicationProvider;
  private final Provider<DatepickerDialogControllerFactory> datePickerProvider;
  private final Provider<Clock> clockProvider;

  @Inject
  public FilterFactory(Provider<Application> application,
      Provider<DatepickerDialogControllerFactory> datePicker,
      Provider<Clock> clock) {
    applicationProvider = checkNotNull(application, 1);
    datePickerProvider = checkNotNull(datePicker, 2);
    clockProvider = checkNotNull(clock, 3);
  }

  public final DatePickerFilter create(EventCode checkinLeaf, EventCode checkoutLeaf) {
    return new DatePickerFilter(checkNotNull(applicationProvider.get(), 1),
        checkNotNull(datePickerProvider.get(), 2), checkNotNull(clockProvider.get(), 3),
        checkNotNull(checkinLeaf, 4), checkNotNull(checkoutLeaf, 5));
  }

  /**
   * Returns the reference unchanged; argumentIndex only labels the error message, with 1 to 3 for
   * the injected values and 4 and 5 for the check-in and check-out event codes.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + argumentIndex);
    }
    return reference;
  }
}
