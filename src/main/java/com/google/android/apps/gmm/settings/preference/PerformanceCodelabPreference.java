/*
 * Preference built with a null Context through a protected constructor; each of its e, f and g
 * overrides throws NoSuchMethodError when called.
 */
package com.google.android.apps.gmm.settings.preference;

import android.support.v7.preference.Preference;

public class PerformanceCodelabPreference extends Preference {

    protected PerformanceCodelabPreference() {
        super(null);
    }

    @Override
    public final void e() {
        throw new NoSuchMethodError();
    }

    @Override
    public final CharSequence f() {
        throw new NoSuchMethodError();
    }

    @Override
    public final CharSequence g() {
        throw new NoSuchMethodError();
    }
}
