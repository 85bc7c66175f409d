package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.inject.SegmentsModule;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.SegmentsFragment;

final class SegmentsBuilder extends SegmentsModule {
    public SegmentsFragment segments;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // a() cannot produce an injector without a fragment. a(Object) must be called first.
        if (segments == null) {
            throw new IllegalStateException(String.valueOf(SegmentsFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new SegmentsMembersInjector(component, this);
    }

    @Override
    public final void a(Object segments) {
        // A non-SegmentsFragment argument fails the cast, and null is rejected here, so a bad
        // value never waits until a().
        SegmentsFragment fragment = (SegmentsFragment) segments;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.segments = fragment;
    }

    SegmentsBuilder(ActivityComponentImpl component) {
    this.component = component;
}
}
