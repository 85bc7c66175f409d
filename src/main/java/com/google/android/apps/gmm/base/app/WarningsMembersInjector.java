/*
 * Sets the view binder of a WarningDialogFragment from the activity component; an object of
 * another type fails the cast with ClassCastException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.ui.warnings.WarningDialogFragment;

final class WarningsMembersInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    WarningsMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        ((WarningDialogFragment) instance).viewBinder = component.getViewBinder();
    }
}
