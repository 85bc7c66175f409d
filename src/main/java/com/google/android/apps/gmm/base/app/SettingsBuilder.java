/*
 * Holds a LabsSettingsFragment given through a(Object). When one is present, a() returns a new
 * SettingsMembersInjector4 over the stored activity component.
 */
package com.google.android.apps.gmm.base.app;

final class SettingsBuilder extends com.google.android.apps.gmm.settings.SettingsUnits {

    private final ActivityComponentImpl appComponent;

    private com.google.android.apps.gmm.settings.LabsSettingsFragment settings;

    @Override
    public final dagger.a.b_2 a() {

        // Calling a() before a(Object) throws an IllegalStateException that names the fragment
        // class.
        if (this.settings == null)
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.settings.LabsSettingsFragment.class.getCanonicalName()).concat(" must be set"));
        return new SettingsMembersInjector4(this.appComponent);
    }


    @Override
    public final void a(Object paramObject) {
        // A null argument throws at once, so the field can only ever hold a real fragment.
        if (paramObject == null) throw new NullPointerException();
        this.settings =
                (com.google.android.apps.gmm.settings.LabsSettingsFragment) paramObject;
    }

    SettingsBuilder(ActivityComponentImpl paramAppComponent) {
        this.appComponent = paramAppComponent;
    }
}
