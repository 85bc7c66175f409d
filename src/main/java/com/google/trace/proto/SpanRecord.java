/*
 * Message type with span, timing and flags fields. Its dispatch method a also keeps a byte in
 * memoizedIsInitialized: method 1 returns it and method 2 sets it. The default instance is
 * registered in bk.ag_2 at class load, and method 7 lazily caches one object in PARSER.
 */
package com.google.trace.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SpanRecord extends bk<SpanRecord, SpanRecordBuilder> implements dh {
  public static final SpanRecord DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public com.google.ah.u.a.b_2 span;
  public com.google.ah.q.b.b_2 timing;
  public int flags;
  
  /**
   * Every instance, the default one included, starts at 2 until method 2 stores 0 or 1.
   */
  private SpanRecord() { this.memoizedIsInitialized = 2; }

  // Generated-message operations, selected by the one-based method number.
  @Override
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        // Example: a(2, null) stores 0, and a(2, x) with a non-null x stores 1; a later a(1, …)
        // returns that byte.
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
		Object[] objects = new Object[] { "", "", "" };
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SpanRecord();
      case 4:
        return new SpanRecordBuilder();
      case 5:
		return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<SpanRecord> localdp = PARSER;
        if (localdp == null) {
			// The volatile PARSER is read again under the class lock, so concurrent first calls
			// end up with the same object.
			synchronized (SpanRecord.class) {
				localdp = PARSER;
				if (localdp == null) {
					localdp = new com.google.ag.bm<>(DEFAULT_INSTANCE);
					PARSER = localdp;
				}
			}
		}
		return localdp;
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new SpanRecord();

    bk.ag_2.put(SpanRecord.class, DEFAULT_INSTANCE);
  }

 
  private static volatile dp<SpanRecord> PARSER;
}
