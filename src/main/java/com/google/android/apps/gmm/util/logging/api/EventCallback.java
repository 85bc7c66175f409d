package com.google.android.apps.gmm.util.logging.api;

import com.google.common.logging.directions.ClientLogEventBuilder;

/**
 * Fills in the event that a tag's categories log. Implementations name the method in several
 * ways and write one; each default hands on to the next name, round the ring, so a call under
 * any name reaches the written one.
 */
public interface EventCallback {

  default void update(ClientLogEventBuilder builder) {
    populate(builder);
  }

  default void populate(ClientLogEventBuilder builder) {
    fillEvent(builder);
  }

  default void fillEvent(ClientLogEventBuilder builder) {
    update(builder);
  }
}
