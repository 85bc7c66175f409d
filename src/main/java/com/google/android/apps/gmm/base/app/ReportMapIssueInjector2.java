/*
 * Injects a MapIssueSubmissionDialogFragment. First come the event logger, map controller and
 * executor, then the layout, view binder and a ReportMapIssueFactory4 built from three f.b.b_2
 * values. Missing f.b.b_2 values are created on first use and stored back on their owner, so later
 * injections reuse them. Layout and view-factory values live on the activity component and are
 * shared across injectors; the controller one lives on this injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportmapissue.presenter.DateTimePickerLauncher;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueSubmissionDialogFragment;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory4;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;
import java.util.concurrent.Executor;

final class ReportMapIssueInjector2 implements dagger.a.b_2 {
    /**
     * This field is filled on the first injection and kept for this injector's lifetime. It is
     * volatile so that other threads see the stored value once it is written.
     */
    private volatile f.b.b_2<DateTimePickerLauncher> controllerProvider;
    /**
     * This field is public because ReportMapIssueControllerProvider reads the activity through it.
     */
    public final ActivityComponentImpl component;

    @Override
    public final void a(Object o1) {
        MapIssueSubmissionDialogFragment fragment = (MapIssueSubmissionDialogFragment) o1;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        fragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        fragment.executor = executor;
        ActivityComponentImpl component1 = this.component;
        // The layout slot on the activity component is filled with SwitchingProvider27 id 87 if
        // empty. RiddlerInjector uses the same slot and id, so whichever injector runs first
        // creates the shared value.
        f.b.b_2 layoutProvider = component1.layoutProvider3;
        if (layoutProvider == null) {
            layoutProvider = new SwitchingProvider27<>(component1, 87);
            component1.layoutProvider3 = (f.b.b_2) layoutProvider;
        }
        // The layout is stored after passing through dagger.internal.a_2.a, not as the raw value.
        fragment.layout = dagger.internal.a_2.a(layoutProvider);
        fragment.viewFactory = this.component.getViewBinder();
        ActivityComponentImpl component2 = this.component;
        // The same lazy fill is used with id 22. This value is not assigned to a fragment field;
        // it only feeds the presenter factory below.
        f.b.b_2 viewFactoryProvider = component2.viewFactoryProvider;
        if (viewFactoryProvider == null) {
            viewFactoryProvider = new SwitchingProvider27<DefaultBase>(component2, 22);
            component2.viewFactoryProvider = (f.b.b_2) viewFactoryProvider;
        }
        // This value comes from an app-component getter, with no lazy fill or null check here.
        f.b.b_2<ToastManager> toastPresenterProvider = this.component.appComponent.getToastPresenterProvider();
        // The controller provider is cached on this injector rather than on the component. Each
        // ReportMapIssueInjector2 therefore owns one, and every injection through it reuses that
        // one.
        f.b.b_2<DateTimePickerLauncher> controllerProvider = this.controllerProvider;
        if (controllerProvider == null) {
            controllerProvider = new ReportMapIssueControllerProvider<>(this);
            this.controllerProvider = (f.b.b_2) controllerProvider;
        }
        // A new presenter factory is built per injection. It receives the three f.b.b_2 values,
        // not built objects.
        fragment.presenterFactory = new ReportMapIssueFactory4(viewFactoryProvider, toastPresenterProvider, controllerProvider);
    }

    ReportMapIssueInjector2(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
