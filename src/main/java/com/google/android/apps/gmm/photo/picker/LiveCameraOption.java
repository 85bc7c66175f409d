/*
 * Serializable pair of live camera settings: what happens after upload and what the next button
 * does.
 */
package com.google.android.apps.gmm.photo.picker;

import com.google.android.apps.gmm.photo.media.PhotoFlowAction;

import java.io.Serializable;

public abstract class LiveCameraOption implements Serializable {
  public abstract PhotoFlowAction getAfterUploadBehavior();

  public abstract NextButtonBehavior getNextButtonBehavior();
}
