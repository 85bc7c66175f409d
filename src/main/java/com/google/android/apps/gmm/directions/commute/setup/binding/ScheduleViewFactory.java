/*
 * Holds three injected providers, for the application, the view factory and the day-list card
 * factory; each one is rejected with a NullPointerException if null when the factory is built.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ScheduleViewFactory {

  public final Provider<Application> applicationProvider;

  public final Provider<DefaultBase> viewFactoryProvider;

  public final Provider<DayListModelFactory> cardFactoryProvider;

  @Inject
  public ScheduleViewFactory(
      Provider<Application> applicationProvider,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<DayListModelFactory> cardFactoryProvider) {
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
    this.cardFactoryProvider = checkNotNull(cardFactoryProvider, 3);
  }

  /**
   * Same null check as the other factories, with indexes 1 to 3 matching the constructor
   * parameters.
   */
  public static <T> T checkNotNull(T value, int idx) {
    if (value == null) {
      throw new NullPointerException(
          new StringBuilder(93).append(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(idx).toString());
    }
    return value;
  }
}
