/*
 * Its a method casts the argument to PersonalPlace and tests whether that place's display name,
 * resolved with the fragment's activity, exactly equals the stored name, with case mattering.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.common.a.bi;

final class AliasNameMatcher implements bi {

    private final AliasEditFragment fragment;

    private final String name;

    AliasNameMatcher(AliasEditFragment aliasEditFragment, String str) {
        this.fragment = aliasEditFragment;
        this.name = str;
    }

    @Override
    public final boolean a(Object obj) {
        AliasEditFragment aliasEditFragment = this.fragment;
        // A null stored name throws NullPointerException, and an argument that is not a
        // PersonalPlace throws ClassCastException.
        return this.name.equals(((PersonalPlace) obj).getDisplayName(aliasEditFragment.activity));
    }
}
