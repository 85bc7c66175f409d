package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder class for {@link RankedItem} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class RankedItemBuilder extends bl<RankedItem, RankedItemBuilder>
    implements dh {

  RankedItemBuilder() {
    super(RankedItem.DEFAULT_INSTANCE);
  }
}
