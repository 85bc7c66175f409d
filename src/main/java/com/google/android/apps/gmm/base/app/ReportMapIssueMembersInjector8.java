/*
 * Fills the dependency fields of a MapIssueRecordFragment from the activity component and its
 * parent app component. a(Object) casts its argument, then fetches and assigns one dependency at a
 * time, throwing NullPointerException at the first lookup that yields null. Because fields are
 * assigned as they are fetched, a failure midway leaves the earlier fields set and the later ones
 * untouched.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportmapissue.ui.MapIssueRecordFragment;
import java.util.concurrent.Executor;

final class ReportMapIssueMembersInjector8 implements dagger.a.b_2 {
    private final ActivityComponentImpl appComponent;

    ReportMapIssueMembersInjector8(final ActivityComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public final void a(final Object o) {
        final MapIssueRecordFragment page = (MapIssueRecordFragment) o;
        final EventLogger eventLogger = this.appComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        page.eventLogger = eventLogger;
        final MapController controller = this.appComponent.getMapControllerCache().get();
        if (controller == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (controller == null) {
            throw new NullPointerException();
        }
        // The page receives the controller wrapped in a present Guava Optional rather than the
        // controller itself.
        page.mapControllerSupplier = com.google.common.base.Optional.of(controller);
        final Executor backgroundExecutor = this.appComponent.appComponent.parentComponent.getBackgroundExecutor();
        if (backgroundExecutor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        page.executor = backgroundExecutor;
        f.b.b_2 init;
        // Created only on first use and stored on the activity component, so later injections and
        // any other reader of layoutProvider3 share one provider instance.
        if ((init = this.appComponent.layoutProvider3) == null) {
            init = new SwitchingProvider27<>(this.appComponent, 87);
            this.appComponent.layoutProvider3 = (f.b.b_2) init;
        }
        page.layoutProvider = dagger.internal.a_2.a(init);
        final ClockProvider clock = this.appComponent.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        page.clock = clock;
        // interactionLogger comes from a second call to the same getter instead of reusing the
        // value fetched for eventLogger.
        final EventLogger eventLogger2 = this.appComponent.appComponent.parentComponent.getEventLogger();
        if (eventLogger2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        page.interactionLogger = eventLogger2;
    }
}
