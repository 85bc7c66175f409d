package com.google.android.apps.gmm.experiences.categorical;

import com.google.common.util.a.cx;

import javax.inject.Inject;

public class ExperiencesCacheHelper {
  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/experiences/categorical/ao");

  /**
   * Shared boxed results for the futures, also used by CacheFutureCallback.
   */
  public static final Boolean TRUE_RESULT = true;
  public static final Boolean FALSE_RESULT = false;

  public final ExperiencesCacheStore cache;
  public final ExperiencesLoaderFactory requestFactory;

  @Inject
  public ExperiencesCacheHelper(
      ExperiencesCacheStore cache,
      ExperiencesLoaderFactory requestFactory) {
    this.cache = cache;
    this.requestFactory = requestFactory;
  }

  /**
   * Completes the pending lookup with a finished response and signals {@code refinementsCache}.
   * Responses that are neither a result nor an error are ignored.
   */
  public static final void fillCache(
      PendingRefinements pendingRefinement,
      cx refinementsCache,
      ExperiencesResponse response) {
    // An empty response, with neither a result nor an error, leaves both the pending results and
    // refinementsCache untouched.
    if ((response.response.isPresent() || response.error.isPresent())) {
      if (response.response.isPresent() || response.error.isPresent()) {
        pendingRefinement.results.b(response);
      } else {
        // The completed cache entry has a response object that is neither a response nor an error.
        pendingRefinement.results.a(
            new RuntimeException("Cache entry set with an unexpected incomplete response."));
      }
      // refinementsCache is signalled with TRUE_RESULT for errors as well as for results.
      refinementsCache.b(TRUE_RESULT);
    }
  }
}
