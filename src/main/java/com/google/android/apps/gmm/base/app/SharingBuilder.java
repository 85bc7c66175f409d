/*
 * Stores the SharingFragment given to a(Object) and, once one is set, a() returns a new
 * SharingMembersInjector for the same activity component; calling a() before any fragment is set
 * throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.ConstellationSharingSubcomponent;
import com.google.android.apps.gmm.personalplaces.constellations.sharing.SharingFragment;

final class SharingBuilder extends ConstellationSharingSubcomponent
{

    private SharingFragment sharingModule;

    /**
     * Throws NullPointerException for null; a repeated call replaces the fragment kept earlier.
     */
    @Override
    public final void a(Object instance)
    {
        SharingFragment fragment = (SharingFragment) instance;
        if (fragment == null)
        {
            throw new NullPointerException();
        }
        sharingModule = fragment;
    }

    @Override
    public final dagger.a.b_2 a()
    {
        if (sharingModule == null)
        {
            throw new IllegalStateException(String.valueOf(SharingFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // A fresh injector is created on every call, all bound to the one activity component.
        return new SharingMembersInjector(component);
    }

    private final ActivityComponentImpl component;

    SharingBuilder(ActivityComponentImpl activitycomponentimpl)
    {
        component = activitycomponentimpl;
    }
}
