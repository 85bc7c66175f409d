/*
 * Lazily builds one descriptor for the unary Suggest call of the MobileMapsSuggestService name,
 * typed SearchRequest2 in and LocalGuideResponse out, and caches it in a static field. suggest()
 * builds it on first use under the class lock and returns that same object on each later call.
 */
package com.google.u.c.a.a.suggest;

import com.google.au.proto.SearchRequest2;
import com.google.au.proto.LocalGuideResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class SuggestMethods {
  /**
   * Null until the first build; volatile so a caller that skips the lock still sees the finished
   * object stored by the building thread.
   */
  private static volatile bz<SearchRequest2, LocalGuideResponse> suggestMethod;

  private SuggestMethods() {}

  public static bz<SearchRequest2, LocalGuideResponse> suggest() {
    bz<SearchRequest2, LocalGuideResponse> suggestMethod;
    if ((suggestMethod = SuggestMethods.suggestMethod) == null) {
      synchronized (SuggestMethods.class) {
        if ((suggestMethod = SuggestMethods.suggestMethod) == null) {
          ca<SearchRequest2, LocalGuideResponse> suggestMethod2;
          (suggestMethod2 = new ca<SearchRequest2, LocalGuideResponse>()).b = null;
          suggestMethod2.c = null;
          suggestMethod2.e = cc.UNARY;
          suggestMethod2.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.suggest.v1.MobileMapsSuggestService", "Suggest");
          suggestMethod2.d = true;
          suggestMethod2.b = b_2.a(SearchRequest2.a);
          suggestMethod2.c = b_2.a(LocalGuideResponse.a);
          SuggestMethods.suggestMethod = (suggestMethod = suggestMethod2.a());
        }
      }
    }
    return suggestMethod;
  }
}
