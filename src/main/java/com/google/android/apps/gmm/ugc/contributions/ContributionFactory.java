/*
 * Holds injected providers for the current Activity and for ServerParameters, and rejects a null
 * provider at construction with a NullPointerException whose message gives that argument's
 * position.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContributionFactory {

  public final Provider<Activity> activityProvider;
  public final Provider<ServerParameters> networkProvider;

  @Inject
  public ContributionFactory(
      Provider<android.app.Activity> activityProvider, Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> networkProvider) {
    // Positions count from 1, so a null networkProvider reports index 2.
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.networkProvider = checkNotNull(networkProvider, 2);
  }

  /**
   * Returns its argument unchanged so it can sit inline in each assignment.
   */
  static <T> T checkNotNull(T arg, int index) {
    if(arg == null) throw new NullPointerException(new StringBuilder(93)
            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
            .append(index).toString());
    return arg;
  }
}
