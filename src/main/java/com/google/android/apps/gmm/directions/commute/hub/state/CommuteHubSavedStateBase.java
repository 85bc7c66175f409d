package com.google.android.apps.gmm.directions.commute.hub.state;

import android.support.v4.app.q;

import javax.annotation.Nullable;

/** A class encapsulating a saved hub state. */
public abstract class CommuteHubSavedStateBase {

  /**
   * Returns the {@link CommuteHubStateBase} that corresponds to the saved hub state.
   */
  public abstract CommuteHubStateBase getCommuteHubState();

  /**
   * Returns the {@link CommuteHubDirective} that was manually activated in the saved hub state.
   */
  @Nullable
  public abstract CommuteHubDirective getManualDirective();

  /** Returns an opaque object encapsulating the saved state of the fragment. */
  public abstract q getSavedFragmentState();

  /** Returns the time at which the state was saved. */
  abstract long getSaveTime();

}
