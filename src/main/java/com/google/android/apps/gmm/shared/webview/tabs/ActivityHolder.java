package com.google.android.apps.gmm.shared.webview.tabs;

import android.app.Activity;

/**
 * Holds an {@link Activity} for injection.
 */
public final class ActivityHolder {
  public final Activity activity;

  @f.b.a_2
  public ActivityHolder(Activity activity) {
    this.activity = activity;
  }
}
