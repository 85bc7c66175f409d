/*
 * Holds the application context and an OverlayManager for the notification code, both passed to
 * the injected constructor. The manager is stored under the name navigationProvider.
 */
package com.google.android.apps.gmm.directions.notification;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

import javax.inject.Inject;

public final class NotificationDependencies
{
  public final Context context;
  public final OverlayManager navigationProvider;

  @Inject
  public NotificationDependencies(Application context, OverlayManager navigationProvider) {
    this.context = context;
    this.navigationProvider = navigationProvider;
  }
}
