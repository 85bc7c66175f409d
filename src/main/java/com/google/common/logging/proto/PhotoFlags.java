/*
 * Carries three boolean flags and an integer bit field, and answers its base class's operation
 * requests in a. One default instance, with all flags false and flagBits zero, is registered in
 * bk.ag_2 at class load. It also seeds the builder and the parser that is built on first demand.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PhotoFlags extends bk<PhotoFlags, PhotoFlagsBuilder> implements dh {

  public static final PhotoFlags DEFAULT_INSTANCE = new PhotoFlags();

  /**
   * Set lazily in a under the class lock. It is read without locking first, which is why it is
   * volatile.
   */
  private static volatile dp<PhotoFlags> PARSER;
  public boolean isPublic;
  public boolean isPrivate;
  public boolean isDeleted;
  public int flagBits;

  static {
    bk.ag_2.put(PhotoFlags.class, DEFAULT_INSTANCE);
  }

  private PhotoFlags() {
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // The case index is the operation code minus one; for example, code 7 becomes case 6, the
    // parser. Unknown codes throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", "", "", ""};
        PhotoFlags photoFlags = DEFAULT_INSTANCE;
        return new du(photoFlags, "", objArr);
      case 3:
        return new PhotoFlags();
      case 4:
        return new PhotoFlagsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // The second null check matters because another thread may have set PARSER between the
        // unlocked read and taking the lock.
        synchronized (PhotoFlags.class) {
          responseVar = PARSER;
          if (responseVar == null) {
            responseVar = new bm(DEFAULT_INSTANCE);
            PARSER = responseVar;
          }
        }
        return responseVar;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
