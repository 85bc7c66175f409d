/*
 * Stores a SetupFragment, then returns a CommuteSetupMembersInjector bound to the activity
 * component given at construction; the one-argument a must run first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.SetupActionsProvider;
import com.google.android.apps.gmm.directions.commute.setup.SetupFragment;

final class CommuteSetupModuleBuilder extends SetupActionsProvider {

    private SetupFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // The fragment is only checked, not passed on; calling before a set throws
        // IllegalStateException naming SetupFragment.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(SetupFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new CommuteSetupMembersInjector(this.component);
    }

    @Override
    public final void a(Object instance) {
        SetupFragment fragment = (SetupFragment) instance;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.module = fragment;
    }

    CommuteSetupModuleBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
