/*
 * Injectable wrapper that holds a single Android Context, handed to the commute setup scheduler.
 */
package com.google.android.apps.gmm.directions.commute.setup.service;

import android.content.Context;

import javax.inject.Inject;

/**
 * The Context of the CommuteSetupService. */
public final class CommuteSetupServiceContext {
  public final Context context;

  @Inject
  public CommuteSetupServiceContext(Context context) {
    this.context = context;
  }
}
