/*
 * Holds a CreateSharesFragment and returns a CreateSharesMembersInjector built from the activity
 * component once that fragment is set. a(Object) must run first with a non-null fragment, or a()
 * throws IllegalStateException naming CreateSharesFragment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.ui.CreateSharesProvider;
import com.google.android.apps.gmm.locationsharing.ui.createshares.CreateSharesFragment;

final class CreateSharesSubcomponentBuilder extends CreateSharesProvider
{

    private final ActivityComponentImpl component;
    /**
     * Stays null until a(Object) stores a non-null fragment. A null argument throws
     * NullPointerException and leaves any earlier value in place.
     */
    private CreateSharesFragment instance;

    @Override
    public final dagger.a.b_2 a()
    {
        if(instance == null)
        {
            String s = String.valueOf(CreateSharesFragment.class.getCanonicalName());
            String s1 = String.valueOf(" must be set");
            throw new IllegalStateException((new StringBuilder(s.length() + 0 + s1.length())).append(s).append(s1).toString());
        } else
        {
            // The stored fragment is only tested for presence and is not passed to the injector,
            // which receives just the activity component.
            return new CreateSharesMembersInjector(component);
        }
    }

    @Override
    public final void a(Object obj)
    {
        CreateSharesFragment createsharesfragment = (CreateSharesFragment)obj;
        if(createsharesfragment == null)
        {
            throw new NullPointerException();
        } else
        {
            instance = createsharesfragment;
            return;
        }
    }

    CreateSharesSubcomponentBuilder(ActivityComponentImpl activitycomponentimpl)
    {
        super();
        component = activitycomponentimpl;
    }
}
