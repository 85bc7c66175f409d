/*
 * Collects a GuidedNavFragment through a(Object) and then produces a GuidedNavComponent from it,
 * so the fragment must be set before a() is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment;
import com.google.android.apps.gmm.navigation.ui.guidednav.injection.GuidedNavInjectorBuilder;

final class GuidedNavBuilder
extends GuidedNavInjectorBuilder {
    private final ActivityComponentImpl component;
    public GuidedNavFragment guidedNavigator;

    /**
     * Hands both the activity component and this builder to GuidedNavComponent. It throws
     * IllegalStateException naming GuidedNavFragment if no fragment was set.
     */
    @Override
    public final dagger.a.b_2 a() {
        if (this.guidedNavigator == null) {
            throw new IllegalStateException(String.valueOf(GuidedNavFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new GuidedNavComponent(this.component, this);
    }

    /**
     * A null argument throws NullPointerException and a non-GuidedNavFragment throws
     * ClassCastException; a second call replaces the stored fragment.
     */
    @Override
    public final void a(Object object) {
        GuidedNavFragment guidedNavFragment = (GuidedNavFragment)object;
        if (guidedNavFragment == null) {
            throw new NullPointerException();
        }
        this.guidedNavigator = guidedNavFragment;
    }

    GuidedNavBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
