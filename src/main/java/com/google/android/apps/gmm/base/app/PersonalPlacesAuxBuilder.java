/*
 * Keeps the AliasFragment passed to a(Object) and, once one is set, returns a
 * PersonalPlacesMembersInjector2 built from the activity component and this builder itself. That
 * injector therefore has the builder, whose module field is public.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.AliasFragmentSubcomponent;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasFragment;

final class PersonalPlacesAuxBuilder extends AliasFragmentSubcomponent {
    public AliasFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(AliasFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new PersonalPlacesMembersInjector2(this.component, this);
    }

    @Override
    public final void a(Object obj) {
        AliasFragment aliasFragment = (AliasFragment) obj;
        // A null fragment fails here with NullPointerException, so module is non-null whenever a()
        // gets past its check.
        if (aliasFragment == null) {
            throw new NullPointerException();
        }
        this.module = aliasFragment;
    }

    PersonalPlacesAuxBuilder(ActivityComponentImpl b) {
        super();
        this.component = b;
    }
}
