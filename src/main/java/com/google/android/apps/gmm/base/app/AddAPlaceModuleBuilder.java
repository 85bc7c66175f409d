/*
 * Collects an AddPlaceController through a(Object) and then lets a() build an
 * AddAPlaceMembersInjector from the activity component and this builder. Calling a() before
 * a(Object) throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.addaplace.controller.AddPlaceController;
import com.google.android.apps.gmm.addaplace.injection.PlaceStateFactory;

final class AddAPlaceModuleBuilder extends PlaceStateFactory {
    public AddPlaceController controller;
    private final ActivityComponentImpl activityComponent;

    AddAPlaceModuleBuilder(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.controller != null) {
            // This builder itself is handed over, so the stored controller goes along with it.
            return new AddAPlaceMembersInjector(this.activityComponent, this);
        }
        String canonicalName = AddPlaceController.class.getCanonicalName();
        // The message is the canonical name plus " must be set", for example
        // com.google.android.apps.gmm.addaplace.controller.AddPlaceController must be set.
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 29).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        if (((AddPlaceController) obj) == null) {
            throw new NullPointerException();
        }
        this.controller = (AddPlaceController) obj;
    }
}
