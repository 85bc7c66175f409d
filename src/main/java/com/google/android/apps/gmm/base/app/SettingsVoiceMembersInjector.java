/*
 * Fills four fields of a SettingsFragment: the event logger, a present Optional of the map
 * controller and the executor are null-checked before assignment, then app services are copied as
 * returned. A null from any checked call throws NullPointerException and leaves the later fields
 * unset. Nothing is lazy or cached, so each inject call reaches into the components again.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.settings.SettingsFragment;
import com.google.common.base.Optional;
import dagger.android.AndroidInjector;
import java.util.concurrent.Executor;

final class SettingsVoiceMembersInjector implements AndroidInjector {
  SettingsVoiceMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  @java.lang.Override
  public final void inject(Object instance) {
    // The cast fails with ClassCastException for anything that is not a SettingsFragment, before
    // any field is set.
    SettingsFragment fragment = (SettingsFragment) instance;
    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;
    MapController mapController = component.mapModule().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Null check of the wrapped reference
    if (mapController == null) {
      throw new NullPointerException();
    }
    fragment.mapControllerRef = Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.executor = executor;
    fragment.appServices = component.appServices();
  }
}
