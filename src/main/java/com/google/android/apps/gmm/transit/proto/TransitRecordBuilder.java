/*
 * Builder for TransitRecord, begun from TransitRecord.defaultInstance; TransitRecord.a creates it
 * for code 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitRecordBuilder extends bl<TransitRecord,
    TransitRecordBuilder> implements dh {

  TransitRecordBuilder() {
    super(TransitRecord.defaultInstance);
  }

}
