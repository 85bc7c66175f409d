/*
 * Fills the fields of a ReceiptProcessingSettingsDialogFragment from the activity component and
 * its parent component. It throws NullPointerException when a getter that must not return null
 * returns null, and it reuses the layout provider kept on the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.settings.ReceiptProcessingSettingsDialogFragment;

import java.util.concurrent.Executor;

/**
 * Injects the members of a {@link ReceiptProcessingSettingsDialogFragment}.
 */
final class LocationHistorySettingsMembersInjector implements dagger.a.b_2 {

  private final ActivityComponentImpl component;

  LocationHistorySettingsMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  /**
   * Assignments run in order, so a failure partway leaves the earlier fields set and the later
   * ones untouched.
   */
  @Override
  public final void a(Object instance) {
    ReceiptProcessingSettingsDialogFragment fragment =
        (ReceiptProcessingSettingsDialogFragment) instance;

    EventLogger eventLogger = component.appComponent.parentComponent.getAssistantManager();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger2 = eventLogger;
    MapController mapController = component.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    fragment.mapController = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor2();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.uiExecutor = executor;
    // layoutProvider3 is shared with ReportMapIssueMembersInjector, which creates it with the same
    // index 87; whichever injector runs first creates it and the other reuses it.
    f.b.b_2 provider = component.layoutProvider3;
    if (provider == null) {
      provider = new ModuleProvider(component, 87);
      component.layoutProvider3 = provider;
    }
    fragment.layoutProvider = dagger.internal.a_2.a(provider);
    // The assistant manager is read and checked a second time, here for the eventLogger field
    // rather than eventLogger2.
    EventLogger eventLogger2 = component.appComponent.parentComponent.getAssistantManager();
    if (eventLogger2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger2;
    fragment.dialogFactory = component.getViewBinder();
    // A new instance is created on every injection.
    fragment.viewFactory = new com.google.android.libraries.curvular.az();
  }
}
