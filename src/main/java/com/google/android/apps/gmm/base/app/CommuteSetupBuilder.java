/*
 * Stores a CommuteSetupFragment, then hands out a CommuteSetupInjector bound to the activity
 * component given at construction. The fragment must be set through the one-argument a before the
 * no-argument a is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment;
import com.google.android.apps.gmm.directions.commute.setup.SetupStateProvider;

final class CommuteSetupBuilder extends SetupStateProvider {

    private CommuteSetupFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // The stored fragment is only checked here and not passed on; without a prior set this
        // throws IllegalStateException naming the fragment class.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(CommuteSetupFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new CommuteSetupInjector(this.component);
    }

    @Override
    public final void a(Object instance) {
        CommuteSetupFragment fragment = (CommuteSetupFragment) instance;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.module = fragment;
    }

    CommuteSetupBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
