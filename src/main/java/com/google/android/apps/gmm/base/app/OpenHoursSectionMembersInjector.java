/*
 * Fills the injectable fields of an OpenHoursSection from the activity component and its app and
 * parent components. Values from the parent component and the map module are null-checked before
 * they are assigned, so a null from any of them stops injection with NullPointerException and
 * leaves later fields unset. The remaining values are copied as returned. Nothing here is wrapped
 * in a lazy or cached, so each call to inject calls every component method again.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.place.openhours.OpenHoursSection;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import dagger.android.AndroidInjector;
import java.util.concurrent.Executor;

final class OpenHoursSectionMembersInjector implements AndroidInjector {
  OpenHoursSectionMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  private final ActivityComponentImpl component;

  @java.lang.Override
  public final void inject(Object instance) {
    OpenHoursSection section = (OpenHoursSection) instance;
    EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    section.eventLogger = eventLogger;
    MapController mapController = component.mapModule().mapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    // Null check of the wrapped reference
    if (mapController == null) {
      throw new NullPointerException();
    }
    // The map controller is wrapped in an Optional to match the field's type. The check above
    // means it is never absent.
    section.mapControllerRef = Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.executor();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    section.executor = executor;
    ClockProvider clockProvider = component.appComponent.parentComponent.clockProvider();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    section.clockProvider = clockProvider;
    section.appServices = component.appServices();
    // The component's view binder is stored in the field named viewFactory.
    section.viewFactory = component.viewBinder();
    // The section receives both the clock provider above and this clock, each fetched and checked
    // separately.
    Clock clock = component.appComponent.parentComponent.clock();
    if (clock == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    section.clock = clock;
    section.mapIssueReporter = component.mapIssueReporter();
  }
}
