/*
 * Holds an injected provider of AgencyInfoViewModelFactory and rejects a null provider at
 * construction with a NullPointerException that reports the argument index.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;

public final class AgencyInfoCallbackFactory {
  public final f.b.b_2<AgencyInfoViewModelFactory> agencyInfoViewModelFactoryProvider;

  @f.b.a_2
  public AgencyInfoCallbackFactory(
      f.b.b_2<AgencyInfoViewModelFactory> agencyInfoViewModelFactoryProvider) {
    this.agencyInfoViewModelFactoryProvider = checkNotNull(agencyInfoViewModelFactoryProvider, 1);
  }

  /**
   * Returns value unchanged when it is non-null. On null it throws a NullPointerException whose
   * message ends with index, so a null constructor provider reports index 1.
   */
  public static <T> T checkNotNull(T value, int index) {
    if (value == null) {
      StringBuilder message = new StringBuilder(93);
      message.append(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
      message.append(index);
      throw new NullPointerException(message.toString());
    }
    return value;
  }
}
