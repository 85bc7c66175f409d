package com.google.android.apps.gmm.photo.picker;

/** Represents the result after the user picks an action (take photo or browse for gallery photo). */
public abstract class PhotoPickResult {
  /**
   * Never null in PhotoPickTakeActivityResult, whose constructor rejects null.
   */
  public abstract IntentAction getIntentAction();
}
