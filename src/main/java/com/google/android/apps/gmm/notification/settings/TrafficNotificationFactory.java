/*
 * Holds an injected provider of ServerParameters. A null provider is rejected at construction with
 * a NullPointerException that names the argument's position.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrafficNotificationFactory {
  public final Provider<ServerParameters> configProvider;

  @Inject
  public TrafficNotificationFactory(
      Provider<ServerParameters> configProvider) {
    this.configProvider = checkArgumentNotNull(configProvider, 1);
  }

  /**
   * Returns a non-null argument unchanged, so the call can wrap an assignment; the 1 passed above
   * marks the constructor's first argument.
   */
  public static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return argument;
  }
}
