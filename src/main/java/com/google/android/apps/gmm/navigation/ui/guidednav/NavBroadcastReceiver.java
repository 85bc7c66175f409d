/*
 * Receives broadcasts on behalf of a GuidedNavFragment. When a context is supplied, it asks the
 * fragment's static isPowerSaving check about that context.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.NavigationStateHolder;

/**
 * Broadcast receiver used by the guided navigation UI.
 */
final class NavBroadcastReceiver extends BroadcastReceiver {

  private final GuidedNavFragment navigator;

  NavBroadcastReceiver(GuidedNavFragment navigator) {
    this.navigator = navigator;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // With a null context the call ends and nothing is done.
    if (context != null) {
      NavigationStateHolder navigationStateHolder = navigator.navigationStateHolder;
      GuidedNavFragment.isPowerSaving(context);
    }
  }
}
