/*
 * EditTextPreference that supplies an EditTextPreferenceDialogFragment as its dialog. Its
 * two-argument constructor picks a default style attribute from the current theme before
 * delegating.
 */
package com.google.android.apps.gmm.settings.preference;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.v;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.google.android.apps.maps.R;

import javax.annotation.Nullable;

/**
 * EditTextPreference with custom dialog.
 */
public class CustomEditTextPreference extends EditTextPreference implements DialogPreferenceDelegate {

    public CustomEditTextPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public CustomEditTextPreference(Context context, @Nullable AttributeSet attrs) {
        // The style is resolved in a static helper because the this(...) call must come first in
        // the constructor, and only its arguments can do work before it.
        this(context, attrs, resolveEditTextStyle(context));
    }

    @Override
    public final v createDialogFragment() {
        return new EditTextPreferenceDialogFragment();
    }

    /**
     * Resolves the style attr to use regardless of whether it is android.R or support.v7.
     */
    private static int resolveEditTextStyle(Context context) {
        TypedValue typedValue = new TypedValue();
        Theme currentTheme = context.getTheme();
        // With resolveRefs set to true, resourceId is filled only when the theme defines the app's
        // attribute.
        currentTheme.resolveAttribute(R.attr.editTextPreferenceStyle, typedValue, true);
        // A resourceId of 0 means the theme lacks the app attribute, so the platform attribute is
        // returned; either way an attribute id comes back, not a style resource.
        return typedValue.resourceId == 0
                ? android.R.attr.editTextPreferenceStyle : R.attr.editTextPreferenceStyle;
    }
}
