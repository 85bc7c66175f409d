/*
 * Chunk2 is a message class with a q-typed data field and an int sequence, and it answers the same
 * seven numbered requests through a. Its du params hold only two strings, with no verifier or
 * nested class. DEFAULT_INSTANCE is put into ag_2 when the class initializes, is returned for
 * request 6 and seeds ChunkBuilder2.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Chunk2 extends bk<Chunk2, ChunkBuilder2>
  implements dh {
  public static final Chunk2 DEFAULT_INSTANCE = new Chunk2();
  /**
   * data is assigned q.a at construction on every instance, DEFAULT_INSTANCE included.
   */
  public q data = q.a;
  public int sequence;
  private static volatile dp<Chunk2> PARSER;

  static {
    // DEFAULT_INSTANCE is declared above, so it is non-null when stored, because static
    // initializers run in textual order.
    ag_2.put(Chunk2.class, DEFAULT_INSTANCE);
  }

  private Chunk2() {
  }

  // Dispatches the generated-message operation selected by methodToInvoke (1-based).
  @Override
  protected final Object a(int methodToInvoke, Object argument) {
    if (methodToInvoke == 0) {
      throw null;
    }
    {
      switch (methodToInvoke - 1) {
        case 0:
          byte initialized = 1;

          // Always reports 1, since no per-instance flag is kept.
          return initialized;
        case 1:
          return null;
        case 2:
          Object[] params = {
                  "", ""
          };
          Chunk2 instance = DEFAULT_INSTANCE;
          return new du(instance, "", params);
        case 3:
          return new Chunk2();
        case 4:
          return new ChunkBuilder2();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Chunk2> parser = PARSER;
          if (parser == null) {
            // Double-checked locking means only the first thread inside the lock builds the
            // parser, and the volatile field makes it visible to later unlocked reads.
            synchronized (Chunk2.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Chunk2>(DEFAULT_INSTANCE);
                parser = newParser;

                PARSER = parser;
              }
            }
          }

          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }
  }
}
