/*
 * Two-step builder for the EvProfileFragment injector: seedInstance records the fragment and build
 * returns a new EvProfileMembersInjector bound to the activity component. The fragment is only
 * checked for presence; it reaches the injector later through inject.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.EvProfileInjectorBuilder;
import com.google.android.apps.gmm.search.evprofile.EvProfileFragment;
import dagger.android.AndroidInjector;

final class EvProfileSubcomponentBuilder1 extends EvProfileInjectorBuilder {
    private EvProfileFragment target;
    private final ActivityComponentImpl component;

    @Override
    public final AndroidInjector build() {
        if (this.target == null) {
            // build without a prior seedInstance fails with the fragment's canonical class name
            // followed by " must be set".
            throw new IllegalStateException(String.valueOf(EvProfileFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new EvProfileMembersInjector(this.component);
    }

    @Override
    public final void seedInstance(Object instance) {
        // The cast fails first for a non-fragment; null passes it and is rejected below.
        EvProfileFragment fragment = (EvProfileFragment) instance;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.target = fragment;
    }

    EvProfileSubcomponentBuilder1(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
