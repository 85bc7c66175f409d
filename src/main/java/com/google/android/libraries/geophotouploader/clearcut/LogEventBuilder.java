/*
 * Builds a PhotoUploadRequest from the ClearcutRecord that the subclass returns from getInfo, then
 * sends its bytes through the record's clearcut logger, tagged with the event code, a request hash
 * and the account name. Operation, photo source, request id, status and network type are written
 * on every call, or the call throws. Optional values go through small setter objects only when
 * non-null. Media keys are appended with rollback if an element is null. The abstract setters
 * return the builder for chaining, and logEvent reads the record only when it runs, so setters
 * must come first.
 */
package com.google.android.libraries.geophotouploader.clearcut;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.gms.common.api.p;
import com.google.android.libraries.geophotouploader.NetworkSubtype;
import com.google.android.libraries.geophotouploader.PrecheckStatus;
import com.google.android.libraries.geophotouploader.UploadOption;
import com.google.android.libraries.geophotouploader.UploadState;
import com.google.android.libraries.geophotouploader.config.GpuConfig;
import com.google.android.libraries.geophotouploader.fingerprint.NetworkChecker;
import com.google.android.libraries.geophotouploader.request.RequestInfo;
import com.google.common.a.bf;
import com.google.common.a.ca;
import com.google.o.source.ClientError;
import com.google.o.source.PhotoSource;
import com.google.o.source.ServerStatus;
import com.google.photos.upload.PhotoUploadRequest;
import com.google.photos.upload.PhotoUploadRequestBuilder;
import com.google.photos.upload.UploadOperation;
import com.google.photos.upload.UploadStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds a photo upload request proto from a {@link ClearcutRecord} and logs it to clearcut.
 */
public abstract class LogEventBuilder {
  /**
   * Builds the request proto from the current record and logs it with the given event code.
   */
  public final void logEvent(int event) {
    // The record is read once here; each field below comes from it, so values set after this point
    // only show up on the next logEvent call.
    ClearcutRecord record = getInfo();
    com.google.android.gms.clearcut.b_2 logger = record.getClearcutLogger();
    // A fresh builder is made from the default instance on every call, so no field carries over
    // from an earlier event.
    PhotoUploadRequestBuilder photoRequest =
        (PhotoUploadRequestBuilder) PhotoUploadRequest.DEFAULT_INSTANCE
            .a(br.e, null);

    UploadOperation operation = record.getOperation();
    // Every field write below follows the same order: call G(), re-read b_3, null-check, set a
    // distinct bitField0 bit, then assign. Keep that order when adding a field.
    photoRequest.G();
    PhotoUploadRequest request = (PhotoUploadRequest) photoRequest.b_3;
    // A null operation throws NullPointerException before anything is logged.
    if (operation == null) {
      throw new NullPointerException();
    }
    request.bitField0 |= 8;
    request.operation = operation.number;

    // An unknown photoSource number makes forNumber return null, which falls back to
    // UNKNOWN_PHOTO_SOURCE, so the null check below cannot fire.
    PhotoSource source = PhotoSource.forNumber(
        record.getRequestInfo().getAccountInfo().photoSource);
    if (source == null) {
      source = PhotoSource.UNKNOWN_PHOTO_SOURCE;
    }
    photoRequest.G();
    request = (PhotoUploadRequest) photoRequest.b_3;
    if (source == null) {
      throw new NullPointerException();
    }
    request.bitField0 |= 1;
    request.photoSource = source.number;

    // Set the request id
    String requestId = record.getRequestInfo().getRequestId();
    photoRequest.G();
    request = (PhotoUploadRequest) photoRequest.b_3;
    // A record without a request id throws here, so every logged request carries one.
    if (requestId == null) {
      throw new NullPointerException();
    }
    request.bitField0 |= 0x80;
    request.requestId = requestId;

    // An empty media key list skips this block and leaves the field unset.
    if (record.getRequestInfo().getMediaKeys().size() > 0) {
      Iterable mediaKeys = record.getRequestInfo().getMediaKeys();
      photoRequest.G();
      request = (PhotoUploadRequest) photoRequest.b_3;
      if (!request.mediaKeys.a()) {
        request.mediaKeys = bk.a(request.mediaKeys);
      }
      List keyList = request.mediaKeys;
      bt.a(mediaKeys);
      // Appending takes one of three paths, depending on whether the source is a cn, a dq or any
      // other Iterable.
      if (mediaKeys instanceof cn) {
        List elements = ((cn) mediaKeys).c();
        cn lazyList = (cn) keyList;
        int start = keyList.size();
        for (Object element : elements) {
          if (element == null) {
            // The reported index is the count already added, and rollback removes only those. For
            // example, with start 2 and two keys added before a null, size is 4, the message says
            // index 2, and indices 3 and 2 are removed, restoring the list.
            String message = "Element at index " + (lazyList.size() - start) + " is null.";
            // Roll back the elements added so far before failing.
            for (int index = lazyList.size() - 1; index >= start; index--) {
              lazyList.remove(index);
            }
            throw new NullPointerException(message);
          }
          // Elements that are q go in through a(...); all others are cast to String, so any other
          // type throws ClassCastException.
          if (element instanceof q) {
            lazyList.a((q) element);
            continue;
          }
          lazyList.add((String) element);
        }
      } else if (mediaKeys instanceof dq) {
        keyList.addAll((Collection) mediaKeys);
      } else {
        // This sizes the list for the whole batch up front; for example, 3 existing keys plus 5
        // new ones means a capacity of 8.
        if (keyList instanceof ArrayList && mediaKeys instanceof Collection) {
          ArrayList arrayList = (ArrayList) keyList;
          int size = keyList.size();
          arrayList.ensureCapacity(((Collection) mediaKeys).size() + size);
        }
        int start = keyList.size();
        for (Object element : mediaKeys) {
          if (element == null) {
            String message = "Element at index " + (keyList.size() - start) + " is null.";
            // Roll back the elements added so far before failing.
            for (int index = keyList.size() - 1; index >= start; index--) {
              keyList.remove(index);
            }
            throw new NullPointerException(message);
          }
          keyList.add(element);
        }
      }
    }

    // Each setter copies its value into the request only when the value is present.
    UploadOption opt = record.getOption();
    // Each setter object wraps photoRequest, so it writes into the same builder as the direct
    // field writes around it.
    ca locationSetter = new LocationSourceSetter(photoRequest);
    if (opt != null) {
      locationSetter.a(opt);
    }

    ServerStatus opt2 = record.getServerStatus();
    ca imageFlagSetter = new ImageFlagSetter(photoRequest);
    if (opt2 != null) {
      imageFlagSetter.a(opt2);
    }

    ClientError opt3 = record.getClientException();
    ca valueTypeSetter = new ValueTypeSetter(photoRequest);
    if (opt3 != null) {
      valueTypeSetter.a(opt3);
    }

    String sourceName = record.getSourceAppVersion();
    // appVersion is written only when bf.a(sourceName) is false; a null that passes that test
    // throws just below.
    if (!bf.a(sourceName)) {
      photoRequest.G();
      request = (PhotoUploadRequest) photoRequest.b_3;
      if (sourceName == null) {
        throw new NullPointerException();
      }
      request.bitField0 |= 0x20;
      request.appVersion = sourceName;
    }

    PrecheckStatus opt4 = record.getPrecheckStatus();
    ca extraInfoSetter = new ExtraInfoSetter(photoRequest);
    if (opt4 != null) {
      extraInfoSetter.a(opt4);
    }

    // Status is always UploadStatus.THIRD_STATE, whatever the event, and is stored less one.
    int status = UploadStatus.THIRD_STATE;
    photoRequest.G();
    request = (PhotoUploadRequest) photoRequest.b_3;
    if (status == 0) {
      throw new NullPointerException();
    }
    request.bitField0 |= 0x40;
    request.status = status - 1;

    GpuConfig prefs = record.getGpuConfig();
    ca photoMetadataSetter = new PhotoMetadataSetter(record, photoRequest);
    if (prefs != null) {
      photoMetadataSetter.a(prefs);
    }

    NetworkChecker connectivity = record.getConnInfo();
    int state;
    // A lost connection and a missing active network both map to STATE_RUNNING. Mobile types map
    // to STATE_COMPLETED, WIFI to STATE_PENDING, BLUETOOTH to STATE_CANCELLED, ETHERNET to
    // STATE_FAILED and any other type to STATE_PAUSED.
    if (!connectivity.isConnected(false)) {
      state = UploadState.STATE_RUNNING;
    } else {
      NetworkInfo info = connectivity.connectivityManager.getActiveNetworkInfo();
      if (info == null) {
        state = UploadState.STATE_RUNNING;
      } else {
        switch (info.getType()) {
          case ConnectivityManager.TYPE_MOBILE:
          case ConnectivityManager.TYPE_MOBILE_MMS:
          case ConnectivityManager.TYPE_MOBILE_SUPL:
          case ConnectivityManager.TYPE_MOBILE_DUN:
          case ConnectivityManager.TYPE_MOBILE_HIPRI:
            state = UploadState.STATE_COMPLETED;
            break;
          case ConnectivityManager.TYPE_WIFI:
            state = UploadState.STATE_PENDING;
            break;
          case ConnectivityManager.TYPE_BLUETOOTH:
            state = UploadState.STATE_CANCELLED;
            break;
          case ConnectivityManager.TYPE_ETHERNET:
            state = UploadState.STATE_FAILED;
            break;
          default:
            state = UploadState.STATE_PAUSED;
            break;
        }
      }
    }
    photoRequest.G();
    request = (PhotoUploadRequest) photoRequest.b_3;
    // The stored networkType is the state less one, so a state of 0 is rejected.
    if (state == 0) {
      throw new NullPointerException();
    }
    request.bitField0 |= 0x10000;
    request.networkType = state - 1;

    // The detailed network subtype is only recorded for mobile connections.
    if (state == UploadState.STATE_COMPLETED) {
      // Telephony types not listed below, such as unknown or newer ones, keep
      // NetworkSubtype.OTHER.
      int detailedNetworkType = NetworkSubtype.OTHER;
      switch (record.getConnInfo().telephonyManager.getNetworkType()) {
        case TelephonyManager.NETWORK_TYPE_EDGE:
          detailedNetworkType = NetworkSubtype.EDGE;
          break;
        case TelephonyManager.NETWORK_TYPE_GPRS:
          detailedNetworkType = NetworkSubtype.GPRS;
          break;
        case TelephonyManager.NETWORK_TYPE_HSDPA:
          detailedNetworkType = NetworkSubtype.HSDPA;
          break;
        case TelephonyManager.NETWORK_TYPE_HSPA:
          detailedNetworkType = NetworkSubtype.HSPA;
          break;
        case TelephonyManager.NETWORK_TYPE_HSPAP:
          detailedNetworkType = NetworkSubtype.HSPAP;
          break;
        case TelephonyManager.NETWORK_TYPE_HSUPA:
          detailedNetworkType = NetworkSubtype.HSUPA;
          break;
        case TelephonyManager.NETWORK_TYPE_IDEN:
          detailedNetworkType = NetworkSubtype.IDEN;
          break;
        case TelephonyManager.NETWORK_TYPE_UMTS:
          detailedNetworkType = NetworkSubtype.UMTS;
          break;
        case TelephonyManager.NETWORK_TYPE_LTE:
          detailedNetworkType = NetworkSubtype.LTE;
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
          detailedNetworkType = NetworkSubtype.EVDO_0;
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
          detailedNetworkType = NetworkSubtype.EVDO_A;
          break;
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
          detailedNetworkType = NetworkSubtype.EVDO_B;
          break;
        case TelephonyManager.NETWORK_TYPE_EHRPD:
          detailedNetworkType = NetworkSubtype.EHRPD;
          break;
        case TelephonyManager.NETWORK_TYPE_CDMA:
          detailedNetworkType = NetworkSubtype.CDMA;
          break;
        case TelephonyManager.NETWORK_TYPE_1xRTT:
          detailedNetworkType = NetworkSubtype.ONE_X_RTT;
          break;
        default:
      }
      photoRequest.G();
      request = (PhotoUploadRequest) photoRequest.b_3;
      // As with the network type, the value is stored less one and 0 is rejected.
      if (detailedNetworkType == 0) {
        throw new NullPointerException();
      }
      request.bitField0 |= 0x20000;
      request.networkSubtype = detailedNetworkType - 1;
    }

    // Each value from here on is forwarded only when non-null; a zero size or count is still
    // written.
    Integer byteSize = record.getByteSize();
    ca byteSizeSetter = new ByteSizeSetter(photoRequest);
    if (byteSize != null) {
      byteSizeSetter.a(byteSize);
    }
    Integer pixelSize = record.getPixelSize();
    ca pixelSizeSetter = new PixelSizeSetter(photoRequest);
    if (pixelSize != null) {
      pixelSizeSetter.a(pixelSize);
    }
    String mimeType = record.getMimeType();
    ca mimeTypeSetter = new MimeTypeSetter(photoRequest);
    if (mimeType != null) {
      mimeTypeSetter.a(mimeType);
    }
    Integer queueSize = record.getCurrentQueueSize();
    ca queueSizeSetter = new QueueSizeSetter(photoRequest);
    if (queueSize != null) {
      queueSizeSetter.a(queueSize);
    }
    Long bytesUploaded = record.getBytesUploaded();
    ca bytesUploadedSetter = new BytesUploadedSetter(photoRequest);
    if (bytesUploaded != null) {
      bytesUploadedSetter.a(bytesUploaded);
    }

    // The byte array from the built request becomes the payload of the clearcut log entry.
    byte[] outputMessage = ((PhotoUploadRequest) photoRequest.L()).G();
    com.google.android.gms.clearcut.c_2 curLog =
        new com.google.android.gms.clearcut.c_2(logger, outputMessage);
    // The event code is stored less one; for example, event 5 is stored as 4.
    curLog.f.d = event - 1;

    // The hash from ClearcutRecord.uuidHashCode ties this entry to its request.
    int uuid32 = ClearcutRecord.uuidHashCode(record.getRequestInfo());
    curLog.f.e = uuid32;
    String accountName = record.getRequestInfo().getAccountInfo().accountName;
    // When b_2.g(curLog.g) holds, this throws after the payload is built, and curLog.a() is never
    // reached.
    if (com.google.android.gms.clearcut.b_2.g(curLog.g)) {
      throw new IllegalArgumentException("setUploadAccountName forbidden on anonymous logger");
    }
    curLog.b = accountName;
    // a() is the last call, so every field on curLog must be set before it.
    curLog.a();
  }

  // Setters for the core log event data.

  abstract LogEventBuilder setAction(UploadOperation value);

  abstract LogEventBuilder setLogger(com.google.android.gms.clearcut.b_2 value);

  abstract LogEventBuilder setApiClient(p value);

  public abstract LogEventBuilder setAccount(@f.a.a_2 PrecheckStatus value);

  abstract LogEventBuilder setGpuConfig(@f.a.a_2 GpuConfig value);

  public abstract LogEventBuilder setRequestData(RequestInfo value);

  abstract LogEventBuilder setConnectivity(NetworkChecker value);

  // Setters for optional values.

  public abstract LogEventBuilder setFailureCode(@f.a.a_2 UploadOption value);

  public abstract LogEventBuilder setClientError(@f.a.a_2 ClientError value);

  public abstract LogEventBuilder setServerStatus(@f.a.a_2 ServerStatus value);

  public abstract LogEventBuilder setFlag(@f.a.a_2 Boolean value);

  public abstract LogEventBuilder setIntValue(@f.a.a_2 Integer value);

  public abstract LogEventBuilder setLongValue(@f.a.a_2 Long value);

  abstract LogEventBuilder setStringValue(@f.a.a_2 String value);

  public abstract LogEventBuilder setSecondaryCount(@f.a.a_2 Integer value);

  public abstract LogEventBuilder setDescription(@f.a.a_2 String value);

  public abstract LogEventBuilder setTotal(@f.a.a_2 Integer value);

  /**
   * This supplies the record that logEvent and LogEventReporter read; subclasses implement it.
   */
  public abstract ClearcutRecord getInfo();

  /**
   * The package-private constructor limits subclasses to this package.
   */
  LogEventBuilder() {}
}
