/*
 * Size is a message class with int columns and rows that answers seven numbered requests through
 * a. Its du params include Status2's verifier, which accepts 0 to 4. The shared DEFAULT_INSTANCE,
 * put into ag_2 at class initialization, backs requests 3, 6 and 7 and seeds each SizeBuilder.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Size extends bk<Size, SizeBuilder>
  implements dh {
  public int columns;
  private static volatile dp<Size> PARSER;
  public int rows;
  public static final Size DEFAULT_INSTANCE = new Size();

  static {
    // Static initializers run top to bottom, so DEFAULT_INSTANCE is already non-null here.
    ag_2.put(Size.class, DEFAULT_INSTANCE);
  }

  private Size() {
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

          // Always 1, because no memoized flag exists on Size.
          return initialized;
        case 1:
          return null;
        case 2:
          Object[] params = {
                  "", "", Status2.getVerifier()
          };
          Size instance = DEFAULT_INSTANCE;
          return new du(instance, "", params);
        case 3:
          return new Size();
        case 4:
          return new SizeBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<Size> parser = PARSER;
          if (parser == null) {
            // Re-reading PARSER inside the lock keeps racing first callers from creating two
            // parsers.
            synchronized (Size.class) {
              parser = PARSER;
              if (parser == null) {
                bm newParser = new bm<Size>(DEFAULT_INSTANCE);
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
