/*
 * Collects the Segment that an editing injector needs and builds a SegmentsEditingMembersInjector,
 * passing itself along. seedInstance must run before build, or build fails.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.Segment;
import com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing.SegmentsEditingBuilderBase;
import dagger.android.AndroidInjector;

final class SegmentsEditingBuilder extends SegmentsEditingBuilderBase
{
    public Segment segment;
    private final ActivityComponentImpl activityComponent;
    
    SegmentsEditingBuilder(final ActivityComponentImpl activityComponent) {
        super();
        this.activityComponent = activityComponent;
    }
    
    @Override
    public final AndroidInjector build() {
        if (this.segment == null) {
            // The message is the Segment class's canonical name followed by " must be set".
            throw new IllegalStateException(String.valueOf(Segment.class.getCanonicalName()).concat(" must be set"));
        }
        return new SegmentsEditingMembersInjector(this.activityComponent, this);
    }
    
    @Override
    public final void seedInstance(final Object o) {
        // A non-Segment argument throws ClassCastException, and a null one throws
        // NullPointerException, so segment is never reset to null.
        final Segment segment = (Segment)o;
        if (segment == null) {
            throw new NullPointerException();
        }
        this.segment = segment;
    }
}
