package com.google.android.apps.gmm.directions.commute.setup.api;

import android.content.Context;

import com.google.android.apps.gmm.transit.go.screenstate.CallbackRegistrar;

/** Performs navigation related to the commute set up flow. */
public interface SetupNavigator extends CallbackRegistrar {
  void setEnabled(Context context, boolean enabled);

  void reset();
}
