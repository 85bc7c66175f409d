/*
 * Holds injected providers for a DefaultBase and the Application. A null provider is rejected at
 * construction with a NullPointerException that names its argument position: 1 for the context
 * provider and 2 for the application provider.
 */
package com.google.android.apps.gmm.explore.visual.intents.impl;

import android.app.Application;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

/** Factory holding the injected dependencies of {@link IntentListViewModelImpl}. */
public final class IntentItemFactory {
  public final Provider<DefaultBase> contextProvider;
  public final Provider<Application> applicationProvider;


  @Inject
  public IntentItemFactory(
      Provider<DefaultBase> context,
      Provider<Application> application) {
    contextProvider = (Provider<DefaultBase>) checkNotNull(context, 1);
    applicationProvider = (Provider<Application>) checkNotNull(application, 2);
  }

  /**
   * Returns the reference unchanged when it is non-null, so the constructor can check and assign
   * in one expression.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
