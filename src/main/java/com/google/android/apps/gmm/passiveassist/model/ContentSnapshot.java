package com.google.android.apps.gmm.passiveassist.model;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.CacheViews;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapter;
import com.google.android.apps.gmm.passiveassist.adapters.ContentAdapterFactory;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.common.base.Optional;
import com.google.common.c.ev;

/**
 * Snapshot of the contents and load states of the passive assist item caches.
 */
final class ContentSnapshot implements CacheView {
  private final PassiveAssistProfile proto;
  private final ev<DataType<?>, LoadState> states;

  /**
   * Constructs a content snapshot.
   *
   * @param proto the passive assist proto containing all the passive assist data
   * @param states load states for all the card types
   */
  public ContentSnapshot(
      PassiveAssistProfile proto,
      ev<DataType<?>, LoadState> states) {
    this.proto = proto;
    this.states = states;
  }

  /**
   * Fetch the top item for the given type, if present.
   */
  @Override
  public final <P extends df> Optional<P> get(DataType<P> dataType) {
    Optional optional;
    ContentAdapter adapter = ContentAdapterFactory.forType(dataType);
    // Only the top item, at index 0, is exposed. An empty list returns the shared constant a_2.a
    // instead of wrapping a payload.
    if (adapter.getCount(proto) <= 0) {
      optional = Optional.absent();
    } else {
      df payload = adapter.getPayload(proto, 0);
      // A null top payload is rejected rather than wrapped.
      if (payload == null) {
        throw new NullPointerException();
      }
      optional = Optional.of(payload);
    }
    return optional;
  }

  @Override
  public final long getTimestamp(DataType<?> dataType) {
    ContentAdapter adapter = ContentAdapterFactory.forType(dataType);
    // -1 stands for an empty list. Otherwise this is the timestamp of the top item.
    return ((adapter.getCount(proto) > 0) ? adapter.getTimestamp(proto, 0) : -1);
  }

  @Override
  public final LoadState getState(DataType<?> dataType) {
    // Types missing from the map read as NOT_REQUESTED, so an empty map reports every type as not
    // requested.
    return states.containsKey(dataType) ? states.get(dataType) : LoadState.NOT_REQUESTED;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object object) {
    // Equality compares content across any CacheView implementation, so hashCode must use the
    // matching CacheViews.hash.
    return (object instanceof CacheView) ? CacheViews.equivalent(this, (CacheView) object) : false;
  }

  @Override
  public final int hashCode() {
    return CacheViews.hash(this);
  }
}
