/*
 * Collects the ArrivalFragment to inject and, once it is set, returns an ArrivalMembersInjector2
 * bound to the activity component; a(Object) must run before a(), or a() throws
 * IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

final class ArrivalInjectorBuilder extends com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragmentSubcomponentBuilder {
    private com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragment arrival;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // The stored fragment is only tested for presence here; the injector below receives the
        // component alone, so this check enforces the call order and does not pass the fragment
        // on.
        if (this.arrival == null) {
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new ArrivalMembersInjector2(this.component);
    }

    @Override
    public final void a(final Object instance) {
        com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragment arrivalFragment = (com.google.android.apps.gmm.navigation.ui.arrival.ArrivalFragment) instance;
        if (arrivalFragment == null) {
            throw new NullPointerException();
        }
        this.arrival = arrivalFragment;
    }

    ArrivalInjectorBuilder(final ActivityComponentImpl component) {
        this.component = component;
    }
}
