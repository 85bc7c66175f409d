/*
 * Builder for AddAPlaceMembersInjector2: a(Object) records the AddPlaceFragment, and a() checks
 * that one was recorded before returning a new injector over the activity component. The recorded
 * fragment only gates that check.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.injection.AddAPlaceFragmentModule_PlaceFormFactory;

final class AddAPlaceMembersInjectorBuilder extends AddAPlaceFragmentModule_PlaceFormFactory {

    private final ActivityComponentImpl appComponent;

    private com.google.android.apps.gmm.addaplace.controller.AddPlaceFragment component;

    AddAPlaceMembersInjectorBuilder(ActivityComponentImpl activityComponent) {
        appComponent = activityComponent;
    }

    @Override
    public final void a(Object obj) {
        com.google.android.apps.gmm.addaplace.controller.AddPlaceFragment fragment = (com.google.android.apps.gmm.addaplace.controller.AddPlaceFragment) obj;
        // Because null is rejected here, a() fails only when a(Object) was never called.
        if (fragment == null) {
            throw new NullPointerException();
        }
        component = fragment;
    }

    @Override
    public final dagger.a.b_2 a() {
        // The message is the fragment class's canonical name plus " must be set"; String.valueOf
        // turns a null name into "null".
        if (component == null) {
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.addaplace.controller.AddPlaceFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new AddAPlaceMembersInjector2(appComponent);
    }

}
