/*
 * Builder for TransitNotice starting from its default instance; TransitNotice.a makes one for code
 * 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitNoticeBuilder extends bl<TransitNotice,
    TransitNoticeBuilder> implements dh {

  TransitNoticeBuilder() {
    super(TransitNotice.defaultInstance);
  }

}
