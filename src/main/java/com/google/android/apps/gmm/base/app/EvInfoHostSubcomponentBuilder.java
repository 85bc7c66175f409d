/*
 * Two-step builder for the EvInfoHostFragment injector: seedInstance records the fragment and
 * build returns a new EvInfoHostMembersInjector bound to the activity component. Only the presence
 * of the fragment is checked; it reaches the injector later through inject.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.place.evinfo.host.EvInfoHostFragment;
import com.google.android.apps.gmm.search.EvInfoHostInjectorBuilder;
import dagger.android.AndroidInjector;

final class EvInfoHostSubcomponentBuilder1 extends EvInfoHostInjectorBuilder {
    private EvInfoHostFragment target;
    private final ActivityComponentImpl component;

    @Override
    public final AndroidInjector build() {
        if (this.target == null) {
            // build without a prior seedInstance fails with the fragment's canonical class name
            // followed by " must be set".
            throw new IllegalStateException(String.valueOf(EvInfoHostFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new EvInfoHostMembersInjector(this.component);
    }

    @Override
    public final void seedInstance(Object instance) {
        // The cast fails first for a non-fragment; null passes it and is rejected below.
        EvInfoHostFragment fragment = (EvInfoHostFragment) instance;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.target = fragment;
    }

    EvInfoHostSubcomponentBuilder1(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
