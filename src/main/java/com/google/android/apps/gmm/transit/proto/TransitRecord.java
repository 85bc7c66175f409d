/*
 * Groups a TransitFix, a TransitStatus2, a reason and a record type in one message type. It keeps
 * a memoized byte: code 1 of a reports it and code 2 overwrites it, while the other codes give the
 * default instance, new instances, builders and the parser.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Auto-generated proto.
 */
public final class TransitRecord extends bk<TransitRecord, TransitRecordBuilder>
    implements dh {
  public static final TransitRecord defaultInstance;
  private byte memoizedIsInitialized;

  static {
    TransitRecord instance = new TransitRecord();
    defaultInstance = instance;
    bk.ag_2.put(TransitRecord.class, instance);
  }

  public TransitFix fix;
  public int reason;
  public int recordType;
  public TransitStatus2 status;

  private TransitRecord() {
    // memoizedIsInitialized starts at 2, a value distinct from the 0 and 1 that code 2 of a can
    // store, so a(1, obj) reports 2 until that call happens.
    this.memoizedIsInitialized = 2;
  }

  @Override
  protected final Object a(int i, Object obj) {
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return Byte.valueOf(this.memoizedIsInitialized);
        case 1:
          // A null obj stores 0 and any non-null obj stores 1; either way the call returns null.
          this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
          return null;
        case 2:
          Object[] objects =
              {"", "", "", "", TransitModeValues.getVerifier()};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitRecord();
        case 4:
          return new TransitRecordBuilder();
        case 5:
          return defaultInstance;
        case 6:
          dp<TransitRecord> localParser = parser;
          if (localParser == null) {
            synchronized (TransitRecord.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitRecord> newParser = new bm<>(defaultInstance);
                localParser = newParser;
                parser = newParser;
              }
            }
          }
          return localParser;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  private static volatile dp<TransitRecord> parser;

}
