/*
 * Records upload settings from a GpuConfig into the request builder and, when the ClearcutRecord
 * asks for it, into a nested a_2 message stored as photoInfo. Five request fields are written on
 * every call: isPublic_ under bitField0_, then isFinal, isDuplicate, isPaused and isCancelled
 * under bitField0. The nested message copies only the GpuConfig fields whose presenceBits bit is
 * set, plus three flags forced true. It is finished with L() before being attached. Every write
 * calls G() on the relevant builder and then re-reads b_3.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.libraries.geophotouploader.config.ConnectivityType;
import com.google.android.libraries.geophotouploader.config.GpuConfig;
import com.google.android.libraries.geophotouploader.config.NetworkPolicy;
import com.google.common.a.ca;
import com.google.common.logging.upload.a_2;
import com.google.common.logging.upload.b_2;
import com.google.common.logging.upload.d_2;
import com.google.common.logging.upload.e_2;
import com.google.common.logging.upload.f_2;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;

final class PhotoMetadataSetter implements ca {

  /**
   * Consulted once per call, through getLogGpuConfig(), to decide whether the nested message is
   * built.
   */
  private final ClearcutRecord record;
  private final PhotoUploadRequestBuilder requestBuilder;

  /**
   * Both arguments are stored as given; a null builder fails only when a(Object) first calls G().
   */
  PhotoMetadataSetter(ClearcutRecord clearcutRecord, PhotoUploadRequestBuilder photoUploadRequestBuilder) {
    this.record = clearcutRecord;
    this.requestBuilder = photoUploadRequestBuilder;
  }

  @Override // com.google.common.a.ca
  public final void a(Object obj) {
    ClearcutRecord clearcutRecord = this.record;
    PhotoUploadRequestBuilder photoUploadRequestBuilder = this.requestBuilder;
    // A null config throws NullPointerException on the next line, before anything is written.
    GpuConfig gpuConfig = (GpuConfig) obj;
    boolean isPublic = gpuConfig.isPublic;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest photoUploadRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    // isPublic_ takes the config flag with no presence check, so an unset flag is written as
    // whatever isPublic holds.
    photoUploadRequest.bitField0_ |= 256;
    photoUploadRequest.isPublic_ = isPublic;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest finalRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    // isFinal and isPaused are forced true on every call, whatever the config holds; their bits
    // 1024 and 4096 sit in bitField0, not bitField0_.
    finalRequest.bitField0 |= 1024;
    finalRequest.isFinal = true;
    // isDuplicate is likewise copied without a presence check.
    boolean isDuplicate = gpuConfig.isDuplicate;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest duplicateRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    duplicateRequest.bitField0 |= 2048;
    duplicateRequest.isDuplicate = isDuplicate;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest pausedRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    pausedRequest.bitField0 |= 4096;
    pausedRequest.isPaused = true;
    // A missing policy is replaced by NetworkPolicy.DEFAULT_INSTANCE, so isCancelled receives that
    // instance's isForeground flag.
    NetworkPolicy networkPolicy = gpuConfig.networkPolicy;
    if (networkPolicy == null) {
        networkPolicy = NetworkPolicy.DEFAULT_INSTANCE;
    }
    boolean isForeground = networkPolicy.isForeground;
    photoUploadRequestBuilder.G();
    PhotoUploadRequest cancelledRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
    cancelledRequest.bitField0 |= 8192;
    cancelledRequest.isCancelled = isForeground;

    // Boolean.TRUE.equals treats null and FALSE alike, so the nested message is built only when
    // the record returns exactly TRUE; otherwise the method ends after the five request fields
    // above.
    Boolean logGpuConfig = clearcutRecord.getLogGpuConfig();
    if (Boolean.TRUE.equals(logGpuConfig)) {
      // The builder is cast to d_2 at each use, and photoInfo on the request does not change until
      // L() and the assignment at the end of this block.
      bl messageBuilder = (bl) a_2.a.a(br.e, null);
      // Each GpuConfig field is copied only when its presenceBits bit is set, and the matching d
      // bit is set along with it; an absent field leaves both the value and the bit as the new
      // builder holds them.
      if ((gpuConfig.presenceBits & 1) != 0) {
        // Unmapped connectivity numbers fall back to TEST before b_2.a is applied.
        ConnectivityType connectivityType = ConnectivityType.forNumber(gpuConfig.connectivity);
        if (connectivityType == null) {
          connectivityType = ConnectivityType.TEST;
        }
        int connectivityState = b_2.a(connectivityType.number);
        ((d_2) messageBuilder).G();
        a_2 uploadConfig = (a_2) ((d_2) messageBuilder).b_3;
        // A zero result throws NullPointerException; any other result n is stored as n - 1, so a
        // result of 3 puts 2 into c.
        if (connectivityState == 0) {
          throw new NullPointerException();
        }
        uploadConfig.d |= 1;
        int storedConnectivity = connectivityState - 1;
        if (connectivityState == 0) {
          throw null;
        }
        uploadConfig.c = storedConnectivity;
      }
      // From here bits are tested with == mask, which for a single-bit mask matches the != 0 test
      // above.
      if ((gpuConfig.presenceBits & 2) == 2) {
        String albumTitle = gpuConfig.albumTitle;
        ((d_2) messageBuilder).G();
        a_2 albumTitleConfig = (a_2) ((d_2) messageBuilder).b_3;
        // A flagged but null albumTitle throws NullPointerException after G() and before bit 2 is
        // set.
        if (albumTitle == null) {
          throw new NullPointerException();
        }
        albumTitleConfig.d |= 2;
        albumTitleConfig.w = albumTitle;
      }
      if ((gpuConfig.presenceBits & 4) == 4) {
        boolean showProgress = gpuConfig.showProgress;
        ((d_2) messageBuilder).G();
        a_2 progressConfig = (a_2) ((d_2) messageBuilder).b_3;
        progressConfig.d |= 4;
        progressConfig.k = showProgress;
      }
      if ((gpuConfig.presenceBits & 8) == 8) {
        // Bit 8 copies isPublic a second time, into z of the nested message.
        boolean loggedPublic = gpuConfig.isPublic;
        ((d_2) messageBuilder).G();
        a_2 verboseConfig = (a_2) ((d_2) messageBuilder).b_3;
        verboseConfig.d |= 8;
        verboseConfig.z = loggedPublic;
      }
      if ((gpuConfig.presenceBits & 16) == 16) {
        int maxPhotosPerBatch = gpuConfig.maxPhotosPerBatch;
        ((d_2) messageBuilder).G();
        a_2 photosPerBatchConfig = (a_2) ((d_2) messageBuilder).b_3;
        photosPerBatchConfig.d |= 16;
        photosPerBatchConfig.q = maxPhotosPerBatch;
      }
      // Bit 32 builds a separate e_2 message from the network policy, using DEFAULT_INSTANCE when
      // it is absent; its four fields follow the same presence-bit copying, with bits 1, 2, 4 and
      // 8 of b.
      if ((gpuConfig.presenceBits & 32) == 32) {
        NetworkPolicy configuredPolicy = gpuConfig.networkPolicy;
        NetworkPolicy policy = configuredPolicy == null ? NetworkPolicy.DEFAULT_INSTANCE : configuredPolicy;
        bl clientInfoBuilder = (bl) e_2.a.a(br.e, null);
        if ((policy.presenceBits & 1) != 0) {
          int retryCount = policy.retryCount;
          ((f_2) clientInfoBuilder).G();
          e_2 retryCountInfo = (e_2) ((f_2) clientInfoBuilder).b_3;
          retryCountInfo.b |= 1;
          retryCountInfo.f = retryCount;
        }
        if ((policy.presenceBits & 2) == 2) {
          String clientId = policy.clientId;
          ((f_2) clientInfoBuilder).G();
          e_2 clientIdInfo = (e_2) ((f_2) clientInfoBuilder).b_3;
          // A null clientId under bit 2 throws NullPointerException, aborting the whole call after
          // the request fields have already been written.
          if (clientId == null) {
            throw new NullPointerException();
          }
          clientIdInfo.b |= 2;
          clientIdInfo.c = clientId;
        }
        if ((policy.presenceBits & 4) == 4) {
          boolean policyForeground = policy.isForeground;
          ((f_2) clientInfoBuilder).G();
          e_2 foregroundInfo = (e_2) ((f_2) clientInfoBuilder).b_3;
          foregroundInfo.b |= 4;
          foregroundInfo.d = policyForeground;
        }
        if ((policy.presenceBits & 8) == 8) {
          boolean isReady = policy.isReady;
          ((f_2) clientInfoBuilder).G();
          e_2 readyInfo = (e_2) ((f_2) clientInfoBuilder).b_3;
          readyInfo.b |= 8;
          readyInfo.e = isReady;
        }
        // The nested e_2 is finished with L() first, then stored in r with bit 32 of d; a null
        // result throws NullPointerException.
        e_2 clientInfo = (e_2) ((f_2) clientInfoBuilder).L();
        ((d_2) messageBuilder).G();
        a_2 clientInfoConfig = (a_2) ((d_2) messageBuilder).b_3;
        if (clientInfo == null) {
          throw new NullPointerException();
        }
        clientInfoConfig.r = clientInfo;
        clientInfoConfig.d |= 32;
      }
      // From here the source and target bits diverge: config bit 64 maps to d bit 128, 128 to 256,
      // 256 to 2048, and each later config bit to a larger d bit, so any new field needs its own
      // pair of bits checked by hand.
      if ((gpuConfig.presenceBits & 64) == 64) {
        boolean deleteOnSuccess = gpuConfig.deleteOnSuccess;
        ((d_2) messageBuilder).G();
        a_2 deleteConfig = (a_2) ((d_2) messageBuilder).b_3;
        deleteConfig.d |= 128;
        deleteConfig.j = deleteOnSuccess;
      }
      if ((gpuConfig.presenceBits & 128) == 128) {
        int threadCount = gpuConfig.threadCount;
        ((d_2) messageBuilder).G();
        a_2 threadConfig = (a_2) ((d_2) messageBuilder).b_3;
        threadConfig.d |= 256;
        threadConfig.s = threadCount;
      }
      if ((gpuConfig.presenceBits & 256) == 256) {
        // Bit 256 logs isDuplicate into t, the same value already written to the request's
        // isDuplicate.
        boolean loggedDuplicate = gpuConfig.isDuplicate;
        ((d_2) messageBuilder).G();
        a_2 logErrorsConfig = (a_2) ((d_2) messageBuilder).b_3;
        logErrorsConfig.d |= 2048;
        logErrorsConfig.t = loggedDuplicate;
      }
      if ((gpuConfig.presenceBits & 512) == 512) {
        boolean useGzip = gpuConfig.useGzip;
        ((d_2) messageBuilder).G();
        a_2 gzipConfig = (a_2) ((d_2) messageBuilder).b_3;
        gzipConfig.d |= 4096;
        gzipConfig.g = useGzip;
      }
      if ((gpuConfig.presenceBits & 1024) == 1024) {
        int queueSize = gpuConfig.queueSize;
        ((d_2) messageBuilder).G();
        a_2 queueConfig = (a_2) ((d_2) messageBuilder).b_3;
        queueConfig.d |= 8192;
        queueConfig.o = queueSize;
      }
      if ((gpuConfig.presenceBits & 2048) == 2048) {
        int connectTimeoutMs = gpuConfig.connectTimeoutMs;
        ((d_2) messageBuilder).G();
        a_2 connectTimeoutConfig = (a_2) ((d_2) messageBuilder).b_3;
        connectTimeoutConfig.d |= 16384;
        connectTimeoutConfig.n = connectTimeoutMs;
      }
      if ((gpuConfig.presenceBits & 4096) == 4096) {
        int batchSize = gpuConfig.batchSize;
        ((d_2) messageBuilder).G();
        a_2 batchSizeConfig = (a_2) ((d_2) messageBuilder).b_3;
        batchSizeConfig.d |= 32768;
        batchSizeConfig.e = batchSize;
      }
      if ((gpuConfig.presenceBits & 8192) == 8192) {
        boolean preferHttps = gpuConfig.preferHttps;
        ((d_2) messageBuilder).G();
        a_2 httpsConfig = (a_2) ((d_2) messageBuilder).b_3;
        httpsConfig.d |= 65536;
        httpsConfig.m = preferHttps;
      }
      if ((gpuConfig.presenceBits & 16384) == 16384) {
        boolean dryRun = gpuConfig.dryRun;
        ((d_2) messageBuilder).G();
        a_2 dryRunConfig = (a_2) ((d_2) messageBuilder).b_3;
        dryRunConfig.d |= 131072;
        dryRunConfig.h = dryRun;
      }
      if ((gpuConfig.presenceBits & 32768) == 32768) {
        int cacheTtlSeconds = gpuConfig.cacheTtlSeconds;
        ((d_2) messageBuilder).G();
        a_2 cacheTtlConfig = (a_2) ((d_2) messageBuilder).b_3;
        cacheTtlConfig.d |= 262144;
        cacheTtlConfig.v = cacheTtlSeconds;
      }
      if ((gpuConfig.presenceBits & 65536) == 65536) {
        int readTimeoutSeconds = gpuConfig.readTimeoutSeconds;
        ((d_2) messageBuilder).G();
        a_2 readTimeoutConfig = (a_2) ((d_2) messageBuilder).b_3;
        readTimeoutConfig.d |= 524288;
        readTimeoutConfig.u = readTimeoutSeconds;
      }
      if ((gpuConfig.presenceBits & 131072) == 131072) {
        boolean allowRetry = gpuConfig.allowRetry;
        ((d_2) messageBuilder).G();
        a_2 retryConfig = (a_2) ((d_2) messageBuilder).b_3;
        retryConfig.d |= 2097152;
        retryConfig.b = allowRetry;
      }
      ((d_2) messageBuilder).G();
      // Bits 4194304 and 8388608 are set, with y and i true, on every logged call, between the
      // optional fields; they do not depend on the config.
      a_2 backgroundConfig = (a_2) ((d_2) messageBuilder).b_3;
      backgroundConfig.d |= 4194304;
      backgroundConfig.y = true;
      ((d_2) messageBuilder).G();
      a_2 wifiConfig = (a_2) ((d_2) messageBuilder).b_3;
      wifiConfig.d |= 8388608;
      wifiConfig.i = true;
      if ((gpuConfig.presenceBits & 262144) == 262144) {
        int timeoutSeconds = gpuConfig.timeoutSeconds;
        ((d_2) messageBuilder).G();
        a_2 timeoutConfig = (a_2) ((d_2) messageBuilder).b_3;
        timeoutConfig.d |= 16777216;
        timeoutConfig.p = timeoutSeconds;
      }
      if ((gpuConfig.presenceBits & 524288) == 524288) {
        boolean compressionEnabled = gpuConfig.compressionEnabled;
        ((d_2) messageBuilder).G();
        a_2 compressionConfig = (a_2) ((d_2) messageBuilder).b_3;
        compressionConfig.d |= 33554432;
        compressionConfig.f = compressionEnabled;
      }
      if ((gpuConfig.presenceBits & 1048576) == 1048576) {
        int maxFileSize = gpuConfig.maxFileSize;
        ((d_2) messageBuilder).G();
        a_2 fileSizeConfig = (a_2) ((d_2) messageBuilder).b_3;
        fileSizeConfig.d |= 67108864;
        fileSizeConfig.x = maxFileSize;
      }
      ((d_2) messageBuilder).G();
      // Bit 134217728, with l true, is likewise forced before the message is finished.
      a_2 resumableConfig = (a_2) ((d_2) messageBuilder).b_3;
      resumableConfig.d |= 134217728;
      resumableConfig.l = true;
      // L() finishes the nested message; it is attached as photoInfo with bit 4194304 of
      // bitField0, replacing any earlier photoInfo on each logged call.
      a_2 builtConfig = (a_2) ((d_2) messageBuilder).L();
      photoUploadRequestBuilder.G();
      PhotoUploadRequest photoInfoRequest = (PhotoUploadRequest) photoUploadRequestBuilder.b_3;
      if (builtConfig == null) {
        throw new NullPointerException();
      }
      photoInfoRequest.photoInfo = builtConfig;
      photoInfoRequest.bitField0 |= 4194304;
    }
  }
}
