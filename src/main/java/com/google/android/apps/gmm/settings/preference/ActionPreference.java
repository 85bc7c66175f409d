package com.google.android.apps.gmm.settings.preference;

import android.content.Context;
import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.at;
import android.support.v7.preference.v;
import android.widget.ImageButton;

import com.google.android.apps.maps.R;

/**
 * A {@link Preference} to display a button that does not toggle on and off
 * (checkboxes) or a value (list) but immediately triggers an action.
 */
public class ActionPreference extends DialogPreference implements DialogPreferenceDelegate {
    private final String contentDescription;
    private final int iconResId;

    /**
     * The description is kept separately and used as the action button's content description for
     * accessibility.
     */
    public ActionPreference(Context context, int icon, String description) {
        super(context);
        f = description;
        iconResId = icon;
        contentDescription = description;
        B = false;
        F = R.layout.settings_widget_action;
        e = j.getString(android.R.string.cancel);
    }

    @Override
    protected final void e() {
        // Intentionally empty; the action button handles clicks.
    }

    @Override
    public final v createDialogFragment() {
        // This dialog acts only on a positive button click.
        return new ActionPreferenceDialogFragment();
    }

    @Override
    public final void a(at holder) {
        super.a(holder);
        // The widget layout set in the constructor must contain an ImageButton with id
        // action_icon, or this cast fails.
        final ImageButton actionWidget = (ImageButton) holder.a(R.id.action_icon);
        actionWidget.setImageResource(iconResId);
        // Clicks on the icon go through ActionPreferenceClickListener rather than the preference
        // row.
        actionWidget.setOnClickListener(new ActionPreferenceClickListener(this));
        actionWidget.setContentDescription(contentDescription);
    }
}
