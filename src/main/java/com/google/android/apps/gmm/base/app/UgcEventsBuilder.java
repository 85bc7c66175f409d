/*
 * Collects a ReviewEventsComponent through a(Object) and, once one is set, a() builds a
 * UgcEventsMembersInjector from the activity component and this builder; calling a() before that
 * throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ugc.events.EventsModuleBase;
import com.google.android.apps.gmm.ugc.events.editor.ReviewEventsComponent;

final class UgcEventsBuilder extends EventsModuleBase
{

    /**
     * Public and writable from outside, so a() checks this field for null however it was set.
     */
    public ReviewEventsComponent reviewEventsComponent;

    @Override
    public final dagger.a.b_2 a()
    {
        if (reviewEventsComponent == null)
        {
            throw new IllegalStateException(String.valueOf(ReviewEventsComponent.class.getCanonicalName()).concat(" must be set"));
        }
        // Unlike the other builders, this one passes itself to the injector together with the
        // component, so the injector receives the builder holding reviewEventsComponent.
        return new UgcEventsMembersInjector(component, this);
    }


    @Override
    public final void a(Object instance)
    {
        // Any other type fails this cast with ClassCastException.
        ReviewEventsComponent eventsComponent = (ReviewEventsComponent) instance;
        if (eventsComponent == null)
        {
            throw new NullPointerException();
        }
        reviewEventsComponent = eventsComponent;
    }

    private final ActivityComponentImpl component;

    UgcEventsBuilder(ActivityComponentImpl activitycomponentimpl)
    {
        component = activitycomponentimpl;
    }
}
