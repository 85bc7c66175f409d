/*
 * Stores the AliasEditFragment2 given to a(Object) and, once one is set, hands out a new
 * PersonalPlacesInjector for the activity component. Calling a() before any a(Object) throws
 * IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.PlaceFragmentSubcomponent;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment2;

final class PersonalPlacesBuilder extends PlaceFragmentSubcomponent {
    private AliasEditFragment2 module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // Only whether a fragment was set matters here; the injector does not receive it.
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(AliasEditFragment2.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new PersonalPlacesInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        AliasEditFragment2 aliasEditFragment2 = (AliasEditFragment2) obj;
        if (aliasEditFragment2 == null) {
            throw new NullPointerException();
        }
        this.module = aliasEditFragment2;
    }

    PersonalPlacesBuilder(ActivityComponentImpl b) {
        super();
        this.component = b;
    }
}
