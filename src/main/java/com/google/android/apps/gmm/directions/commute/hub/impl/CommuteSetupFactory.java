/*
 * Holds one injected setup screen controller provider and throws at construction if it is null.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import javax.inject.Inject;
import javax.inject.Provider;

public final class CommuteSetupFactory {
  public final Provider<SetupScreenController> setupProvider;

  @Inject
  public CommuteSetupFactory(Provider<SetupScreenController> setup) {
    this.setupProvider = checkArgumentNotNull(setup, 1);
  }

  /**
   * Returns arg as is when it is non-null; otherwise the message carries argument index 1, the
   * only argument here.
   */
  public static <T> T checkArgumentNotNull(T arg, int argumentIndex) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return arg;
  }
}
