package com.google.android.apps.gmm.sharing.ranking;

import java.util.List;

/**
 * Share targets ranking callback.
 */
public interface RankingCallback {
  /**
   * Receives the scored ResolveInfo list and the component ranks.
   *
   * @param resolveInfos the scored ResolveInfos
   * @param topRankedComponents the component ranks
   */
  void onRanked(List<ScoredResolveInfo> resolveInfos, List<ComponentRank> topRankedComponents);
}
