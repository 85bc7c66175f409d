/*
 * Holds an integer type and a nested PhotoSize, and answers its base class's operation requests
 * through a. One default instance, in which size stays null, is registered in bk.ag_2 at class
 * load. That instance also seeds new builders and the parser that is built on first use.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PhotoDetails extends bk<PhotoDetails, PhotoDetailsBuilder> implements dh {

  public static final PhotoDetails DEFAULT_INSTANCE = new PhotoDetails();

  /**
   * Null until the first parser request; volatile so the reference is published safely across
   * threads.
   */
  private static volatile dp<PhotoDetails> PARSER;
  public int detailsType;
  public PhotoSize size;

  static {
    // Stores the already assigned default instance, keyed by this class; the static initializers
    // run top to bottom.
    bk.ag_2.put(PhotoDetails.class, DEFAULT_INSTANCE);
  }

  private PhotoDetails() {
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // Shifting by one makes case n answer operation code n+1. Codes below 1 or above 7 reach the
    // default branch and throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", ""};
        PhotoDetails photoDetails = DEFAULT_INSTANCE;
        return new du(photoDetails, "", objArr);
      case 3:
        return new PhotoDetails();
      case 4:
        return new PhotoDetailsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // Only the first thread to find PARSER null under the lock creates it. Later callers get
        // the cached one from the unlocked read.
        synchronized (PhotoDetails.class) {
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
