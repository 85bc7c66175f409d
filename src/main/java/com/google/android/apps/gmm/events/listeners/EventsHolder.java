package com.google.android.apps.gmm.events.listeners;

import com.google.android.apps.gmm.events.Events;
import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;

/**
 * Component that provides the {@link Events} instance.
 */
public interface EventsHolder extends ApplicationComponent {
  /**
   * Exposes the Events instance through the application component.
   */
  @f.a.a_2
  Events getEventsHolder();
}
