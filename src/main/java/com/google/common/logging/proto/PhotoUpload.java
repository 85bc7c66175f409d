/*
 * Holds an attempt count, an upload type, and nested flags, source and owner records, answering
 * its base class's operation requests through a. In the default instance registered in bk.ag_2 at
 * class load, every nested record is null. That instance also seeds builders and the parser that
 * is created on first request.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PhotoUpload extends bk<PhotoUpload, PhotoUploadBuilder> implements dh {

  public static final PhotoUpload DEFAULT_INSTANCE = new PhotoUpload();

  /**
   * Built lazily in a; volatile so the unlocked fast-path read is safe.
   */
  private static volatile dp<PhotoUpload> PARSER;
  public int attempts;
  public PhotoFlags flags;
  public PhotoSource source;
  public PhotoOwner owner;
  public int uploadType;

  static {
    bk.ag_2.put(PhotoUpload.class, DEFAULT_INSTANCE);
  }

  private PhotoUpload() {
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // The case equals the operation code minus one; for example, code 3 is case 2, which builds
    // the du. Unknown codes throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // PhotoTypeUtil's verifier is carried here, and it accepts a number only when
        // PhotoTypeUtil.forNumber maps it to nonzero (0 to 4).
        Object[] objArr = {"", "", PhotoTypeUtil.getVerifier(), "", "", ""};
        PhotoUpload photoUpload = DEFAULT_INSTANCE;
        return new du(photoUpload, "", objArr);
      case 3:
        return new PhotoUpload();
      case 4:
        return new PhotoUploadBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // The second null check under the class lock keeps concurrent first callers from each
        // creating a parser.
        synchronized (PhotoUpload.class) {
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
