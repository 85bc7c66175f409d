/*
 * Holds a PlaceCardFragment given to a(Object) and, once it is set, returns a
 * CardUiMembersInjector bound to the activity component from a(). a(Object) must run before a().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cardui.CardFragmentProvider;
import com.google.android.apps.gmm.cardui.PlaceCardFragment;

final class CardModuleBuilder extends CardFragmentProvider {
    private final ActivityComponentImpl component;
    /**
     * Null until a(Object) runs; a() only checks that it is present and does not pass it on.
     */
    private PlaceCardFragment placeCardFragment;

    CardModuleBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        // A null instance throws NullPointerException; an instance of another type throws
        // ClassCastException on the cast.
        if (instance == null) {
            throw new NullPointerException();
        }
        placeCardFragment = (PlaceCardFragment) instance;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (placeCardFragment == null) {
            // The message is the fragment's canonical class name followed by " must be set".
            throw new IllegalStateException(String.valueOf(
                    PlaceCardFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new CardUiMembersInjector(component);
    }
}
