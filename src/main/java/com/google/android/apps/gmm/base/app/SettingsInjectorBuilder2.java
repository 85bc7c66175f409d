/*
 * Produces the injector for a NavigationSettingsController: a(Object) records a non-null
 * controller, and a() throws IllegalStateException until one has been recorded, then returns a new
 * ComponentProviders bound to the activity component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.settings.navigation.NavigationSettingsController;
import com.google.android.apps.gmm.settings.navigation.NavigationSettingsFactory;

final class SettingsInjectorBuilder2
        extends NavigationSettingsFactory {

    private NavigationSettingsController settingsComponent;

    private final ActivityComponentImpl component;

    @Override
    public dagger.a.b_2 a() {
        if (settingsComponent == null) {
            throw new IllegalStateException(NavigationSettingsController.class.getCanonicalName() + " must be set");
        }
        // The recorded controller is only a precondition; it is not passed on to
        // ComponentProviders.
        return new ComponentProviders(component);
    }

    @Override
    public void a(Object instance) {
        // A wrong argument type fails with ClassCastException; null passes the cast and fails with
        // NullPointerException on the next check.
        NavigationSettingsController navigationSettingsController = (NavigationSettingsController) instance;
        if (navigationSettingsController == null) {
            throw new NullPointerException();
        }
        settingsComponent = navigationSettingsController;
    }

    SettingsInjectorBuilder2(ActivityComponentImpl activityComponentImpl) {
        component = activityComponentImpl;
    }
}
