/*
 * Abstract read-only state exposing recording, enabled and a text description.
 */
package com.google.android.apps.gmm.mylocation;

public abstract class LocationIndicatorState {

  public abstract boolean isRecording();

  public abstract String getDescription();

  public abstract boolean isEnabled();
}
