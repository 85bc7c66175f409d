/*
 * Fills the two injected fields of a FragmentInjectable from the ActivityComponentImpl given at
 * construction; each a(Object) call reads the component's fragment provider map and feature
 * provider again.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.FragmentInjectable;

final class FragmentMembersInjector
        implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    FragmentMembersInjector(ActivityComponentImpl component) {
        super();
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        // Any object that is not a FragmentInjectable throws ClassCastException here, before
        // either field is written.
        FragmentInjectable fragment = (FragmentInjectable) instance;

        fragment.fragmentProviders = new dagger.a.e_2<>(com.google.common.c.nw.b, this.component.getFragmentProviderMap());
        fragment.feature = dagger.internal.a_2.a(this.component.getFeatureProvider());
    }
}
