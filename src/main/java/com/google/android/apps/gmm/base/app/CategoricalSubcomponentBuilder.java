/*
 * Two-step builder for the CategoricalFragment injector: seedInstance records the fragment and
 * build returns a new CategoricalMembersInjector bound to the activity component. The recorded
 * fragment is only checked, not passed on; it reaches the injector through inject.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.experiences.categorical.CategoricalFragment;
import com.google.android.apps.gmm.experiences.categorical.CategoricalInjectorBuilder;
import dagger.android.AndroidInjector;

final class CategoricalSubcomponentBuilder extends CategoricalInjectorBuilder {
    private CategoricalFragment target;
    private final ActivityComponentImpl component;

    @Override
    public final AndroidInjector build() {
        if (this.target == null) {
            // Calling build without a prior seedInstance fails with the fragment's canonical class
            // name followed by " must be set".
            throw new IllegalStateException(String.valueOf(CategoricalFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new CategoricalMembersInjector(this.component);
    }

    @Override
    public final void seedInstance(Object instance) {
        // The cast fails first for a non-fragment; null passes it and is rejected below.
        CategoricalFragment fragment = (CategoricalFragment) instance;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.target = fragment;
    }

    CategoricalSubcomponentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
