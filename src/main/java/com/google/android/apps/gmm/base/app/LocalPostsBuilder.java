/*
 * Holds the LocalPostFragment passed to a(Object) and, once one is set, a() builds a
 * LocalPostsMembersInjector for the same activity component; calling a() before that throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.modules.provider.EngineComponentProvider;
import com.google.android.apps.gmm.localposts.ui.LocalPostFragment;

final class LocalPostsBuilder extends EngineComponentProvider
{

    private LocalPostFragment module;

    /**
     * Null is rejected with NullPointerException; a second call overwrites the stored fragment.
     */
    @Override
    public final void a(Object instance)
    {
        LocalPostFragment fragment = (LocalPostFragment) instance;
        if (fragment == null)
        {
            throw new NullPointerException();
        }
        module = fragment;
    }

    @Override
    public final dagger.a.b_2 a()
    {
        if (module == null)
        {
            throw new IllegalStateException(String.valueOf(LocalPostFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // Each call returns a new injector bound to the same component.
        return new LocalPostsMembersInjector(component);
    }

    private final ActivityComponentImpl component;

    LocalPostsBuilder(ActivityComponentImpl activitycomponentimpl)
    {
        component = activitycomponentimpl;
    }
}
