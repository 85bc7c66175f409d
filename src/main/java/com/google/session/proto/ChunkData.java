/*
 * Defines a message pairing an int chunkIndex with a payload of type ep; SessionInfo holds one in
 * its chunk field. The dispatch method a maps codes 1 to 7 to a constant initialization byte, a
 * descriptor, new objects, the default instance and a shared parser.
 */
package com.google.session.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.ep;

public final class ChunkData extends bk<ChunkData, ChunkDataBuilder>
    implements dh {
  public int chunkIndex;
  public static final ChunkData DEFAULT_INSTANCE = new ChunkData();
  /**
   * Left null in new instances, including DEFAULT_INSTANCE, since no initializer sets it.
   */
  public ep payload;
  private static volatile dp<ChunkData> PARSER;

  private ChunkData() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object a(int methodToInvoke, Object arg0)
    {
      // Example: a(7, null) becomes case 6 and returns the cached parser; a(0, null) becomes -1
      // and throws.
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
            return new du(
                DEFAULT_INSTANCE,
                "",
                new Object[] {
                  "",
                  "",
                });
        case 3:
          return new ChunkData();
        case 4:
          return new ChunkDataBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          dp<ChunkData> parser = PARSER;
          if (parser == null) {
            synchronized (ChunkData.class) {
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
    bk.ag_2.put(ChunkData.class, DEFAULT_INSTANCE);
  }
}
