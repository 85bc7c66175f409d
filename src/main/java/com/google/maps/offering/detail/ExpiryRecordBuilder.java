/*
 * Builder for ExpiryRecord; its package-private constructor hands ExpiryRecord.defaultInstance to
 * the bl superclass.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExpiryRecordBuilder extends bl<ExpiryRecord, ExpiryRecordBuilder> implements dh {

  ExpiryRecordBuilder() {
    super(ExpiryRecord.defaultInstance);
  }

}
