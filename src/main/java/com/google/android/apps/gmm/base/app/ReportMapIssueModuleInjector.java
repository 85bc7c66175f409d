/*
 * Fills the fields of a MapIssueRoadEditFragment from the activity component and the app's parent
 * component. The parent's getters and the map controller are null-checked, so a null stops
 * injection with a NullPointerException after the earlier fields are set. Unlike the
 * ReportMapIssueFragment4 injector, it builds no providers or factories and holds no state beyond
 * the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRoadEditFragment;
import dagger.android.AndroidInjector;
import java.util.concurrent.Executor;

final class ReportMapIssueModuleInjector implements AndroidInjector {
    private final ActivityComponentImpl component;

    ReportMapIssueModuleInjector(final ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object o) {
        // Passing anything other than a MapIssueRoadEditFragment fails this cast with
        // ClassCastException.
        final MapIssueRoadEditFragment reportMapIssueFragment = (MapIssueRoadEditFragment) o;
        final EventLogger assistantManager = this.component.appComponent.parentComponent.getAssistantManager();
        if (assistantManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        reportMapIssueFragment.eventLogger = assistantManager;
        final MapController mapController = this.component.mapComponentCache().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The null check above means this Optional always holds the controller.
        reportMapIssueFragment.mapControllerHolder = com.google.common.base.Optional.of(mapController);
        final Executor backgroundExecutor2 = this.component.appComponent.parentComponent.getBackgroundExecutor2();
        if (backgroundExecutor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        reportMapIssueFragment.executor = backgroundExecutor2;
        // getViewBinder(), appServices(), reportMapIssueManager() and provideActivityStateModule()
        // are assigned without a null check.
        reportMapIssueFragment.viewBinder = this.component.getViewBinder();
        reportMapIssueFragment.appServices = this.component.appServices();
        final ClockProvider accountManager = this.component.appComponent.parentComponent.getAccountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        reportMapIssueFragment.clockProvider = accountManager;
        reportMapIssueFragment.reportMapIssueManager = this.component.reportMapIssueManager();
        reportMapIssueFragment.activityState = this.component.provideActivityStateModule();
    }
}
