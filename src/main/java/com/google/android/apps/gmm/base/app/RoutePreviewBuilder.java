/*
 * Collects a RoutePreviewTarget through a(Object), then returns a RoutePreviewInjector bound to
 * the activity component from a().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.routepreview.RoutePreviewBase;
import com.google.android.apps.gmm.directions.routepreview.fragments.RoutePreviewTarget;

final class RoutePreviewBuilder extends RoutePreviewBase
{
    private final ActivityComponentImpl activityComponent;
    private RoutePreviewTarget routePreviewModule;

    RoutePreviewBuilder(final ActivityComponentImpl component) {
        this.activityComponent = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        // Only presence is checked. The injector gets the activity component alone, and targets
        // are filled only when they are passed to its a(Object).
        if (this.routePreviewModule == null) {
            throw new IllegalStateException(String.valueOf(RoutePreviewTarget.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new RoutePreviewInjector(this.activityComponent);
    }

    @Override
    public final void a(final Object o) {
        final RoutePreviewTarget target = (RoutePreviewTarget)o;
        // Null is refused at once. A repeat call overwrites the stored target.
        if (target == null) {
            throw new NullPointerException();
        }
        this.routePreviewModule = target;
    }
}
