/*
 * Builds on first call and then reuses two bz values under one service string:
 * "GetExploreContent", typed NavigationSession to TripPlan, and "GetVisualExplorePhotos", typed
 * VisualExplorePhotosRequest to VisualExplorePhotosResponse. Each has its own volatile static
 * field and a double-checked build guarded by the ExploreServiceMethods class lock, so the two
 * getters share only that lock.
 */
package com.google.mobilemaps.explore;

import com.google.maps.fuel.VisualExplorePhotosRequest;
import com.google.maps.fuel.VisualExplorePhotosResponse;
import com.google.maps.fuel.NavigationSession;
import com.google.maps.fuel.TripPlan;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

// Descriptors of the service's unary calls, created on first use.
public final class ExploreServiceMethods {

  private ExploreServiceMethods() {}

  /**
   * Caches the GetExploreContent value; it stays null until a build completes and is assigned
   * nowhere outside that build.
   */
  private static volatile bz<NavigationSession, TripPlan>
      getExploreContentMethod;

  public static bz<NavigationSession, TripPlan> getExploreContent() {
    bz<NavigationSession, TripPlan> getExploreContentMethod;
    if ((getExploreContentMethod = ExploreServiceMethods.getExploreContentMethod)
        == null) {
      // Trace with the field null: threads T1 and T2 both pass the outer check, T1 enters this
      // block and builds while T2 waits, then T2 re-reads the field, sees T1's object, and both
      // return the same instance.
      synchronized (ExploreServiceMethods.class) {
        if ((getExploreContentMethod = ExploreServiceMethods.getExploreContentMethod)
            == null) {
          ca<NavigationSession, TripPlan> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.explore.v1.MobileMapsExploreService",
              "GetExploreContent");
          builder.d = true;
          // NavigationSession, the first type parameter, supplies the value for b and TripPlan,
          // the second, the value for c, matching bz<NavigationSession, TripPlan>.
          builder.b = b_2.a(NavigationSession.DEFAULT_INSTANCE);
          builder.c = b_2.a(TripPlan.DEFAULT_INSTANCE);
          ExploreServiceMethods.getExploreContentMethod =
              getExploreContentMethod = builder.a();
        }
      }
    }
    return getExploreContentMethod;
  }

  private static volatile bz<VisualExplorePhotosRequest, VisualExplorePhotosResponse>
      getVisualExplorePhotosMethod;

  public static bz<VisualExplorePhotosRequest, VisualExplorePhotosResponse> getVisualExplorePhotos() {
    bz<VisualExplorePhotosRequest, VisualExplorePhotosResponse> getVisualExplorePhotosMethod;
    if ((getVisualExplorePhotosMethod = ExploreServiceMethods.getVisualExplorePhotosMethod)
        == null) {
      // Same class lock as getExploreContent, so a first call here waits while that getter is
      // mid-build, even though the two fields are unrelated.
      synchronized (ExploreServiceMethods.class) {
        if ((getVisualExplorePhotosMethod = ExploreServiceMethods.getVisualExplorePhotosMethod)
            == null) {
          ca<VisualExplorePhotosRequest, VisualExplorePhotosResponse> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.explore.v1.MobileMapsExploreService",
              "GetVisualExplorePhotos");
          builder.d = true;
          builder.b = b_2.a(VisualExplorePhotosRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(VisualExplorePhotosResponse.DEFAULT_INSTANCE);
          // Field and local are assigned together from one builder.a() call, so the object
          // returned here is the one other threads will later read.
          ExploreServiceMethods.getVisualExplorePhotosMethod =
              getVisualExplorePhotosMethod = builder.a();
        }
      }
    }
    return getVisualExplorePhotosMethod;
  }
}
