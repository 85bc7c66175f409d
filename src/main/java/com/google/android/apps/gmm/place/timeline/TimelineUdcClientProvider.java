/*
 * Returns a UDC setting client for a namespace. It wraps the namespace in a new d_2 options object
 * on every call and passes it to c_2.a, together with the activity fixed at construction.
 */
package com.google.android.apps.gmm.place.timeline;

import android.app.Activity;

import com.google.android.apps.gmm.place.timeline.visit.UdcSettingLookup;
import com.google.android.gms.udc.d_2;
import com.google.android.gms.udc.j_2;

/**
 * Looks up UDC setting clients for an activity.
 */
public final class TimelineUdcClientProvider implements UdcSettingLookup {

  private final Activity activity;

  @Override
  public final j_2 lookupSetting(String namespace) {
    d_2 options = new d_2(namespace);
    return com.google.android.gms.udc.c_2.a(activity, options);
  }

  public TimelineUdcClientProvider(Activity activity) {
    this.activity = activity;
  }
}
