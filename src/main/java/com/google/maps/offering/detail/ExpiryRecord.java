/*
 * Stores bitField, an int payloadCase that starts at 0 and an untyped expiry Object, and answers
 * seven numbered requests through a(). Index 3 builds a du over an array that names
 * OfferingDetails and PlaceDetails. The other indexes yield a new instance, a builder, the default
 * instance or the shared parser.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ExpiryRecord extends com.google.ag.bk<ExpiryRecord, ExpiryRecordBuilder> implements dh {
  public static final ExpiryRecord defaultInstance;
  private static volatile dp<ExpiryRecord> parser;
  public int bitField;
  public int payloadCase = 0;
  public Object expiry;

  private ExpiryRecord() {
  }

  // The operation index is one-based; zero is rejected.
  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      // A new array and a new du are built on every index 3 call; unlike the parser in case 6,
      // nothing caches them.
      case 2:
        Object[] objects = new Object[]{
            "",
            "",
            "",
            OfferingDetails.class,
            PlaceDetails.class,
        };
        return new du(defaultInstance, "", objects);
      case 3:
        return new ExpiryRecord();
      case 4:
        return new ExpiryRecordBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp <com.google.maps.offering.detail.ExpiryRecord> parser_ = parser;
        if (parser_ == null) {
          synchronized (ExpiryRecord.class) {
            parser_ = parser;
            if (parser_ == null) {
              parser = parser_ = new bm(defaultInstance);
            }
          }
        }
        return parser_;
    }
    throw new UnsupportedOperationException();
  }

  static {
    ExpiryRecord defaultInstance_ = new ExpiryRecord();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(ExpiryRecord.class, defaultInstance_);
  }
}
