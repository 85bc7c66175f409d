package com.google.android.apps.gmm.mapsactivity.summary.placestats;

import com.google.common.util.a.cc;

/**
 * Interface to fetch the user's {@link PlaceVisitStats}.
 */
public interface PlaceVisitStatsFetcher {
  /**
   * Loads the user's {@link PlaceVisitStats} from local or network resources.
   */
  cc<PlaceVisitStats> load(boolean bypassCache);
}
