/*
 * Takes a DeleteItemDialogFragment through a(Object), rejecting null with a NullPointerException,
 * and throws IllegalStateException from a() until one has been set. Each a() returns a new
 * PersonalPlacesMembersInjector3 over the activity component; the stored fragment serves only that
 * check and is not passed to the injector.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.PersonalPlacesEditSubcomponent;
import com.google.android.apps.gmm.personalplaces.sync.DeleteItemDialogFragment;

final class PersonalPlacesBuilder2 extends PersonalPlacesEditSubcomponent {
    private final ActivityComponentImpl component;
    private DeleteItemDialogFragment personalPlaces;

    @Override
    public final dagger.a.b_2 a() {
        if (this.personalPlaces == null) {
            throw new IllegalStateException(String.valueOf(DeleteItemDialogFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new PersonalPlacesMembersInjector3(this.component);
    }

    @Override
    public final void a(Object obj) {
        DeleteItemDialogFragment deleteItemDialogFragment = (DeleteItemDialogFragment) obj;
        if (deleteItemDialogFragment != null) {
            this.personalPlaces = deleteItemDialogFragment;
            return;
        }
        throw new NullPointerException();
    }

    PersonalPlacesBuilder2(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
