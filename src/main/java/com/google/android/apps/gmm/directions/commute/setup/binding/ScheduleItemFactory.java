/*
 * Holds the four injected providers that AdvancedScheduleModel reads directly when building its
 * seven day entries, calling get() on each provider once per day. A null provider is rejected when
 * the factory is built.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.setup.state.ScheduleDataProvider;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ScheduleItemFactory {

  public final Provider<Application> applicationProvider;

  public final Provider<DefaultBase> viewFactoryProvider;

  public final Provider<ViewBinder> bindingProvider;

  public final Provider<ScheduleDataProvider> scheduleProvider;

  @Inject
  public ScheduleItemFactory(
      Provider<Application> applicationProvider,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<ViewBinder> bindingProvider,
      Provider<ScheduleDataProvider> scheduleProvider) {
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 2);
    this.bindingProvider = checkNotNull(bindingProvider, 3);
    this.scheduleProvider = checkNotNull(scheduleProvider, 4);
  }

  /**
   * Package-visible so AdvancedScheduleModel can reuse it on provider values. A null throws with
   * the given index in the message; otherwise value is returned.
   */
  static <T> T checkNotNull(T value, int idx) {
    if (value == null) {
      throw new NullPointerException(
          new StringBuilder(93).append(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(idx).toString());
    }
    return value;
  }
}
