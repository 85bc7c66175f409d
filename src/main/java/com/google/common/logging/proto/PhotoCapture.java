/*
 * Holds four integer fields that describe a capture, and answers its base class's operation
 * requests through the single method a. One default instance is created at class load and
 * registered in bk.ag_2. The same instance also seeds every new builder and the parser that is
 * built on first demand, so changes to it would reach all of them.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.LevelEnum;
import com.google.au.proto.ModeType3;

public final class PhotoCapture extends bk<PhotoCapture, PhotoCaptureBuilder> implements dh {

  public static final PhotoCapture DEFAULT_INSTANCE = new PhotoCapture();

  /**
   * Stays null until the first parser request in a. It is volatile so that a thread reading a
   * non-null value also sees a fully built parser.
   */
  private static volatile dp<PhotoCapture> PARSER;
  public int captureMode;
  public int captureWidth;
  public int captureHeight;
  public int captureFlags;

  static {
    // Runs after DEFAULT_INSTANCE is assigned because static initializers run in textual order.
    // Placed above that field, this would store null.
    bk.ag_2.put(PhotoCapture.class, DEFAULT_INSTANCE);
  }

  private PhotoCapture() {
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // Subtracting one makes case n answer operation code n+1, so code 2 lands in case 1 and
    // returns null. Any code outside 1 to 7 throws.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The verifiers from LevelEnum and ModeType3 are carried in this array alongside its
        // string entries.
        Object[] objArr = {"", "", LevelEnum.getVerifier(), "", ModeType3.getVerifier(), ""};
        PhotoCapture photoCapture = DEFAULT_INSTANCE;
        return new du(photoCapture, "", objArr);
      case 3:
        return new PhotoCapture();
      case 4:
        return new PhotoCaptureBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // The second read under the class lock keeps two racing threads from each creating and
        // publishing a different parser.
        synchronized (PhotoCapture.class) {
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
