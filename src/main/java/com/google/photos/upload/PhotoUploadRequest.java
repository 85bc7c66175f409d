/*
 * Defines an upload request message with counters, flags, size fields, three strings, an
 * UploadConfig and a list of tags, plus a shared default instance registered through bk.ag_2 at
 * class load. Its method a dispatches integer request codes to a constant initialization flag, a
 * du built from the default instance and an entry array that includes verifier objects from
 * several types, new instances and builders, the default instance, and a bm cached in PARSER. The
 * verifiers from UploadOperation and UploadStatus accept only codes 0 to 4 and 0 to 2
 * respectively.
 */
package com.google.photos.upload;

import com.google.ag.bk;
import com.google.ag.ce;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.android.libraries.geophotouploader.NetworkSubtype;
import com.google.android.libraries.geophotouploader.UploadState;
import com.google.android.libraries.geophotouploader.PrecheckStatus;
import com.google.common.logging.upload.UploadConfig;
import com.google.o.source.ShareTarget;
import com.google.o.source.ServerStatus;
import com.google.media.source.SourceType;

public final class PhotoUploadRequest extends com.google.ag.bk<PhotoUploadRequest, PhotoUploadRequestBuilder> implements com.google.ag.dh {
  public static final PhotoUploadRequest DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<PhotoUploadRequest> PARSER;
  public int bitField0_;
  public long timestampMillis_;
  public int operation_;
  public int state_;
  public int priority_;
  public boolean isFinal_;
  public boolean isPaused_;
  public boolean isCancelled_;
  public boolean isRetryable_;
  public UploadConfig photoInfo_;
  public int step_;
  public int retryCount_;
  public int maxRetries_;
  public int errorCode_;
  public int totalPhotos_;
  public int uploadedPhotos_;
  public boolean isPublic_;
  public int failedPhotos_;
  public int width_;
  public int height_;
  public boolean isDuplicate_;
  /**
   * The three strings start empty rather than null.
   */
  public String uploadId_ = "";
  public String uploadUrl_ = "";
  public String photoUri_ = "";
  /**
   * Starts as the shared value dt.b, cast through the raw ce type to ce<String>.
   */
  public ce<String> tags_ = (ce<String>) (ce) dt.b;

  static {
    PhotoUploadRequest defaultInstance = new PhotoUploadRequest();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(PhotoUploadRequest.class, defaultInstance);
  }

  private PhotoUploadRequest() {}

  /**
   * Unlike the other message classes, this version keeps no memoized flag: code 1 always returns 1
   * and code 2 ignores its argument and returns null. Code 0 throws NullPointerException, and
   * codes below 0 or above 7 throw UnsupportedOperationException.
   */
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int i = methodToInvoke - 1;
    if (methodToInvoke != 0) {
      switch (i) {
        case 0:
          return Byte.valueOf((byte) 1);
        case 1:
          return null;
        case 2:
          // UploadOperation.operationVerifier accepts 0 to 4, so 3 passes as UPDATE while 5 fails;
          // UploadStatus.stateVerifier accepts 0 to 2.
          return new du(DEFAULT_INSTANCE, "", new Object[] { "", "", SourceType.verifier(), "", ShareTarget.verifier(), "", ServerStatus.verifier(), "", UploadOperation.operationVerifier(), "", com.google.o.source.ClientError.verifier(), "", "", UploadStatus.stateVerifier(), "", "", "", "", "", "", "", "", "", UploadState.getValidator(), "", NetworkSubtype.verifier(), "", "", "", "", "", "", "", PrecheckStatus.verifier() });
        case 3:
          return new PhotoUploadRequest();
        case 4:
          Object obj7 = new PhotoUploadRequestBuilder();
          return obj7;
        case 5:
          Object obj8 = DEFAULT_INSTANCE;
          return obj8;
        case 6:
          // Double-checked locking on the volatile PARSER means concurrent first calls end up
          // storing a single bm.
          com.google.ag.dp<PhotoUploadRequest> parser = PARSER;
          Object obj10 = parser;
          if (obj10 == null) {
            synchronized (PhotoUploadRequest.class) {
              com.google.ag.dp<PhotoUploadRequest> parser2 = PARSER;
              obj10 = parser2;
              if (obj10 == null) {
                parser2 = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                obj10 = parser2;
                PARSER = parser2;
              }
            }
          }
          Object thisDefaultInstance = obj10;
          return thisDefaultInstance;
        default:
          throw new UnsupportedOperationException();
      }
    }
    throw null;
  }
}
