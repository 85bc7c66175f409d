package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.app.Activity;

import com.google.android.apps.gmm.shared.util.time.SpannableHelper;

/**
 * Holds an activity together with a {@link SpannableHelper} built from its resources.
 */
public final class ActivitySpannableHelper {

  public final Activity activity;
  public final SpannableHelper spannableHelper;

  @f.b.a_2
  public ActivitySpannableHelper(Activity activity) {
    this.activity = activity;
    // The helper is built once, at construction, from the activity's resources; a null activity
    // throws here.
    this.spannableHelper = new SpannableHelper(activity.getResources());
  }
}
