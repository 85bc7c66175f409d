package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder class for {@link PointOffset} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class PointOffsetBuilder extends bl<PointOffset, PointOffsetBuilder>
    implements dh {

  PointOffsetBuilder() {
    super(PointOffset.DEFAULT_INSTANCE);
  }
}
