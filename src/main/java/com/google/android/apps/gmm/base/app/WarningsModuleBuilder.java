/*
 * Holds a WarningDialogFragment given to a(Object) and, once it is set, returns a
 * WarningsMembersInjector for the activity component from a(). a(Object) must run before a().
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.ui.WarningsProvider;
import com.google.android.apps.gmm.locationsharing.ui.warnings.WarningDialogFragment;

final class WarningsModuleBuilder extends WarningsProvider {
    private final ActivityComponentImpl component;
    /**
     * Null until a(Object) runs; a() checks only that it is set and does not pass it on.
     */
    private WarningDialogFragment warningDialog;

    WarningsModuleBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(Object instance) {
        // A null instance throws NullPointerException; an instance of another type fails the cast
        // with ClassCastException.
        if (instance == null) {
            throw new NullPointerException();
        }
        warningDialog = (WarningDialogFragment) instance;
    }

    @Override
    public final dagger.a.b_2 a() {
        // Calling a() before a(Object) fails with the dialog's canonical class name plus " must be
        // set".
        if (warningDialog == null) {
            throw new IllegalStateException(String.valueOf(
                    WarningDialogFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new WarningsMembersInjector(component);
    }
}
