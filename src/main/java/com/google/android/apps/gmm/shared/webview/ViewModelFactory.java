/*
 * Holds an injected provider of AppComponent2, rejecting a null provider at construction.
 */
package com.google.android.apps.gmm.shared.webview;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ViewModelFactory {
  public final Provider<AppComponent2> appComponentProvider;

  @Inject
  public ViewModelFactory(Provider<AppComponent2> componentProvider) {
    this.appComponentProvider = checkNotNull(componentProvider);
  }

  /**
   * Returns its argument unchanged or throws NullPointerException whose message names argument
   * index 1, whichever argument was checked.
   */
  static <T> T checkNotNull(T object) {
    if (object != null) {
      return object;
    }
    throw new NullPointerException(
        new StringBuilder(93)
            .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
            .append(1).toString());
  }
}
