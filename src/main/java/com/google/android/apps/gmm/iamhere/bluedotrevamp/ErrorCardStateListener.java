/*
 * Per-view listener that schedules an ErrorCardLogCallback whenever the bound model changes. On
 * any visibility change it cancels the pending schedule and clears loggedOnce, so the card can be
 * counted again the next time it is shown.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.place.timeline.util.TimelineStateHelper;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.UpdateListener;

/**
 * Update listener that logs the error card once it is shown, and resets when it is hidden.
 */
final class ErrorCardStateListener extends UpdateListener<ViewModel> {
  public final ErrorCardStateBinder parent;
  /**
   * This flag is set by ErrorCardLogCallback.onShown and cleared only in onVisibilityChanged.
   */
  public boolean loggedOnce;
  /**
   * Despite its name, this field holds the ViewProperties; only its view is read.
   */
  private final ViewProperties eventType;

  ErrorCardStateListener(ErrorCardStateBinder parent, ViewProperties eventType) {
    this.loggedOnce = false;
    this.parent = parent;
    this.eventType = eventType;
  }

  @Override
  protected final void onValueChanged(ViewModel viewModel, boolean unused) {
    // Scheduling is keyed by the view, and parent.eventType is passed along; the callback casts it
    // back to ClearcutEventType.
    TimelineStateHelper
        .schedule(eventType.view, new ErrorCardLogCallback(this), parent.eventType);
  }

  @Override
  protected final void onVisibilityChanged(boolean visible) {
    // This runs for both shown and hidden states, since the visibility argument is not read.
    TimelineStateHelper.cancel(eventType.view);
    loggedOnce = false;
  }
}
