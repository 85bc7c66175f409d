/*
 * Holds a Leg, a UserActionEvent, an Object-typed extra and two ints, and serves numbered requests
 * through a(method, arg). Codes 1 and 2 read and write memoizedIsInitialized. Code 3 builds a du
 * over a list that carries the PriorityType and ExtraType verifiers. Codes 4 to 7 give a new
 * record, a new EtaRecordBuilder, the shared default, and a bm built once into PARSER.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.ExtraType;
import com.google.maps.entity.Leg;
import com.google.maps.proto.entity.PriorityType;

public final class EtaRecord extends com.google.ag.bk<EtaRecord, EtaRecordBuilder> implements com.google.ag.dh {
  public static final EtaRecord DEFAULT_INSTANCE = new EtaRecord();

  public Leg origin;
  public UserActionEvent destination;
  public Object extra;
  public int priority = 0;
  public int index;
  /**
   * Starts at 2 in every instance. a(2, x) stores 1 for non-null x and 0 for null, and a(1, ...)
   * returns the current value boxed as a Byte.
   */
  private byte memoizedIsInitialized = 2;

  private EtaRecord() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return memoizedIsInitialized;
      case 1: {
        memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            PriorityType.getVerifier(),
            ExtraType.getVerifier(),
            "",
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new EtaRecord();
      }
      case 4: {
        return new EtaRecordBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<EtaRecord> parser = PARSER;
        if (parser == null) {
          synchronized (EtaRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<EtaRecord>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static volatile com.google.ag.dp<EtaRecord> PARSER;

  static {
    com.google.ag.bk.ag_2.put(EtaRecord.class, DEFAULT_INSTANCE);
  }
}
