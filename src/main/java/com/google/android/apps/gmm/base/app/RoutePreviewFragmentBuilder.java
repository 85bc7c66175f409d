/*
 * Pairs a RoutePreviewFragment with the activity component, and on build() returns a
 * RoutePreviewMembersInjector created from that component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.routepreview.RoutePreviewFragmentBase;
import com.google.android.apps.gmm.directions.routepreview.fragments.RoutePreviewFragment;

/**
 * a(Object) must receive a non-null RoutePreviewFragment before build() is called, or build() throws
 * IllegalStateException.
 */
final class RoutePreviewFragmentBuilder extends RoutePreviewFragmentBase
{
    private final ActivityComponentImpl activityComponent;
    private RoutePreviewFragment routePreviewModule;

    RoutePreviewFragmentBuilder(final ActivityComponentImpl component) {
        this.activityComponent = component;
    }

    @Override
    public final dagger.android.AndroidInjector build() {
        // The message is the fragment class's canonical name followed by " must be set". The
        // stored fragment itself is not handed to the injector.
        if (this.routePreviewModule == null) {
            throw new IllegalStateException(String.valueOf(RoutePreviewFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new RoutePreviewMembersInjector(this.activityComponent);
    }

    @Override
    public final void a(final Object o) {
        final RoutePreviewFragment fragment = (RoutePreviewFragment)o;
        // The cast runs before this check. A non-fragment object therefore fails with
        // ClassCastException, while null reaches here and throws NullPointerException.
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.routePreviewModule = fragment;
    }
}
