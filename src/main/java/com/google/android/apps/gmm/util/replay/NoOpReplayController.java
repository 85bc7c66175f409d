package com.google.android.apps.gmm.util.replay;

/**
 * Implements ReplayController with no effect: the recording methods do nothing, getRecordingId
 * always returns null, and getLimit always returns ReplayBufferLimit.DEFAULT.
 */
public final class NoOpReplayController implements ReplayController {

  
  @Override
  public void startRecording() {}

  @Override
  public String getRecordingId() {
    return null;
  }

  @Override
  public void stopRecording() {}

  
  @Override
  public void clearRecording() {
  }

  
  @Override
  public ReplayBufferLimit getLimit() {
    return ReplayBufferLimit.DEFAULT;
  }
}
