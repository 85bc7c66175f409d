/*
 * Holds a small batching record: a tag string and three int limits, with the shared default
 * instance and the dispatch method used by these records. Its descriptor is built with
 * ActivityKind's verifier in the third slot of its object array.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;

public final class ReportingBatch extends bk<ReportingBatch, ReportingBatchBuilder>
    implements com.google.ag.dh {
  public static final ReportingBatch DEFAULT_INSTANCE;
  private static volatile dp<ReportingBatch> PARSER;
  /**
   * The only field with an initializer here; the three ints start at 0.
   */
  public String tag = "";
  public int flushSeconds;
  public int maxBytes;
  public int maxRecords;

  static {
    ReportingBatch defaultInstance = new ReportingBatch();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ReportingBatch.class, DEFAULT_INSTANCE);
  }

  private ReportingBatch() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    Object object;
    switch (methodToInvoke - 1) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        object = null;
        break;
      case 2:
        // The five-entry array holds four strings and the verifier. ActivityKind.getVerifier
        // returns one singleton, so building this again creates no new verifier.
        object =
            new com.google.ag.du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {"", "", ActivityKind.getVerifier(), "", ""});
        break;
      case 3:
        object = new ReportingBatch();
        break;
      case 4:
        object = new ReportingBatchBuilder();
        break;
      case 5:
        object = DEFAULT_INSTANCE;
        break;
      case 6:
        object = PARSER;
        if (object == null) {
          synchronized (ReportingBatch.class) {
            object = PARSER;
            if (object == null) {
              object = new com.google.ag.bm(DEFAULT_INSTANCE);
              PARSER = (dp<ReportingBatch>) object;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }
}
