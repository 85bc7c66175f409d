/*
 * Two-step builder: a(Object) records the LocalPostsFragment, and a() then returns a fresh
 * LocalPostsMembersInjector2 bound to the activity component, failing if no fragment was recorded.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.modules.provider.ChipComponentProvider;
import com.google.android.apps.gmm.localposts.ui.LocalPostsFragment;

final class LocalPostsBuilder2 extends ChipComponentProvider {
    private LocalPostsFragment module;

    private final ActivityComponentImpl component;

    LocalPostsBuilder2(ActivityComponentImpl activityComponentImpl) {
        component = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        // The fragment is only checked for presence; the injector receives just the component, and
        // each call yields a new injector.
        if (module != null) {
            return new LocalPostsMembersInjector2(component);
        }
        throw new IllegalStateException(String.valueOf(LocalPostsFragment.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void a(Object obj) {
        LocalPostsFragment localPostsFragment = (LocalPostsFragment) obj;
        if (localPostsFragment == null) {
            throw new NullPointerException();
        }
        module = localPostsFragment;
    }
}
