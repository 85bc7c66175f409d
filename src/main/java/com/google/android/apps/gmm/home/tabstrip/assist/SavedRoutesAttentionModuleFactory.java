/*
 * Holds the directions-manager, application and event-bus providers, each checked for null when
 * the factory is built.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import android.app.Application;

import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.shared.events.EventBus;

public final class SavedRoutesAttentionModuleFactory {

  public final f.b.b_2<Application> applicationProvider;

  public final f.b.b_2<dagger.Lazy<DirectionsManager>> directionsManagerProvider;

  public final f.b.b_2<dagger.Lazy<EventBus>> eventBusProvider;

  @f.b.a_2
  public SavedRoutesAttentionModuleFactory(
      f.b.b_2<dagger.Lazy<DirectionsManager>> directionsManagerProvider,
      f.b.b_2<Application> applicationProvider,
      f.b.b_2<dagger.Lazy<EventBus>> eventBusProvider) {
    // Indexes follow the constructor's parameter order, not the field order, so a null
    // applicationProvider reports index 2.
    this.directionsManagerProvider = checkArgumentNotNull(directionsManagerProvider, 1);
    this.applicationProvider = checkArgumentNotNull(applicationProvider, 2);
    this.eventBusProvider = checkArgumentNotNull(eventBusProvider, 3);
  }

  /**
   * Returns the reference unchanged, letting the check and the assignment share one statement.
   */
  static <T> T checkArgumentNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. "
          + "Argument index: " + argumentIndex);
    } else {
      return reference;
    }
  }
}
