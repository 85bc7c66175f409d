/*
 * Click handler that ActionPreference puts on its action icon. Depending on two preference fields,
 * a click either calls the preference's b with true or hands the preference to a listener.
 */
package com.google.android.apps.gmm.settings.preference;

import android.support.v7.preference.ao;
import android.view.View;

/**
 * ActionPreference click event handler.
 */
final class ActionPreferenceClickListener implements View.OnClickListener {

    private final ActionPreference preference;

    ActionPreferenceClickListener(ActionPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onClick(View v) {
        // Only when both d and c are null is b called directly; otherwise the listener is read
        // from C.c.
        if (preference.d == null && preference.c == null) {
            preference.b(Boolean.valueOf(true));
        } else {
            ao listener = preference.C.c;
            // A null listener makes the click do nothing.
            if (listener != null) {
                listener.c(preference);
            }
        }
    }
}
