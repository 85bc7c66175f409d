/*
 * Defines a message holding a typed list of IndexedResults and an int count. Its dispatch method a
 * answers codes 1 to 7 with a fixed initialization byte of 1, a descriptor, fresh objects, the
 * default instance or a lazily created parser.
 */
package com.google.events.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class BatchRequest
    extends bk<BatchRequest, BatchRequestBuilder> implements dh {
  public static final BatchRequest DEFAULT_INSTANCE = new BatchRequest();
  /**
   * Starts as the shared value dt.b, cast through the raw ce type so it fits the IndexedResults
   * element type.
   */
  public ce<IndexedResults> items =
      (ce<IndexedResults>) (ce) dt.b;
  public int count;
  private static volatile dp<BatchRequest> PARSER;

  private BatchRequest() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
            // The descriptor lists IndexedResults.class, matching the element type of items.
            return new du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {
                  "",
                  "",
                  IndexedResults.class,
                });
        case 3:
          return new BatchRequest();
        case 4:
          return new BatchRequestBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Double-checked locking: the volatile field is read once into a local and rechecked
          // under the class lock so only one parser is created; the local is what gets returned.
          dp<BatchRequest> parser = PARSER;
          if (parser == null) {
            synchronized (BatchRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

  static {
    bk.ag_2.put(BatchRequest.class, DEFAULT_INSTANCE);
  }
}
