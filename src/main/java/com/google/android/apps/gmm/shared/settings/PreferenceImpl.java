package com.google.android.apps.gmm.shared.settings;

import android.content.Context;
import android.support.v7.preference.Preference;

/** A plain settings row that controllers fill with a title, a summary and a click listener. */
public class PreferenceImpl extends Preference {
  public PreferenceImpl(Context context) {
    super(context);
  }
}
