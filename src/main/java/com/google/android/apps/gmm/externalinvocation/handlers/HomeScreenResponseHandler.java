/*
 * Opens the home screen for a home-screen invocation. createRunnable requires bit 0x40000000 of
 * response.distanceMeters, then passes response.waypoint, or the default ZoneInfo when it is null,
 * to HomeScreenCallback and returns that Runnable.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import android.content.Intent;

import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationException;
import com.google.android.apps.gmm.externalinvocation.api.ExternalInvocationHandler;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.NavigationResponse;
import com.google.au.proto.ZoneInfo;

/**
 * Handler for home screen external invocations.
 */
public final class HomeScreenResponseHandler implements ExternalInvocationHandler {

  private final HomeScreenCallback callback;

  public HomeScreenResponseHandler(HomeScreenCallback callback) {
    if (callback == null) {
      throw new NullPointerException();
    }

    this.callback = callback;
  }

  @Override
  public EntryIntentType getType() {
    return EntryIntentType.EIT_HOME_SCREEN;
  }

  @Override
  public Runnable createRunnable(@f.a.a_2 Intent intent, NavigationResponse response)
      throws ExternalInvocationException {
    // Without this bit the call fails even if waypoint is non-null; the intent is never read.
    if ((response.distanceMeters & 0x40000000) != 0x40000000) {
      throw new ExternalInvocationException("No HomeScreenDetails in response.");
    }

    ZoneInfo zoneInfo = (response.waypoint == null)
        ? ZoneInfo.DEFAULT_INSTANCE : response.waypoint;
    return callback.showHomeScreen(zoneInfo);
  }
}
