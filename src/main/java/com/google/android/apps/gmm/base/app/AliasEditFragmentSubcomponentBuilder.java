/*
 * Collects the AliasEditFragment that a subcomponent is built for, then builds
 * AliasEditFragmentSubcomponentImpl from it using the activity component given at construction.
 * a(Object) must store the fragment before a() is called.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.PersonalPlacesSubcomponent;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment;

final class AliasEditFragmentSubcomponentBuilder extends PersonalPlacesSubcomponent {
    private final ActivityComponentImpl activityComponent;
    public AliasEditFragment target;

    @Override
    public final dagger.a.b_2 a() {
        // Fails fast when no fragment was stored, so the subcomponent's constructor never reads a
        // null target.
        if (target == null) {
            throw new IllegalStateException(AliasEditFragment.class.getCanonicalName() + " must be set");
        } else {
            return new AliasEditFragmentSubcomponentImpl(activityComponent, this);
        }
    }

    @Override
    public final void a(Object object) {
        AliasEditFragment aliasEditFragment = (AliasEditFragment) object;
        if (aliasEditFragment == null) {
            throw new NullPointerException();
        } else {
            target = aliasEditFragment;
        }
    }

    AliasEditFragmentSubcomponentBuilder(ActivityComponentImpl activityComponentImpl) {
        super();
        activityComponent = activityComponentImpl;
    }
}
