/*
 * Receives a resolved dynamic link from the service and hands it, with the Status, to taskSource
 * through ca.a. It then logs each entry of the link's "scionData" bundle through AppMeasurement.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ca;
import com.google.android.gms.h.h_2;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.b.b_2;

final class DynamicLinkResultCallback
        extends NoOpCallbacks
{
  private final Context context;
  private final h_2<b_2> taskSource;

  public DynamicLinkResultCallback(Context context, h_2<b_2> taskSource)
  {
    this.context = context;
    this.taskSource = taskSource;
  }

  public final void onDynamicLinkResult(Status status, zzgih dynamicLinkData)
  {
    b_2 dynamicLinkData1 = null;
    if (dynamicLinkData != null) {
      dynamicLinkData1 = new b_2(dynamicLinkData);
    }
    ca.a(status, dynamicLinkData1, taskSource);
    if (dynamicLinkData != null)
    {
      // A missing bundle becomes an empty one, so getBundle returns null and logging is skipped.
      Bundle bundle = dynamicLinkData.c;
      if (bundle == null) {
        bundle = new Bundle();
      }
      bundle = bundle.getBundle("scionData");
      if ((bundle != null) && (bundle.keySet() != null)) {
        try
        {
          // NoClassDefFoundError is caught so the callback still finishes when the measurement
          // classes are absent at run time.
          AppMeasurement measurementApi = AppMeasurement.getInstance(context);
          // Example: scionData with keys "open" and "first" gives two logEventInternal calls, each
          // with "fdl" and the nested bundle under that key.
          for (String key : bundle.keySet()) {
            measurementApi.logEventInternal("fdl", key, bundle.getBundle(key));
          }
        }
        catch (NoClassDefFoundError e) {}
      }
    }
  }
}
