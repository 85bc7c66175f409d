/*
 * Immutable pair of the activity and the Binder2 dialog host, both stored as the constructor
 * receives them.
 */
package com.google.android.apps.gmm.offline.autodownload;

import android.app.Activity;

import com.google.android.libraries.curvular.Binder2;

public final class AutoDownloadParams {
  public final Activity activity;
  public final Binder2 dialogHost;

  @f.b.a_2
  public AutoDownloadParams(Activity activity, Binder2 dialogHost) {
    this.activity = activity;
    this.dialogHost = dialogHost;
  }
}
