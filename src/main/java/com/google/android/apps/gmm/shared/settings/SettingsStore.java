package com.google.android.apps.gmm.shared.settings;

import android.content.Context;

/**
 * The app's settings store, as the components hand it on; the same store as {@link
 * PreferenceStore}, which holds its behaviour.
 */
public class SettingsStore extends PreferenceStore {
  public SettingsStore(Context context) {
    super(context);
  }
}
