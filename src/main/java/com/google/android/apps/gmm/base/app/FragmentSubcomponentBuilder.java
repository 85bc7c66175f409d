/*
 * Collects a FragmentInjectable through a(Object), and a() then returns a FragmentMembersInjector
 * bound to the same ActivityComponentImpl; a(Object) must come first or a() throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.FragmentInjectable;
import com.google.android.apps.gmm.base.fragments.SubcomponentBuilder;

final class FragmentSubcomponentBuilder
        extends SubcomponentBuilder {
    private final ActivityComponentImpl component;
    private FragmentInjectable fragment;

    FragmentSubcomponentBuilder(ActivityComponentImpl component) {
        super();
        this.component = component;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment == null) {
            throw new IllegalStateException(String.valueOf(FragmentInjectable.class.getCanonicalName()).concat(" must be set"));
        }

        return new FragmentMembersInjector(this.component);
    }

    @Override
    public final void a(Object instance) {
        // The cast comes before the null check, so a wrong type throws ClassCastException while
        // null passes the cast and throws NullPointerException; either way the field keeps its
        // earlier value.
        FragmentInjectable fragment = (FragmentInjectable) instance;
        if (fragment == null) {
            throw new NullPointerException();
        }

        this.fragment = fragment;
    }
}
