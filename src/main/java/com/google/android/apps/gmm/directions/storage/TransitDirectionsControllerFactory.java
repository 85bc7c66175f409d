/*
 * Holds the injected providers for the application, the guidance manager and the executor used by
 * TransitDirectionsController, and refuses any null provider at construction.
 */
package com.google.android.apps.gmm.directions.storage;

import android.app.Application;

import com.google.android.apps.gmm.transit.go.GuidanceManager;

import java.util.concurrent.Executor;

/**
 * Generated factory class for {@link TransitDirectionsController}.
 */
public final class TransitDirectionsControllerFactory {
  public final f.b.b_2<Application> applicationProvider;
  public final f.b.b_2<GuidanceManager> transitServiceProvider;
  public final f.b.b_2<Executor> executorProvider;

  @f.b.a_2
  public TransitDirectionsControllerFactory(f.b.b_2<Application> applicationProvider, f.b.b_2<GuidanceManager> transitServiceProvider, f.b.b_2<Executor> executorProvider) {
    // The index is the 1-based argument position, so a null executor provider reports index 3.
    this.applicationProvider = requireNonNullArgument(applicationProvider, 1);
    this.transitServiceProvider = requireNonNullArgument(transitServiceProvider, 2);
    this.executorProvider = requireNonNullArgument(executorProvider, 3);
  }

  /**
   * Returns the value unchanged when it is not null, which lets each check sit inside its field
   * assignment.
   */
  public static <T> T requireNonNullArgument(T value, int index) {
    if (value == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return value;
  }
}
