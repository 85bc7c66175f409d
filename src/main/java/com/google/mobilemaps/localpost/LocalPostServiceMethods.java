/*
 * Lazily builds, then keeps returning, one bz value named "ListLocalPosts" and typed
 * LocalPostsRequest to LocalPostsResponse, using a double-checked build under the class lock and a
 * volatile cache field.
 */
package com.google.mobilemaps.localpost;

import com.google.maps.fuel.LocalPostsRequest;
import com.google.maps.fuel.LocalPostsResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

// Descriptors of the service's unary calls, created on first use.
public final class LocalPostServiceMethods {

  private LocalPostServiceMethods() {}

  /**
   * The only cached value here; null until listLocalPosts() completes its first build.
   */
  private static volatile bz<LocalPostsRequest, LocalPostsResponse>
      listLocalPostsMethod;

  public static bz<LocalPostsRequest, LocalPostsResponse> listLocalPosts() {
    bz<LocalPostsRequest, LocalPostsResponse> listLocalPostsMethod;
    if ((listLocalPostsMethod = LocalPostServiceMethods.listLocalPostsMethod)
        == null) {
      synchronized (LocalPostServiceMethods.class) {
        if ((listLocalPostsMethod = LocalPostServiceMethods.listLocalPostsMethod)
            == null) {
          ca<LocalPostsRequest, LocalPostsResponse> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localpost.v1.MobileMapsLocalPostService",
              "ListLocalPosts");
          builder.d = true;
          // These two types expose defaultInstance in lower case; it is passed to b_2.a in the
          // same position where the other classes pass DEFAULT_INSTANCE.
          builder.b = b_2.a(LocalPostsRequest.defaultInstance);
          builder.c = b_2.a(LocalPostsResponse.defaultInstance);
          // Stored only after builder.a() returns normally; an exception leaves the field null, so
          // a later call retries.
          LocalPostServiceMethods.listLocalPostsMethod =
              listLocalPostsMethod = builder.a();
        }
      }
    }
    return listLocalPostsMethod;
  }
}
