/*
 * Groups an EntryBlob, an int sizeBytes and an EntryHeader into one message, which CacheEntry
 * holds in its data field. The blob and header fields are object references that stay null until
 * set, while sizeBytes starts at 0. Method a dispatches numbered requests the same way as the
 * other messages in this package.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * The data of a cache entry.
 */
public final class EntryData extends bk<EntryData, EntryDataBuilder>
    implements dh {
  public static final EntryData DEFAULT_INSTANCE;
  private static volatile dp<EntryData> PARSER;

  /**
   * Null by default, so code that reads blob.bytes must check blob for null first.
   */
  public EntryBlob blob;

  public int sizeBytes;

  /**
   * Also null until assigned.
   */
  public EntryHeader header;

  private EntryData() {
  }

  /** Performs the message runtime's operation with the given number. */
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 2:
        return null;
      case 3:
        {
          Object[] objects = new Object[] { "", "", ""
          };
          String info = ""
              + "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new EntryData();
      case 5:
        return new EntryDataBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        {
          dp<EntryData> parser = PARSER;
          if (parser == null) {
            synchronized (EntryData.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<EntryData>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  static {
    DEFAULT_INSTANCE = new EntryData();
    bk.ag_2.put(EntryData.class, DEFAULT_INSTANCE);
  }
}
