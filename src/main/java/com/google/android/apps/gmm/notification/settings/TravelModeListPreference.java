package com.google.android.apps.gmm.notification.settings;

import android.content.Context;
import android.support.v7.preference.ListPreference;

/** List preference whose summary is the title of the selected entry. */
final class TravelModeListPreference extends ListPreference {
  TravelModeListPreference(Context context) {
    super(context);
  }

  @Override
  public final CharSequence f() {
    int index = b(i);
    // A negative index or absent array yields no summary instead of an out-of-range read.
    if (index < 0 || g == null) {
      return null;
    }
    return g[index];
  }
}
