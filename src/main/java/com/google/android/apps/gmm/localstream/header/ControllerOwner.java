/*
 * Wraps a HeaderController; the controller builds its own owner and posts it to the event bus on
 * detach.
 */
package com.google.android.apps.gmm.localstream.header;

/**
 * Container for the {@link HeaderController}.
 */
public final class ControllerOwner {
  public final HeaderController controller;

  ControllerOwner(HeaderController controller) {
    this.controller = controller;
  }
}
