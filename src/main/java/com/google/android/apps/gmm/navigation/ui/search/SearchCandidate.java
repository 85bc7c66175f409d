package com.google.android.apps.gmm.navigation.ui.search;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * A search result location together with its logging data.
 */
public final class SearchCandidate {
  /**
   * Search destination.
   */
  public final WorldPoint location;

  /** Logger used to record Ue3 logs. */
  public final EventLogger sink;

  /** Log params sent once the candidate is matched to a label. */
  @f.a.a_2
  public final Ue3LoggingParams feature;

  /** True while the logging event for the label has not been sent yet. */
  public boolean notifyPending;

  public SearchCandidate(WorldPoint location, EventLogger sink,
      @f.a.a_2 Ue3LoggingParams feature) {
    this.location = location;
    this.sink = sink;
    this.feature = feature;
    // Logging is pending only when there are params to log. A candidate built without params never
    // logs and never reaches the null check in CandidateSelector.
    notifyPending = feature != null;
  }
}
