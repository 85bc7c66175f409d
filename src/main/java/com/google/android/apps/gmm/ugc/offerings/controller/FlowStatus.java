package com.google.android.apps.gmm.ugc.offerings.controller;

/** State of the model underlying the flow. */
public final class FlowStatus {

  /** Flow has just been created or restarted. */
  private static final int STATE_INITIAL = 1;

  /** Questions are being loaded. */
  public static final int STATE_LOADING = 2;

  /** Showing the view, and waiting for the user to interact with it. */
  public static final int STATE_SHOWING = 3;

  /** Flow is being submitted. */
  public static final int STATE_SUBMITTING = 4;

  /** Flow is complete. */
  public static final int STATE_DONE = 5;

  /** No questions prepared. */
  public static final int STATE_ERROR = 6;
}
