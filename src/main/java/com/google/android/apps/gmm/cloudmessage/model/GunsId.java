package com.google.android.apps.gmm.cloudmessage.model;

import com.google.android.apps.gmm.shared.events.annotations.BusEvent;

/**
 * Event carrying a Guns id.
 */
@BusEvent
public class GunsId {
  /**
   * The id; never empty.
   */
  public final String value;

  public GunsId(String newId) {
    if (newId == null) {
      throw new NullPointerException();
    }
    this.value = newId;
    if (value.isEmpty()) {
      throw new IllegalArgumentException();
    }
  }
}
