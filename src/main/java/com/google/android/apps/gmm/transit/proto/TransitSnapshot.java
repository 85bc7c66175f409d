/*
 * Holds one snapshot as a message type: kind, sequence, three strings, a nested TransitTripUpdate,
 * an untyped payload, a status_DONOTUSE int and a repeated list of TransitAlert steps. Like
 * TransitRecord it keeps a memoized byte that codes 1 and 2 of a read and set, while other codes
 * return the default instance, new instances, builders and the parser.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

/**
 * Auto-generated proto.
 */
public final class TransitSnapshot extends bk<TransitSnapshot,
    TransitSnapshotBuilder> implements dh {
  public static final TransitSnapshot defaultInstance;
  private byte memoizedIsInitialized;

  static {
    TransitSnapshot instance = new TransitSnapshot();
    defaultInstance = instance;
    bk.ag_2.put(TransitSnapshot.class, instance);
  }

  public int kind;
  public int sequence;
  public String label;
  public TransitTripUpdate trip;
  public String routeName;
  public String stopName;
  public Object payload;
  public int status_DONOTUSE;
  public ce<TransitAlert> steps;

  private TransitSnapshot() {
    // Every string starts empty and steps starts as the shared dt.b reference, so none of them is
    // null in a fresh instance; trip and payload stay null.
    ce<TransitAlert> emptyList = (ce<TransitAlert>) (ce) dt.b;
    this.label = "";
    this.kind = 0;
    // 2 differs from the 0 or 1 that a(2, obj) stores, so a(1, obj) returns 2 until that call has
    // been made.
    this.memoizedIsInitialized = 2;
    this.routeName = "";
    this.stopName = "";
    this.steps = emptyList;
  }

  @Override
  protected final Object a(int i, Object obj) {
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return Byte.valueOf(this.memoizedIsInitialized);
        case 1:
          this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
          return null;
        case 2:
          Object[] objects =
              {"", "", "", TransitTripUpdate.class, TransitTimeRange.class,
                  "", "", "", "", TransitAlert.class, "",
                  ""};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitSnapshot();
        case 4:
          return new TransitSnapshotBuilder();
        case 5:
          return defaultInstance;
        case 6:
          dp<TransitSnapshot> localParser = parser;
          if (localParser == null) {
            synchronized (TransitSnapshot.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitSnapshot> newParser = new bm<>(defaultInstance);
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

  private static volatile dp<TransitSnapshot> parser;

}
