/*
 * Dialog preference, styled with the theme's preference style, whose createDialogFragment returns
 * a fresh OddEvenLicensePlateDialogFragment on each call. The preference keeps no state beyond
 * what DialogPreference already holds.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.Context;
import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.PreferenceDialogFragmentCompat;
import android.util.AttributeSet;

import com.google.android.apps.gmm.settings.preference.DialogPreferenceDelegate;
import com.google.android.apps.maps.R;

public class OddEvenLicensePlatePreference extends DialogPreference implements DialogPreferenceDelegate {

  public OddEvenLicensePlatePreference(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.preferenceStyle);
  }

  @Override
  public final PreferenceDialogFragmentCompat createDialogFragment() {
    return new OddEvenLicensePlateDialogFragment();
  }
}
