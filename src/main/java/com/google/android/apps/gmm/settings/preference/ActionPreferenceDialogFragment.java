package com.google.android.apps.gmm.settings.preference;

import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.v;

/**
 * Dialog Fragment for ActionPreference. Only handles positive click
 * to trigger the event.
 */
public final class ActionPreferenceDialogFragment extends v {

    /**
     * Triggers the action when the dialog closes with a positive result.
     * @param isPositiveResult {@code true} if the positive button was clicked.
     */
    @Override
    public final void d(boolean isPositiveResult) {
        // Negative or dismissed results do nothing; a positive one makes the same b(true) call
        // that the icon click can make.
        if (isPositiveResult) {
            ActionPreference preference = (ActionPreference) B();
            preference.b(Boolean.valueOf(true));
        }
    }

    @Override
    public final DialogPreference B() {
        // A preference of any other type fails here with ClassCastException.
        return (ActionPreference) super.B();
    }
}
