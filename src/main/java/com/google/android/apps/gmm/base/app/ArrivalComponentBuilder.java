/*
 * Builds the members injector for an ArrivalFragment. The caller must first hand the fragment to
 * a(Object), which stores it after rejecting null. A later call to a() checks that a fragment was
 * stored and returns an ArrivalMembersInjector bound to the same activity component; if none was
 * stored it throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragment;
import com.google.android.apps.gmm.navigation.ui.arrival.ArrivalInjectorBuilder;

import dagger.a.b_2;

final class ArrivalComponentBuilder extends ArrivalInjectorBuilder {
    private ArrivalFragment module;
    private final ActivityComponentImpl activityComponent;

    @Override
    public final b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(ArrivalFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        // The stored fragment only gates this step and is not passed on; the fragment to fill is
        // given later to the injector's own a(Object).
        return new ArrivalMembersInjector(this.activityComponent);
    }

    @Override
    public final void a(Object obj) {
        ArrivalFragment arrivalFragment = (ArrivalFragment) obj;
        if (arrivalFragment == null) {
            throw new NullPointerException();
        }
        this.module = arrivalFragment;
    }

    ArrivalComponentBuilder(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
