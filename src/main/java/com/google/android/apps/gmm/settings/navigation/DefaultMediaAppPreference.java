/*
 * Dialog preference whose dialog is a media preference dialog fragment. Through the
 * DialogPreferenceDelegate hook, the preference holds no dialog state and hands out a new fragment
 * on each request.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.Context;
import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.PreferenceDialogFragmentCompat;
import android.util.AttributeSet;

import com.google.android.apps.gmm.navigation.media.MediaPreferenceDialogFragment;
import com.google.android.apps.gmm.settings.preference.DialogPreferenceDelegate;
import com.google.android.apps.maps.R;

public class DefaultMediaAppPreference extends DialogPreference implements DialogPreferenceDelegate {
  public DefaultMediaAppPreference(Context context, AttributeSet attrs) {
    // Passes the theme's preferenceStyle attribute as the default style.
    super(context, attrs, R.attr.preferenceStyle);
  }

  @Override
  public final PreferenceDialogFragmentCompat createDialogFragment() {
    return new MediaPreferenceDialogFragment();
  }
}
