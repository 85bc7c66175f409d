package com.google.android.apps.gmm.directions.commute.setup.model;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * ThrottlerStateBuilder to be used exclusively with {@link ThrottlerState}
 */
public final class ThrottlerStateBuilder
    extends bl<ThrottlerState, ThrottlerStateBuilder>
    implements dh {
  ThrottlerStateBuilder() {
    super(ThrottlerState.DEFAULT_INSTANCE);
  }
}
