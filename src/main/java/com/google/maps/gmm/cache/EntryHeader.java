/*
 * Holds three ints: compression, encoding and originalSize, each starting at 0. The compression
 * and encoding fields store raw numbers rather than enum constants; Compression.fromNumber and
 * Encryption.fromNumber turn them back into constants and return null for numbers they do not
 * know.
 */
package com.google.maps.gmm.cache;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * The header of a cache entry.
 */
public final class EntryHeader extends bk<EntryHeader, EntryHeaderBuilder>
    implements dh {
  public static final EntryHeader DEFAULT_INSTANCE;
  private static volatile dp<EntryHeader> PARSER;

  public int compression;
  public int encoding;
  public int originalSize;

  private EntryHeader() {}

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
          // Compression's and Encryption's verifiers go into the objects array next to the field
          // slots, and each verifier accepts only the numbers 0 and 1.
          Object[] objects = new Object[] { "", "", Compression.getVerifier(), "", Encryption
              .getVerifier()
          };
          String info = ""
              + "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new EntryHeader();
      case 5:
        return new EntryHeaderBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      case 7:
        {
          dp<EntryHeader> parser = PARSER;
          if (parser == null) {
            synchronized (EntryHeader.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new bm<EntryHeader>(DEFAULT_INSTANCE);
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
    DEFAULT_INSTANCE = new EntryHeader();
    bk.ag_2.put(EntryHeader.class, DEFAULT_INSTANCE);
  }
}
