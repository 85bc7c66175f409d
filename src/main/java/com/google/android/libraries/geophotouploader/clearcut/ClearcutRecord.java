package com.google.android.libraries.geophotouploader.clearcut;

import com.google.android.libraries.geophotouploader.PrecheckStatus;

import java.util.UUID;

/**
 * A collection of values for a complete clearcut record.
 */
public abstract class ClearcutRecord {

  private static final String TAG = ClearcutRecord.class.getSimpleName();

  ClearcutRecord() {}

  abstract com.google.android.gms.common.api.p getApiClient();

  abstract com.google.android.gms.clearcut.b_2 getClearcutLogger();

  abstract com.google.android.libraries.geophotouploader.fingerprint.NetworkChecker getConnInfo();

  @f.a.a_2
  abstract String getSourceAppVersion();

  public abstract com.google.android.libraries.geophotouploader.request.RequestInfo getRequestInfo();

  abstract com.google.photos.upload.UploadOperation getOperation();

  @f.a.a_2
  abstract com.google.android.libraries.geophotouploader.gpu.GpuConfig getGpuConfig();

  @f.a.a_2
  abstract com.google.android.libraries.geophotouploader.UploadOption getOption();

  @f.a.a_2
  abstract com.google.o.source.ServerStatus getServerStatus();

  @f.a.a_2
  abstract com.google.o.source.ClientError getClientException();

  @f.a.a_2
  abstract PrecheckStatus getPrecheckStatus();

  @f.a.a_2
  abstract Integer getByteSize();

  @f.a.a_2
  abstract Integer getPixelSize();

  @f.a.a_2
  abstract Integer getCurrentQueueSize();

  @f.a.a_2
  abstract String getMimeType();

  @f.a.a_2
  abstract Boolean getLogGpuConfig();

  @f.a.a_2
  abstract Long getBytesUploaded();

  /**
   * Attempts to parse a UUID and return the {@link UUID#hashCode}, or 0 if the parse fails.
   *
   * @param requestInfo request whose UUID string is parsed.
   * @return The {@link UUID#hashCode}, or 0 if parsing fails.
   */
  public static int uuidHashCode(
      com.google.android.libraries.geophotouploader.request.RequestInfo requestInfo) {
    try {
      return UUID.fromString(requestInfo.getUuid()).hashCode();
    } catch (IllegalArgumentException | NullPointerException e) {
      return 0;
    }
  }

}
