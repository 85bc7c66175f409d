/*
 * Builds the injector for an AliasSettingFragment in two steps: seedInstance records the fragment,
 * then build checks that one was recorded and returns an AliasSettingMembersInjector bound to the
 * activity component; the fragment itself arrives later through inject.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.AliasSettingInjectorBuilder;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingFragment;
import dagger.android.AndroidInjector;

final class AliasSettingSubcomponentBuilder extends AliasSettingInjectorBuilder {
    private AliasSettingFragment target;
    private final ActivityComponentImpl component;

    @Override
    public final AndroidInjector build() {
        if (this.target == null) {
            // Calling build before seedInstance fails with the fragment's canonical class name
            // followed by " must be set".
            throw new IllegalStateException(String.valueOf(AliasSettingFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new AliasSettingMembersInjector(this.component);
    }

    @Override
    public final void seedInstance(Object instance) {
        // A non-fragment argument fails at this cast; null passes the cast and is rejected below.
        AliasSettingFragment fragment = (AliasSettingFragment) instance;
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.target = fragment;
    }

    AliasSettingSubcomponentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
