package com.google.android.apps.gmm.settings.preference;

import android.support.v7.preference.v;

/**
 * Delegate used by {@link DialogPreference} based Preference classes for custom dialog UI support.
 */
public interface DialogPreferenceDelegate {

    /** Provided by the preference base class. */
    String i();

    /**
     * Creates a custom dialog fragment for the preference.
     */
    v createDialogFragment();
}
