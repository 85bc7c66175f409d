/*
 * Holds bitField, a payloadCase that starts at 0 with an untyped payload Object, a long timestamp,
 * a CacheHint hint and an int count, and answers seven numbered requests through a(). Its index 3
 * array ties it to OfferingDetails, PlaceDetails and PersistenceType's verifier.
 * PersistenceType.fromNumber therefore decides which numbers that verifier accepts.
 */
package com.google.maps.offering.detail;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StorageEntry extends com.google.ag.bk<StorageEntry, StorageEntryBuilder> implements dh {
  public static final StorageEntry defaultInstance;
  private static volatile dp<StorageEntry> parser;
  public int bitField;
  public int payloadCase = 0;
  public Object payload;
  public long timestamp;
  /**
   * References a CacheHint object and stays null until something assigns it.
   */
  public CacheHint hint;
  public int count;

  private StorageEntry() {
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
      case 2:
        // For the verifier in this array, PersistenceTypeVerifier.a(2) is true via TEMPORAL, while
        // a(7) is false because fromNumber(7) returns null.
        Object[] objects = new Object[]{
            "",
            "",
            "",
            OfferingDetails.class,
            PlaceDetails.class,
            "",
            "",
            PersistenceType.getVerifier(),
            "",
        };
        return new du(defaultInstance, "", objects);
      case 3:
        return new StorageEntry();
      case 4:
        return new StorageEntryBuilder();
      case 5:
        return defaultInstance;
      case 6:
        dp <com.google.maps.offering.detail.StorageEntry> parser_ = parser;
        if (parser_ == null) {
          synchronized (StorageEntry.class) {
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
    StorageEntry defaultInstance_ = new StorageEntry();
    defaultInstance = defaultInstance_;
    com.google.ag.bk.ag_2.put(StorageEntry.class, defaultInstance_);
  }
}
