/*
 * Caches two bz values for the local guide service string, each built once under the
 * LocalGuideServiceMethods class lock and read afterwards through a volatile static field. Getter
 * names and the names passed to bz.a pair up crosswise. getLocalGuideSignUpPage() returns the
 * "UpdateLocalGuidePrefs" value typed Location3 to Detail2, and updateLocalGuidePrefs() returns
 * the "GetLocalGuideSignUpPage" value typed Query to Event3.
 */
package com.google.mobilemaps.localguide;

import com.google.au.proto.Location3;
import com.google.au.proto.Detail2;
import com.google.au.proto.Query;
import com.google.au.proto.Event3;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

// Descriptors of the service's unary calls, created on first use.
public final class LocalGuideServiceMethods {

  private LocalGuideServiceMethods() {}

  /**
   * Backs getLocalGuideSignUpPage() and holds the value built with the name
   * "UpdateLocalGuidePrefs".
   */
  private static volatile bz<Location3, Detail2>
      updateLocalGuidePrefsMethod;

  public static bz<Location3, Detail2> getLocalGuideSignUpPage() {
    bz<Location3, Detail2> updateLocalGuidePrefsMethod;
    // The field is read once into a local of the same name, so every later use in this method sees
    // that one read.
    if ((updateLocalGuidePrefsMethod = LocalGuideServiceMethods.updateLocalGuidePrefsMethod)
        == null) {
      synchronized (LocalGuideServiceMethods.class) {
        if ((updateLocalGuidePrefsMethod = LocalGuideServiceMethods.updateLocalGuidePrefsMethod)
            == null) {
          ca<Location3, Detail2> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localguide.v1.MobileMapsLocalGuideService",
              "UpdateLocalGuidePrefs");
          builder.d = true;
          builder.b = b_2.a(Location3.DEFAULT_INSTANCE);
          builder.c = b_2.a(Detail2.DEFAULT_INSTANCE);
          LocalGuideServiceMethods.updateLocalGuidePrefsMethod =
              updateLocalGuidePrefsMethod = builder.a();
        }
      }
    }
    return updateLocalGuidePrefsMethod;
  }

  /**
   * Backs updateLocalGuidePrefs() and holds the value built with the name
   * "GetLocalGuideSignUpPage".
   */
  private static volatile bz<Query, Event3>
      getLocalGuideSignUpPageMethod;

  public static bz<Query, Event3> updateLocalGuidePrefs() {
    bz<Query, Event3> getLocalGuideSignUpPageMethod;
    if ((getLocalGuideSignUpPageMethod = LocalGuideServiceMethods.getLocalGuideSignUpPageMethod)
        == null) {
      // Shares the class lock with getLocalGuideSignUpPage(), so the two first-time builds never
      // run at the same time.
      synchronized (LocalGuideServiceMethods.class) {
        if ((getLocalGuideSignUpPageMethod = LocalGuideServiceMethods.getLocalGuideSignUpPageMethod)
            == null) {
          ca<Query, Event3> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localguide.v1.MobileMapsLocalGuideService",
              "GetLocalGuideSignUpPage");
          builder.d = true;
          // Query goes to b and Event3 to c, following the bz<Query, Event3> type order.
          builder.b = b_2.a(
              Query.DEFAULT_INSTANCE);
          builder.c = b_2.a(
              Event3.DEFAULT_INSTANCE);
          LocalGuideServiceMethods.getLocalGuideSignUpPageMethod =
              getLocalGuideSignUpPageMethod = builder.a();
        }
      }
    }
    return getLocalGuideSignUpPageMethod;
  }
}
