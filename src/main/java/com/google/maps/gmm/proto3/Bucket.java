/*
 * Bucket is a message class with two int fields, tileX and tileY, whose method a serves the same
 * seven numbered requests as the other messages here, and its du params pass BucketType's
 * verifier. A single DEFAULT_INSTANCE, put into ag_2 at class initialization, backs requests 3, 6
 * and 7 and seeds every BucketBuilder.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Bucket extends bk<Bucket, BucketBuilder>
  implements dh {
  public int tileX;
  public int tileY;
  private static volatile dp<Bucket> PARSER;
  public static final Bucket DEFAULT_INSTANCE = new Bucket();

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
    // order.
    ag_2.put(Bucket.class, DEFAULT_INSTANCE);
  }

  private Bucket() {
  }

  // Dispatches the generated-message operation selected by methodToInvoke (1-based).
  @Override
  protected final Object a(int methodToInvoke, Object argument) {
    if (methodToInvoke == 0) {
      // methodToInvoke 0 raises NullPointerException, while values below 0 or above 7 reach the
      // default case.
      throw null;
    }
    {
      switch (methodToInvoke - 1) {
        case 0:
          byte initialized = 1;

          // No memoized flag is kept, so request 1 always returns 1.
          return initialized;
        case 1:
          return null;
        case 2:
          Object[] params = {
                  "", "", BucketType.getVerifier()
          };
          Bucket instance = DEFAULT_INSTANCE;
          return new du(instance, "", params);
        case 3:
          return new Bucket();
        case 4:
          return new BucketBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Bucket> parser = PARSER;
          if (parser == null) {
            // Re-checking PARSER under the class lock means only the first thread to take the lock
            // creates the parser, and volatile publishes it to threads that skip the lock.
            synchronized (Bucket.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Bucket>(DEFAULT_INSTANCE);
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
