/*
 * Holds an Activity together with a SpannableHelper built from that activity's resources, both set
 * once at construction through injection.
 */
package com.google.android.apps.gmm.personalplaces.constellations.sharing.common;

import android.app.Activity;

import com.google.android.apps.gmm.shared.util.time.SpannableHelper;

import javax.inject.Inject;

public final class SharingActivityContext {

  public final Activity activity;

  private final SpannableHelper resourceHelper;

  @Inject
  public SharingActivityContext(Activity activity) {
    this.activity = activity;
    this.resourceHelper = new SpannableHelper(activity.getResources());
  }
}
