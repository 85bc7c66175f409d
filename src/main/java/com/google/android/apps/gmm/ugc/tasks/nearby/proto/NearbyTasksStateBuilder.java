package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** Builder for {@link NearbyTasksState}. */
public final class NearbyTasksStateBuilder extends bl<NearbyTasksState, NearbyTasksStateBuilder> implements dh {
  NearbyTasksStateBuilder() {
    super(NearbyTasksState.DEFAULT_INSTANCE);
  }
}
