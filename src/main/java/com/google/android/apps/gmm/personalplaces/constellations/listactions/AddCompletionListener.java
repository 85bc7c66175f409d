package com.google.android.apps.gmm.personalplaces.constellations.listactions;

/** Listens for the completion of an add operation. */
public interface AddCompletionListener {

  /**
   * Not called by AddFutureCallback, which only calls onFinished.
   */
  void onSucceeded();

  /** Called when the operation completes, regardless of success. */
  void onFinished();
}
