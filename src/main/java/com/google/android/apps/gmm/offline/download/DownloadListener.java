package com.google.android.apps.gmm.offline.download;

import com.google.au.proto.TimedEvent;

/**
 * failureReason is 0 when the network error is null or the server itself returned a failed result.
 */
public interface DownloadListener {
  /** Callback invoked when download results arrive. */
  void onResult(TimedEvent taskStatus);

  /** Failure callback to listen for error states. */
  void onError(
      @f.a.a_2 TimedEvent taskStatus,
      @f.a.a_2 int failureReason,
      boolean cancelled);
}
