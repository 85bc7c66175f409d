/*
 * Per-type operations the cache relies on: a parser for model M, conversion of view lists to and
 * from protos, normalizing views, and building a SharingItem from an optional snapshot and recent
 * views.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.locationsharing.api.SharingItem;
import com.google.common.base.Optional;

import java.util.List;

public interface SnapshotAdapter<
    M extends df, V extends LocationSnapshotView, T extends SharingItem> {
  dp<M> getParser();
  T createTerminal(Optional<M> snapshot, List<V> recentViews);
  List<V> fromProtos(List<q> timelineProtos);
  List<q> toProtos(List<V> timelineViews);
  List<V> normalize(List<V> timelineViews);
}
