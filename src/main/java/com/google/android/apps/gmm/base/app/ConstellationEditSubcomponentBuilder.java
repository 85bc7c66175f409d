/*
 * Collects the ConstellationEditFragment to inject, then creates a
 * ConstellationEditSubcomponentImpl tied to that fragment and to the activity component given at
 * construction. a(Object) must be called with a non-null fragment before a(), and a() throws
 * IllegalStateException otherwise.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.ConstellationEditProvider;
import com.google.android.apps.gmm.personalplaces.constellations.edit.ConstellationEditFragment;

final class ConstellationEditSubcomponentBuilder extends ConstellationEditProvider
{

    private final ActivityComponentImpl component;
    /**
     * ConstellationEditSubcomponentImpl reads this field once in its constructor, so setting it
     * again later does not change a subcomponent that was already built.
     */
    public ConstellationEditFragment instance;

    @Override
    public final dagger.a.b_2 a()
    {
        if(instance == null)
        {
            String s = String.valueOf(ConstellationEditFragment.class.getCanonicalName());
            String s1 = String.valueOf(" must be set");
            // The message is the canonical class name followed by " must be set", and the builder
            // is sized to the name length plus the 12 characters of that suffix.
            throw new IllegalStateException((new StringBuilder(s.length() + 0 + s1.length())).append(s).append(s1).toString());
        } else
        {
            return new ConstellationEditSubcomponentImpl(component, this);
        }
    }

    @Override
    public final void a(Object obj)
    {
        ConstellationEditFragment fragment = (ConstellationEditFragment)obj;
        if(fragment == null)
        {
            throw new NullPointerException();
        } else
        {
            instance = fragment;
            return;
        }
    }

    ConstellationEditSubcomponentBuilder(ActivityComponentImpl activitycomponentimpl)
    {
        super();
        component = activitycomponentimpl;
    }
}
