/*
 * Wraps each ResolveInfo of a ShareRanking in an IndexedResolveShareTarget, once, in the
 * constructor.
 */
package com.google.android.apps.gmm.locationsharing.ui.shared.shares;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.sharing.api.ShareRanking;

import java.util.ArrayList;
import java.util.List;

/** View model for the share targets of a ranking of resolved activities. */
public final class ResolveShareTargetList implements ShareTargetItemList {
  private final List<ShareTargetItem> shareTargets = new ArrayList<>();

  public ResolveShareTargetList(
      Context context, ShareRanking ranking, ShareTargetSelectionListener listener) {
    // i is the ranking position that later becomes each item's logging index; an empty ranking
    // leaves the list empty.
    for (int i = 0; i < ranking.size(); i++) {
      ResolveInfo resolveInfo = ranking.get(i);
      shareTargets.add(new IndexedResolveShareTarget(listener, resolveInfo, context, i));
    }
  }

  @Override
  public final List<ShareTargetItem> getShareTargets() {
    // Returns the internal list itself, not a copy.
    return shareTargets;
  }
}
