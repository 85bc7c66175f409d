/*
 * Resolves the dynamic link for an Intent. It always passes a ResolveDynamicLinkTask for the
 * intent's data string to client.a. When the intent carries parsed link data under the
 * DYNAMIC_LINK_DATA extra, it returns a new z given that link through z.a instead of the task from
 * client.a.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.api.n;
import com.google.android.gms.h.g_2;
import com.google.android.gms.h.z;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.b.a_2;
import com.google.firebase.b.b_2;

public final class DynamicLinks extends a_2 {
  private final n<Object> client;
  
  public DynamicLinks(Context context)
  {
    this(new DynamicLinksClient(context));
  }
  
  private DynamicLinks(n<Object> client)
  {
    this.client = client;
  }
  
  public final g_2<b_2> a(Intent intent)
  {
    try
    {
      // The instance is not kept. Catching NoClassDefFoundError lets this method run when
      // AppMeasurement is not on the classpath.
      AppMeasurement.getInstance(this.client.b);
    }
    catch (NoClassDefFoundError e) {}
    n<Object> api = this.client;
    g_2 task = api.a(1, new ResolveDynamicLinkTask(api.b, intent.getDataString()));
    Parcelable.Creator creator = zzgih.CREATOR;
    byte[] linkBytes = intent.getByteArrayExtra("com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
    zzgih linkData;
    if (linkBytes != null) {
      linkData = (zzgih) dh.a(linkBytes, creator);
    } else {
      linkData = null;
    }
    b_2 link = null;
    if (linkData != null) {
      link = new b_2(linkData);
    }
    g_2 result = task;
    if (link != null)
    {
      z completed = new z();
      result = completed;
      completed.a(link);
    }
    return (g_2<b_2>) result;
  }
}
