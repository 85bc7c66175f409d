/*
 * Groups one logged event: a SurveyEvent base, an integer type and status, and nested capture,
 * source, upload, owner, details, flags and size records. It answers its base class's operation
 * requests in a. One default instance, with every nested reference null and every integer zero, is
 * shared by the bk.ag_2 registration, new builders and the parser built on first use.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.PostalAddress;
import com.google.common.logging.SurveyEvent;

public final class PhotoLogEvent extends bk<PhotoLogEvent, PhotoLogEventBuilder> implements dh {

  public static final PhotoLogEvent DEFAULT_INSTANCE = new PhotoLogEvent();

  /**
   * Volatile and filled lazily, so the unlocked read in a sees either null or a fully constructed
   * parser.
   */
  private static volatile dp<PhotoLogEvent> PARSER;
  public SurveyEvent logBase;
  public int eventType;
  public PhotoCapture photoCapture;
  public PhotoSourceInfo photoSource;
  public PhotoUploadInfo photoUpload;
  public RouteSummary photoOwner;
  public PhotoDetailsInfo photoDetails;
  public PhotoFlagsInfo photoFlags;
  public PhotoSizeInfo photoSize;
  public int eventStatus;

  static {
    // Runs after DEFAULT_INSTANCE is assigned, since static code runs in textual order; the map
    // therefore receives a non-null value.
    bk.ag_2.put(PhotoLogEvent.class, DEFAULT_INSTANCE);
  }

  private PhotoLogEvent() {
  }

  // Operation codes: 1 initialized flag, 3 schema info, 4 new message, 5 builder, 6 default instance, 7 parser.
  @Override
  protected final Object a(int i, Object obj) {
    dp responseVar;
    // Case numbers are operation codes minus one. Codes 1 to 7 are handled, and anything else
    // throws UnsupportedOperationException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // PostalAddress's verifier sits in this array among the string entries.
        Object[] objArr = {"", "", PostalAddress.getVerifier(), "", "", "", "", "", "", "", ""};
        PhotoLogEvent photoLogEvent = DEFAULT_INSTANCE;
        return new du(photoLogEvent, "", objArr);
      case 3:
        // Each call returns a distinct instance whose fields hold Java defaults: zero for the
        // integers and null for every nested record.
        return new PhotoLogEvent();
      case 4:
        return new PhotoLogEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp responseVar2 = PARSER;
        if (responseVar2 != null) {
          return responseVar2;
        }
        // The re-check under the class lock ensures only one parser is ever stored, even if
        // several threads miss on the first read.
        synchronized (PhotoLogEvent.class) {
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
