/*
 * Stores non-null providers for the application, dialog-controller factory and clock, for building
 * DatePickerController instances.
 */
package com.google.android.apps.gmm.hotels.datepicker.dialog;

import android.app.Application;

import com.google.android.libraries.clock.Clock;

public final class DatePickerControllerFactory {

  @f.b.a_2
  public DatePickerControllerFactory(final f.b.b_2<Application> applicationProvider,
      final f.b.b_2<DatepickerDialogControllerFactory> factoryProvider,
      final f.b.b_2<Clock> clockProvider) {
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.factoryProvider = checkNotNull(factoryProvider, 2);
    this.clockProvider = checkNotNull(clockProvider, 3);
  }

  /**
   * Returns the argument unchanged. For null it throws, naming the argument by its position from
   * 1, as the constructor passes 1, 2 and 3.
   */
  public static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return arg;
  }

  public final f.b.b_2<Application> applicationProvider;

  public final f.b.b_2<DatepickerDialogControllerFactory> factoryProvider;

  public final f.b.b_2<Clock> clockProvider;
}
