/*
 * Builds and caches two bz values, one named "GetCinemaData" typed CinemaDataRequest to
 * CinemaDataResponse and one named "ListExperiences" typed ListExperiencesRequest to
 * ListExperiencesResponse. Each getter checks its own volatile static field and builds on a miss
 * while holding the ExperienceServiceMethods class lock. After that it returns the same object on
 * every call, and the two getters need no setup and no particular call order.
 */
package com.google.mobilemaps.experience;

import com.google.maps.fuel.CinemaDataRequest;
import com.google.maps.fuel.CinemaDataResponse;
import com.google.maps.fuel.ListExperiencesRequest;
import com.google.maps.fuel.ListExperiencesResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

// Descriptors of the service's unary calls, created on first use.
public final class ExperienceServiceMethods {

  /**
   * Private and empty, so the class is used only through its static getters.
   */
  private ExperienceServiceMethods() {}

  /**
   * Null until the first getCinemaData call completes a build; volatile, so a reader that sees it
   * set also sees every write made to the object before it was stored.
   */
  private static volatile bz<CinemaDataRequest, CinemaDataResponse>
      getCinemaDataMethod;

  public static bz<CinemaDataRequest, CinemaDataResponse> getCinemaData() {
    bz<CinemaDataRequest, CinemaDataResponse> getCinemaDataMethod;
    // Copies the volatile field into the local once, so after initialization the call costs a
    // single volatile read and never takes the lock.
    if ((getCinemaDataMethod = ExperienceServiceMethods.getCinemaDataMethod)
        == null) {
      synchronized (ExperienceServiceMethods.class) {
        // Second check under the lock: a thread that blocked while another was building finds the
        // value set here and returns it rather than building a second one.
        if ((getCinemaDataMethod = ExperienceServiceMethods.getCinemaDataMethod)
            == null) {
          ca<CinemaDataRequest, CinemaDataResponse> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.experience.v1.MobileMapsExperienceService",
              "GetCinemaData");
          builder.d = true;
          builder.b = b_2.a(CinemaDataRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(CinemaDataResponse.DEFAULT_INSTANCE);
          // Set only after builder.a() returns, so if that call throws, the field stays null and
          // the next call retries the whole build.
          ExperienceServiceMethods.getCinemaDataMethod =
              getCinemaDataMethod = builder.a();
        }
      }
    }
    return getCinemaDataMethod;
  }

  private static volatile bz<ListExperiencesRequest, ListExperiencesResponse>
      listExperiencesMethod;

  public static bz<ListExperiencesRequest, ListExperiencesResponse> listExperiences() {
    bz<ListExperiencesRequest, ListExperiencesResponse> listExperiencesMethod;
    if ((listExperiencesMethod = ExperienceServiceMethods.listExperiencesMethod)
        == null) {
      synchronized (ExperienceServiceMethods.class) {
        if ((listExperiencesMethod = ExperienceServiceMethods.listExperiencesMethod)
            == null) {
          ca<ListExperiencesRequest, ListExperiencesResponse> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.experience.v1.MobileMapsExperienceService",
              "ListExperiences");
          builder.d = true;
          // b gets the default instance of the first type parameter and c that of the second, in
          // the same order as in getCinemaData.
          builder.b = b_2.a(ListExperiencesRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(ListExperiencesResponse.DEFAULT_INSTANCE);
          ExperienceServiceMethods.listExperiencesMethod =
              listExperiencesMethod = builder.a();
        }
      }
    }
    return listExperiencesMethod;
  }
}
