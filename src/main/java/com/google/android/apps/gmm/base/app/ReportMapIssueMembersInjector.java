/*
 * Fills the fields of a ReportMapIssueForm from the activity component and its parent component:
 * the event loggers, map controller, executor, layout provider and clock provider. It throws
 * NullPointerException when a checked getter returns null.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueForm;

import java.util.concurrent.Executor;

/**
 * Injects the members of a {@link ReportMapIssueForm}.
 */
final class ReportMapIssueMembersInjector implements dagger.a.b_2 {
  private final ActivityComponentImpl component;

  ReportMapIssueMembersInjector(ActivityComponentImpl component) {
    this.component = component;
  }

  /**
   * Fields are assigned in order, so an exception midway leaves the earlier fields set on the
   * form.
   */
  @Override
  public final void a(Object instance) {
    ReportMapIssueForm reportMapIssueForm = (ReportMapIssueForm) instance;
    EventLogger eventLogger = component.appComponent.parentComponent.getAssistantManager();
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    reportMapIssueForm.eventLogger2 = eventLogger;
    MapController mapController = component.getMapComponent().getMapController();
    if (mapController == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (mapController == null) {
      throw new NullPointerException();
    }
    reportMapIssueForm.mapController = com.google.common.base.Optional.of(mapController);
    Executor executor = component.appComponent.parentComponent.getBackgroundExecutor2();
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    reportMapIssueForm.uiExecutor = executor;
    // This uses the same shared field and ModuleProvider index as
    // LocationHistorySettingsMembersInjector, so both injectors get one provider for their
    // layoutProvider fields.
    f.b.b_2 provider = component.layoutProvider3;
    if (provider == null) {
      provider = new ModuleProvider(component, 87);
      component.layoutProvider3 = provider;
    }
    reportMapIssueForm.layoutProvider = dagger.internal.a_2.a(provider);
    // The value typed ClockProvider comes from getAccountManager(); it is null-checked like the
    // others before being assigned.
    ClockProvider clockProvider = component.appComponent.parentComponent.getAccountManager();
    if (clockProvider == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    reportMapIssueForm.clockProvider = clockProvider;
    // The assistant manager is fetched and checked a second time, here for eventLogger rather than
    // eventLogger2.
    EventLogger eventLogger2 = component.appComponent.parentComponent.getAssistantManager();
    if (eventLogger2 == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    reportMapIssueForm.eventLogger = eventLogger2;
  }
}
