package com.google.android.apps.gmm.util.replay;

/**
 * Recording lifecycle: start, stop, then clear. The no-op implementation returns null for the id.
 */
public interface ReplayController {
  void startRecording();

  
  String getRecordingId();

  /** Stops the recording. */
  void stopRecording();

  
  void clearRecording();

  /** Buffer limits allowed. */
  ReplayBufferLimit getLimit();
}
