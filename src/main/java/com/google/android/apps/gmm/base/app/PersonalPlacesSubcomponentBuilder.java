/*
 * Builds the HomeWorkAliasDialog injector in two steps: seedInstance stores the dialog after a
 * null check, and build checks that it is present, then returns a PersonalPlacesMembersInjector4
 * made from the activity component alone. The stored dialog only gates build; the injector
 * receives its target later through inject.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.aliasdialog.AliasDialogMembersInjector;
import com.google.android.apps.gmm.personalplaces.aliasdialog.HomeWorkAliasDialog;

import dagger.android.AndroidInjector;

final class PersonalPlacesSubcomponentBuilder extends AliasDialogMembersInjector {
    private final ActivityComponentImpl component;
    /**
     * Holds the seeded dialog even though it is named module; only build reads it, as a presence
     * check.
     */
    private HomeWorkAliasDialog module;

    @Override
    public final AndroidInjector build() {
        if (this.module == null) {
            String canonicalName = HomeWorkAliasDialog.class.getCanonicalName();
            throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 25).append(canonicalName).append(" must be set").toString());
        }
        // The dialog is not passed along; the injector gets the dialog to fill as the argument to
        // inject.
        return new PersonalPlacesMembersInjector4(this.component);
    }

    @Override
    public final void seedInstance(Object obj) {
        HomeWorkAliasDialog homeWorkAliasDialog = (HomeWorkAliasDialog) obj;
        if (homeWorkAliasDialog == null) {
            throw new NullPointerException();
        }
        this.module = homeWorkAliasDialog;
    }

    PersonalPlacesSubcomponentBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
