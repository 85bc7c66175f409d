package com.google.android.apps.gmm.localstream.library.area;

import java.util.List;

/**
 * In AutoValue_FollowedAndSuggestedAreas, neither list is ever null.
 */
public abstract class FollowedAndSuggestedAreas {
  /** List of followed areas. */
  public abstract List<LocalStreamEntry> followedAreas();
  /** List of suggested areas. */
  public abstract List<SuggestedArea> suggestedAreas();
}
