/*
 * Holds injected providers for the activity, event logger, server parameters and booking
 * dependencies. Construction fails fast on any null provider with a NullPointerException whose
 * message gives the one-based argument index.
 */
package com.google.android.apps.gmm.place.hotelbooking.detail;

import android.app.Activity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import javax.inject.Inject;
import javax.inject.Provider;

public final class HotelBookingModelFactory
{
  public final Provider<Activity> activityProvider;
  public final Provider<HotelBookingDependencies> dependenciesProvider;
  public final Provider<EventLogger> loggingRegistryProvider;
  public final Provider<ServerParameters> networkManagerProvider;
  
  @Inject
  public HotelBookingModelFactory(Provider<Activity> paramProvider, Provider<EventLogger> paramProvider1, Provider<ServerParameters> paramProvider2, Provider<HotelBookingDependencies> paramProvider3)
  {
    // The indexes 1 to 4 follow the constructor's parameter order, so the index in the message
    // identifies the null parameter.
    this.activityProvider = checkArgumentNotNull(paramProvider, 1);
    this.loggingRegistryProvider = checkArgumentNotNull(paramProvider1, 2);
    this.networkManagerProvider = checkArgumentNotNull(paramProvider2, 3);
    this.dependenciesProvider = checkArgumentNotNull(paramProvider3, 4);
  }
  
  /**
   * Returns its argument unchanged so it can be used inline in assignments. The StringBuilder
   * capacity of 93 only presizes the buffer, which grows if the message is longer.
   */
  static <T> T checkArgumentNotNull(T paramT, int paramInt)
  {
    if (paramT == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(paramInt).toString());
    }
    return paramT;
  }
}
