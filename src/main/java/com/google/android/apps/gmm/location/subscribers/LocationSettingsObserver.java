/*
 * Content observer that rewrites LocationDispatcher2.settingsEnabled from
 * LocationSettings.isEnabled on each reported change, on the Handler given to ContentObserver.
 */
package com.google.android.apps.gmm.location.subscribers;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class LocationSettingsObserver extends ContentObserver {
  private final LocationDispatcher2 service;
  private final Context context;

  LocationSettingsObserver(LocationDispatcher2 service, Handler handler, Context context) {
    super(handler);
    this.service = service;
    this.context = context;
  }

  @Override
  public final void onChange(boolean selfChange) {
    // Both overloads end in the two-argument form, which never reads the Uri, so every
    // notification re-reads the whole setting.
    onChange(selfChange, null);
  }

  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    service.settingsEnabled = LocationSettings.isEnabled(context);
  }
}
