/*
 * Switch preference that is also a change listener of type t. Loading the class first touches a
 * SettingKey field, and both a overrides throw NoSuchMethodError on any call.
 */
package com.google.android.apps.gmm.settings.preference;

import android.support.v7.preference.Preference;
import android.support.v7.preference.SwitchPreferenceCompat;
import android.support.v7.preference.an;
import android.support.v7.preference.t;

import com.google.android.apps.gmm.shared.settings.SettingKey;

public class ExperimentTogglePreference extends SwitchPreferenceCompat implements t {
    static {
        // Reading a static field of SettingKey makes the JVM initialize that class; the string
        // itself is discarded.
        SettingKey.unscopedKeyAI.toString();
    }

    @Override
    public final boolean a(Preference preference, Object object) {
        throw new NoSuchMethodError();
    }

    @Override
    protected final void a(an holder) {
        throw new NoSuchMethodError();
    }

    /**
     * The superclass receives a null Context.
     */
    protected ExperimentTogglePreference() {
        super(null);
    }
}
