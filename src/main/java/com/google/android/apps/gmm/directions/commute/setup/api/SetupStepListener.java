package com.google.android.apps.gmm.directions.commute.setup.api;

import android.content.Context;

/** Callback when a step changes. */
public interface SetupStepListener {
  void onStepChanged(Context context, int step);
}
