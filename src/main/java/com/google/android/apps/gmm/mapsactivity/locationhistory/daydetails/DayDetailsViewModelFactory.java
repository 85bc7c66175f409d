/*
 * Holds four injected providers for building day-details view models, and rejects each one at
 * construction if it is null.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.app.Application;

import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;

import javax.inject.Inject;
import javax.inject.Provider;

import org.joda.time.LocalDate;

public final class DayDetailsViewModelFactory {
  public final Provider<Application> application;
  public final Provider<DistanceFormatter> formatter;
  public final Provider<RenderEngine> navigator;
  public final Provider<LocalDate> today;

  @Inject
  public DayDetailsViewModelFactory(
      Provider<Application> application,
      Provider<DistanceFormatter> formatter,
      Provider<RenderEngine> navigator,
      Provider<LocalDate> today) {
      // The indexes run 1 to 4 in parameter order, so a null formatter provider fails with a
      // message that ends in "Argument index: 2".
      this.application = checkNotNull(application, 1);
      this.formatter = checkNotNull(formatter, 2);
      this.navigator = checkNotNull(navigator, 3);
      this.today = checkNotNull(today, 4);
  }

    /**
     * Null check for the factory's arguments, in the style of AutoFactory.
     */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    // Returns the reference unchanged when it is non-null, so the call can wrap each assignment;
    // otherwise it appends the index to a fixed message and throws a NullPointerException.
    if (reference == null) {
      StringBuilder sb = new StringBuilder(93);
      sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              );
      sb.append(argumentIndex);
      throw new NullPointerException(sb.toString());
    }
    return reference;
  }
}
