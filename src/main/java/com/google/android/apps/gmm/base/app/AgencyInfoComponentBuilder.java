/*
 * Collects the AgencyInfoFragment to inject and hands out an injector for it. seedInstance must
 * run before build, which throws IllegalStateException while no fragment is stored. The injector
 * that build returns is made from the activity component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.AgencyInfoFragmentFactory;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFragment;

import dagger.android.AndroidInjector;

final class AgencyInfoComponentBuilder extends AgencyInfoFragmentFactory {
    private final ActivityComponentImpl component;
    private AgencyInfoFragment agencyInfoInstance;

    AgencyInfoComponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector build() {
        if (agencyInfoInstance == null) {
            throw new IllegalStateException((new StringBuilder(String.valueOf(AgencyInfoFragment.class.getCanonicalName())).append(" must be set").toString()));
        }
        else {
            return new AgencyInfoMembersInjector(component);
        }
    }

    @Override
    public final void seedInstance(Object agencyInfoFragment) {
        // The cast runs before the null check, so a null argument passes the cast and then throws
        // NullPointerException, while an object of another type throws ClassCastException. A later
        // call replaces the stored fragment.
        AgencyInfoFragment fragment = (AgencyInfoFragment)agencyInfoFragment;

        if (fragment == null) {
            throw new NullPointerException();
        }
        agencyInfoInstance = fragment;
    }
}
