/*
 * Declares the operations for controlling avatar rendering: enabling, choosing the viewer,
 * starting and stopping, registering a listener, and writing state to a PrintWriter under a
 * prefix.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.locationsharing.model.PersonId;

import java.io.PrintWriter;

import f.meta.RuntimeMarker;

/**
 * Base controller object for avatar rendering
 */
public interface LocationSharingController {

  void setEnabled(boolean enabled);

  void setViewer(PersonId viewer);

  void start();

  void stop();

  void setListener(@RuntimeMarker LocationSharingListener listener);

  void dumpState(String prefix, PrintWriter out);
}
