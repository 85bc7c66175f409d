package com.google.android.libraries.geophotouploader.clearcut;

import com.google.android.libraries.geophotouploader.fingerprint.UploadException;
import com.google.android.libraries.geophotouploader.request.RequestInfo;
import com.google.android.libraries.geophotouploader.request.UploadRequestBuilder;
import com.google.common.c.en;
import com.google.o.source.ClientError;
import com.google.o.source.ServerStatus;
import com.google.photos.upload.LogEvent;
import com.google.photos.upload.UploadOperation;

import java.util.List;

/**
 * Reports upload events to clearcut.
 */
public final class LogEventReporter {

  public final LogEventBuilder logEventBuilder;
  private final UploadOperation operation;

  /**
   * @param loggingContext the logging context associated with the photos to be processed
   * @param requestInfo the request info associated with the photos to be processed
   * @param op the operation being logged
   */
  public LogEventReporter(LoggingContext loggingContext, RequestInfo requestInfo, UploadOperation op) {
    // One builder serves every event of this reporter, so request data set by a later call is used
    // by the events after it.
    logEventBuilder = new UploadLogBuilderImpl()
        .setApiClient(loggingContext.apiClient)
        .setLogger(loggingContext.clearcutLogger)
        .setConnectivity(loggingContext.connectivity)
        .setGpuConfig(loggingContext.session)
        .setRequestData(requestInfo)
        .setAction(op)
        .setStringValue(loggingContext.appVersion);
    this.operation = op;
  }

  /**
   * Record the import outcome to clearcut.
   */
  public final void reportOutcome(@f.a.a_2 ServerStatus serverStatus, @f.a.a_2 ClientError clientError) {
    // A missing server status is logged as PS_IMPORT_FAILURE, and this always logs IMPORT_FAILURE,
    // whatever the operation.
    logEventBuilder
        .setServerStatus(serverStatus == null ? ServerStatus.PS_IMPORT_FAILURE : serverStatus)
        .setClientError(clientError)
        .logEvent(LogEvent.IMPORT_FAILURE);
  }

  /**
   * Report a finished import with the given media keys.
   */
  public final void logImportedFiles(List<String> mediaKeys) {
    RequestInfo requestInfo = logEventBuilder.getInfo().getRequestInfo();
    // Replace the request info with one that carries the imported media keys.
    RequestInfo importedRequestInfo = new UploadRequestBuilder()
        .setFilePaths(en.c())
        .setRequestId(requestInfo.getRequestId())
        .setAccountInfo(requestInfo.getAccountInfo())
        .setMediaKeys(mediaKeys)
        .setOptions(requestInfo.getOptions())
        .build();
    // An empty request id throws before anything is logged or the builder's request data is
    // replaced.
    if (importedRequestInfo.getRequestId().isEmpty()) {
      throw new IllegalStateException();
    }
    logEventBuilder
        .setRequestData(importedRequestInfo)
        .logEvent(LogEvent.IMPORT_SUCCESS);
  }

  /**
   * Record the outcome of processing an upload response to clearcut.
   */
  public final void logStatus(ServerStatus serverStatus) {
    final int logEvent;
    // This relies on declaration order: ordinal 0 logs SUCCESS and ordinal 31 logs
    // TRANSIENT_FAILURE, so reordering ServerStatus changes what is logged. A null status throws
    // here.
    switch (serverStatus.ordinal()) {
      case 0:
        logEvent = LogEvent.SUCCESS;
        break;
      case 31:
        logEvent = LogEvent.TRANSIENT_FAILURE;
        break;
      default:
        // Any other status is a failure, and it is logged as DELETE_FAILURE only for delete
        // operations.
        logEvent = this.operation == UploadOperation.DELETE ?
            LogEvent.DELETE_FAILURE : LogEvent.FAILURE;
        break;
    }
    this.logEventBuilder
        .setServerStatus(serverStatus)
        .logEvent(logEvent);
  }

  /**
   * Record a client error to clearcut. The event depends on the operation and, for new
   * uploads, on whether the error is transient.
   */
  public final void logSourceError(ClientError clientError) {
    int logEvent;
    // Only new uploads tell transient from permanent errors, and operations other than import, new
    // upload and delete are logged as OTHER_OPERATION_FAILURE.
    if (operation == UploadOperation.IMPORT) {
      logEvent = LogEvent.IMPORT_FAILURE;
    } else if (operation == UploadOperation.NEW_UPLOAD) {
      if (UploadException.isTransientError(clientError)) {
        logEvent = LogEvent.TRANSIENT_FAILURE;
      } else {
        logEvent = LogEvent.FAILURE;
      }
    } else if (operation == UploadOperation.DELETE) {
      logEvent = LogEvent.DELETE_FAILURE;
    } else {
      logEvent = LogEvent.OTHER_OPERATION_FAILURE;
    }

    this.logEventBuilder
        .setClientError(clientError)
        .logEvent(logEvent);
  }
}
