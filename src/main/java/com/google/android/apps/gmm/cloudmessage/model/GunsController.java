package com.google.android.apps.gmm.cloudmessage.model;

import com.google.au.proto.LabeledText;

/**
 * Controller for the Guns subsystem.
 */
public interface GunsController {
  /**
   * Gets the state of the Guns client.
   */
  LabeledText getState();

  /**
   * Issue a refresh request for the Guns client.
   */
  void refresh();
}
