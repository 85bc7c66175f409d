/*
 * Supplies one shared bz for the GetContent call of the passive-assist service, built from a ca on
 * first use and reused afterwards. The getter uses double-checked locking on a volatile field, so
 * concurrent first callers all get the same instance.
 */
package com.google.mobilemaps.passiveassist;

import com.google.au.proto.RouteGuidance;
import com.google.au.proto.RouteRequest2;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created, cached method descriptors for MobileMapsPassiveAssistService. */
public final class PassiveAssistMethods {
  private PassiveAssistMethods() {
  }

  private static volatile bz<RouteRequest2, RouteGuidance> getContentMethod;

  public static bz<RouteRequest2, RouteGuidance>
      getContent() {
      bz<RouteRequest2, RouteGuidance>
        getContent;
    if ((getContent = getContentMethod) == null) {
      synchronized (PassiveAssistMethods.class) {
        // Re-read under the lock, because another thread may have stored the value while this one
        // waited.
        if ((getContent = getContentMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.passiveassist.v1.MobileMapsPassiveAssistService", "GetContent");
          builder.d = true;
          builder.b = b_2.a(RouteRequest2.DEFAULT_INSTANCE);
          builder.c = b_2.a(RouteGuidance.DEFAULT_INSTANCE);
          getContentMethod = getContent = builder.a();
        }
      }
    }
    return getContent;
  }
}
