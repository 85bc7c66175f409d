/*
 * Keeps injected providers of DefaultBase and Binder2 for building popup models, throwing a
 * NullPointerException if either is null.
 */
package com.google.android.apps.gmm.explore.visual.popup.impl;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers used to create popup menu models. */
public final class PopupFactory {
  public final Provider<DefaultBase> defaultBaseProvider;
  public final Provider<Binder2> binderProvider;

  @Inject
  public PopupFactory(Provider<DefaultBase> defaultBaseProvider, Provider<Binder2> binderProvider) {
    this.defaultBaseProvider = checkNotNull(defaultBaseProvider, 1);
    this.binderProvider = checkNotNull(binderProvider, 2);
  }

  /**
   * Returns obj unchanged; on null it throws with a message naming argIndex, which is 1 for
   * defaultBaseProvider and 2 for binderProvider.
   */
  public static <T> T checkNotNull(T obj, int argIndex) {
    if (obj == null) {
      throw new NullPointerException(
          new StringBuilder(93).append(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(
              argIndex).toString());
    }
    return obj;
  }
}
