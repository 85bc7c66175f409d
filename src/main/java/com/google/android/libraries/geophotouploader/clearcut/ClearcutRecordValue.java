/*
 * Holds the values of one ClearcutRecord without changing them. The constructor stores seventeen
 * values, each getter returns its field as stored, and toString, equals and hashCode each walk all
 * seventeen in the same order. Twelve fields are marked @f.a.a_2 and are read null-aware
 * everywhere. The other five, apiClient, clearcutLogger, connInfo, requestInfo and operation, are
 * dereferenced directly in equals and hashCode, so those calls need all five to be non-null.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.android.libraries.geophotouploader.PrecheckStatus;

/**
 * Only code in this package can create it, since both this class and ClearcutRecord's constructor
 * are package-private.
 */
final class ClearcutRecordValue extends ClearcutRecord {
  /**
   * apiClient, clearcutLogger, connInfo, requestInfo and operation are the required fields; equals
   * and hashCode call methods on them with no null check.
   */
  private final com.google.android.gms.common.api.p apiClient;
  private final com.google.android.gms.clearcut.b_2 clearcutLogger;
  private final com.google.android.libraries.geophotouploader.fingerprint.NetworkChecker connInfo;
  private final String sourceAppVersion;
  private final com.google.android.libraries.geophotouploader.request.RequestInfo requestInfo;
  private final com.google.photos.upload.UploadOperation operation;
  private final com.google.android.libraries.geophotouploader.gpu.GpuConfig gpuConfig;
  private final com.google.android.libraries.geophotouploader.UploadOption option;
  private final com.google.o.source.ServerStatus serverStatus;
  private final com.google.o.source.ClientError clientException;
  private final PrecheckStatus precheckStatus;
  /**
   * These are boxed so that an absent value is null rather than 0; equals counts null as equal
   * only to null, so a byteSize of null and a byteSize of 0 make two records unequal.
   */
  private final Integer byteSize;
  private final Integer pixelSize;
  private final Integer currentQueueSize;
  private final String mimeType;
  private final Boolean logGpuConfig;
  private final Long bytesUploaded;

  /**
   * Each argument is assigned as given, with no null check. A null passed for a required field
   * goes unnoticed here and only surfaces as a NullPointerException later, in equals or hashCode.
   */
  ClearcutRecordValue(
      com.google.android.gms.common.api.p apiClient,
      com.google.android.gms.clearcut.b_2 clearcutLogger,
      com.google.android.libraries.geophotouploader.fingerprint.NetworkChecker connInfo,
      @f.a.a_2 String sourceAppVersion,
      com.google.android.libraries.geophotouploader.request.RequestInfo requestInfo,
      com.google.photos.upload.UploadOperation operation,
      @f.a.a_2
      com.google.android.libraries.geophotouploader.gpu.GpuConfig gpuConfig,
      @f.a.a_2
      com.google.android.libraries.geophotouploader.UploadOption option,
      @f.a.a_2 com.google.o.source.ServerStatus serverStatus,
      @f.a.a_2 com.google.o.source.ClientError clientException,
      @f.a.a_2 PrecheckStatus precheckStatus,
      @f.a.a_2 Integer byteSize,
      @f.a.a_2 Integer pixelSize,
      @f.a.a_2 Integer currentQueueSize,
      @f.a.a_2 String mimeType,
      @f.a.a_2 Boolean logGpuConfig,
      @f.a.a_2 Long bytesUploaded) {
    this.apiClient = apiClient;
    this.clearcutLogger = clearcutLogger;
    this.connInfo = connInfo;
    this.sourceAppVersion = sourceAppVersion;
    this.requestInfo = requestInfo;
    this.operation = operation;
    this.gpuConfig = gpuConfig;
    this.option = option;
    this.serverStatus = serverStatus;
    this.clientException = clientException;
    this.precheckStatus = precheckStatus;
    this.byteSize = byteSize;
    this.pixelSize = pixelSize;
    this.currentQueueSize = currentQueueSize;
    this.mimeType = mimeType;
    this.logGpuConfig = logGpuConfig;
    this.bytesUploaded = bytesUploaded;
  }

  @Override
  final com.google.android.gms.common.api.p getApiClient() {
    return apiClient;
  }

  @Override
  final com.google.android.gms.clearcut.b_2 getClearcutLogger() {
    return clearcutLogger;
  }

  @Override
  final com.google.android.libraries.geophotouploader.fingerprint.NetworkChecker getConnInfo() {
    return connInfo;
  }

  @f.a.a_2
  @Override
  final String getSourceAppVersion() {
    return sourceAppVersion;
  }

  /**
   * This is the only public getter, matching ClearcutRecord, where getRequestInfo alone is public;
   * the other getters are visible only within the package.
   */
  @Override
  public final com.google.android.libraries.geophotouploader.request.RequestInfo getRequestInfo() {
    return requestInfo;
  }

  @Override
  final com.google.photos.upload.UploadOperation getOperation() {
    return operation;
  }

  @f.a.a_2
  @Override
  final com.google.android.libraries.geophotouploader.gpu.GpuConfig getGpuConfig() {
    return gpuConfig;
  }

  @f.a.a_2
  @Override
  final com.google.android.libraries.geophotouploader.UploadOption getOption() {
    return option;
  }

  @f.a.a_2
  @Override
  final com.google.o.source.ServerStatus getServerStatus() {
    return serverStatus;
  }

  @f.a.a_2
  @Override
  final com.google.o.source.ClientError getClientException() {
    return clientException;
  }

  @f.a.a_2
  @Override
  final PrecheckStatus getPrecheckStatus() {
    return precheckStatus;
  }

  @f.a.a_2
  @Override
  final Integer getByteSize() {
    return byteSize;
  }

  @f.a.a_2
  @Override
  final Integer getPixelSize() {
    return pixelSize;
  }

  @f.a.a_2
  @Override
  final Integer getCurrentQueueSize() {
    return currentQueueSize;
  }

  @f.a.a_2
  @Override
  final String getMimeType() {
    return mimeType;
  }

  @f.a.a_2
  @Override
  final Boolean getLogGpuConfig() {
    return logGpuConfig;
  }

  @f.a.a_2
  @Override
  final Long getBytesUploaded() {
    return bytesUploaded;
  }

  /**
   * The output is labelled ClearcutRecord rather than with this class name, and string
   * concatenation prints each null field as the text null.
   */
  @Override
  public final String toString() {
    return "ClearcutRecord{apiClient=" + apiClient
        + ", clearcutLogger=" + clearcutLogger
        + ", connInfo=" + connInfo
        + ", sourceAppVersion=" + sourceAppVersion
        + ", requestInfo=" + requestInfo
        + ", operation=" + operation
        + ", gpuConfig=" + gpuConfig
        + ", option=" + option
        + ", serverStatus=" + serverStatus
        + ", clientException=" + clientException
        + ", precheckStatus=" + precheckStatus
        + ", byteSize=" + byteSize
        + ", pixelSize=" + pixelSize
        + ", currentQueueSize=" + currentQueueSize
        + ", mimeType=" + mimeType
        + ", logGpuConfig=" + logGpuConfig
        + ", bytesUploaded=" + bytesUploaded
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ClearcutRecord is accepted, not only this class, and the other side is read through its
    // getters. Another subclass that returns the same values therefore compares equal.
    if (!(o instanceof ClearcutRecord)) {
      return false;
    }
    ClearcutRecord that = (ClearcutRecord) o;
    // The && chain stops at the first field that differs. For each nullable field, a null on this
    // side matches only a null from the other getter; otherwise the field's own equals decides.
    return apiClient.equals(that.getApiClient())
        && clearcutLogger.equals(that.getClearcutLogger())
        && connInfo.equals(that.getConnInfo())
        && (sourceAppVersion == null
            ? that.getSourceAppVersion() == null
            : sourceAppVersion.equals(that.getSourceAppVersion()))
        && requestInfo.equals(that.getRequestInfo())
        && operation.equals(that.getOperation())
        && (gpuConfig == null
            ? that.getGpuConfig() == null
            : gpuConfig.equals(that.getGpuConfig()))
        && (option == null
            ? that.getOption() == null
            : option.equals(that.getOption()))
        && (serverStatus == null
            ? that.getServerStatus() == null
            : serverStatus.equals(that.getServerStatus()))
        && (clientException == null
            ? that.getClientException() == null
            : clientException.equals(that.getClientException()))
        && (precheckStatus == null
            ? that.getPrecheckStatus() == null
            : precheckStatus.equals(that.getPrecheckStatus()))
        && (byteSize == null
            ? that.getByteSize() == null
            : byteSize.equals(that.getByteSize()))
        && (pixelSize == null
            ? that.getPixelSize() == null
            : pixelSize.equals(that.getPixelSize()))
        && (currentQueueSize == null
            ? that.getCurrentQueueSize() == null
            : currentQueueSize.equals(that.getCurrentQueueSize()))
        && (mimeType == null
            ? that.getMimeType() == null
            : mimeType.equals(that.getMimeType()))
        && (logGpuConfig == null
            ? that.getLogGpuConfig() == null
            : logGpuConfig.equals(that.getLogGpuConfig()))
        && (bytesUploaded == null
            ? that.getBytesUploaded() == null
            : bytesUploaded.equals(that.getBytesUploaded()));
  }

  @Override
  public final int hashCode() {
    // Starting from 1, each field in turn multiplies h by 1000003 and then XORs in that field's
    // hash, with int overflow simply wrapping. For example, the first step gives 1 * 1000003 =
    // 1000003, then 1000003 ^ apiClient.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= apiClient.hashCode();
    h *= 1000003;
    h ^= clearcutLogger.hashCode();
    h *= 1000003;
    h ^= connInfo.hashCode();
    h *= 1000003;
    // A null field contributes 0, so null and a value whose hashCode is 0 hash alike, while equals
    // still tells them apart.
    h ^= (sourceAppVersion == null) ? 0 : sourceAppVersion.hashCode();
    h *= 1000003;
    h ^= requestInfo.hashCode();
    h *= 1000003;
    h ^= operation.hashCode();
    h *= 1000003;
    h ^= (gpuConfig == null) ? 0 : gpuConfig.hashCode();
    h *= 1000003;
    h ^= (option == null) ? 0 : option.hashCode();
    h *= 1000003;
    h ^= (serverStatus == null) ? 0 : serverStatus.hashCode();
    h *= 1000003;
    h ^= (clientException == null) ? 0 : clientException.hashCode();
    h *= 1000003;
    h ^= (precheckStatus == null) ? 0 : precheckStatus.hashCode();
    h *= 1000003;
    h ^= (byteSize == null) ? 0 : byteSize.hashCode();
    h *= 1000003;
    h ^= (pixelSize == null) ? 0 : pixelSize.hashCode();
    h *= 1000003;
    h ^= (currentQueueSize == null) ? 0 : currentQueueSize.hashCode();
    h *= 1000003;
    h ^= (mimeType == null) ? 0 : mimeType.hashCode();
    h *= 1000003;
    h ^= (logGpuConfig == null) ? 0 : logGpuConfig.hashCode();
    h *= 1000003;
    h ^= (bytesUploaded == null) ? 0 : bytesUploaded.hashCode();
    return h;
  }
}
