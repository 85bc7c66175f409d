/*
 * Holds an entry blob: a bytes field of type com.google.ag.q, starting at com.google.ag.q.a, and
 * an int checksum that starts at 0. Nothing in this class computes the checksum or compares it
 * with bytes. Method a creates instances and EntryBlobBuilder objects, returns DEFAULT_INSTANCE,
 * and builds the parser lazily.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * An entry blob.
 */
public final class EntryBlob extends bk<EntryBlob, EntryBlobBuilder>
    implements dh {
  public static final EntryBlob DEFAULT_INSTANCE;
  private static volatile dp<EntryBlob> PARSER;

  public com.google.ag.q bytes = com.google.ag.q.a;
  public int checksum;

  private EntryBlob() {}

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
          Object[] objects = new Object[] { "", ""
          };
          String info = ""
              + "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new EntryBlob();
      case 5:
        return new EntryBlobBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        {
          // Checked twice, outside and inside the lock, so the lock is taken only until the first
          // parser is stored and at most one parser is ever stored.
          dp<EntryBlob> parser = PARSER;
          if (parser == null) {
            synchronized (EntryBlob.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<EntryBlob>(DEFAULT_INSTANCE);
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
    DEFAULT_INSTANCE = new EntryBlob();
    bk.ag_2.put(EntryBlob.class, DEFAULT_INSTANCE);
  }
}
