/*
 * Builder for TransitSampleLog seeded from DEFAULT_INSTANCE; TransitSampleLog.a returns a new one
 * for code 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitSampleLogBuilder extends bl<TransitSampleLog,
    TransitSampleLogBuilder> implements dh {

  TransitSampleLogBuilder() {
    super(TransitSampleLog.DEFAULT_INSTANCE);
  }

}
