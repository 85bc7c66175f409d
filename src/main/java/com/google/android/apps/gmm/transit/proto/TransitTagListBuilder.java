/*
 * Builder for TransitTagList, seeded with TransitTagList.DEFAULT_INSTANCE and created by
 * TransitTagList.a(5, x).
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitTagListBuilder extends bl<TransitTagList, TransitTagListBuilder> implements dh {
  TransitTagListBuilder() {
    super(TransitTagList.DEFAULT_INSTANCE);
  }
}
