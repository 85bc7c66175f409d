package com.google.android.apps.gmm.sharing.ranking;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.ai.events.EventLogger;

/**
 * Told which app the user shared to, once its activity has started. The share sheet runs each
 * listener it was handed after the chosen target launches.
 */
public interface ShareTargetCallback {
  void onShareTargetSelected(Context context, EventLogger eventLogger, ResolveInfo resolveInfo);
}
