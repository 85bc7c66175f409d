/*
 * Requires a NavigationDialogFragment to be set through a(Object) before a() will return a
 * NavigationCommonMembersInjector for the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.common.NavigationDialogFragment;
import com.google.android.apps.gmm.navigation.ui.common.injection.NavigationCommonInjectorBuilder;

final class NavigationCommonBuilder
extends NavigationCommonInjectorBuilder {
    private final ActivityComponentImpl component;
    private NavigationDialogFragment uiCommon;

    /**
     * The stored fragment is only checked for presence: the injector is built from the activity
     * component alone and receives its target later through its own a(Object).
     */
    @Override
    public final dagger.a.b_2 a() {
        if (this.uiCommon == null) {
            throw new IllegalStateException(String.valueOf(NavigationDialogFragment.class.getCanonicalName()).concat(" must be set"));
        }
        return new NavigationCommonMembersInjector(this.component);
    }

    /**
     * A null argument throws NullPointerException and any other type throws ClassCastException;
     * repeated calls overwrite the stored fragment.
     */
    @Override
    public final void a(Object object) {
        NavigationDialogFragment navigationDialogFragment = (NavigationDialogFragment)object;
        if (navigationDialogFragment == null) {
            throw new NullPointerException();
        }
        this.uiCommon = navigationDialogFragment;
    }

    NavigationCommonBuilder(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
