/*
 * Dialog preference using the theme's preference style. Each call to createDialogFragment creates
 * a new LicensePlateRestrictionsDialogFragment, and the preference stores nothing beyond what
 * DialogPreference already holds.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.Context;
import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.PreferenceDialogFragmentCompat;
import android.util.AttributeSet;

import com.google.android.apps.gmm.settings.preference.DialogPreferenceDelegate;
import com.google.android.apps.maps.R;

public class RodizioLicensePlatePreference extends DialogPreference implements
    DialogPreferenceDelegate {

  public RodizioLicensePlatePreference(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.preferenceStyle);
  }

  @Override
  public final PreferenceDialogFragmentCompat createDialogFragment() {
    return new LicensePlateRestrictionsDialogFragment();
  }
}
