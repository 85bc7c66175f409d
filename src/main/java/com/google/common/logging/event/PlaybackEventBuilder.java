/*
 * Passes PlaybackEvent.DEFAULT_INSTANCE to its superclass, and PlaybackEvent.a creates one for
 * code 5.
 */
package com.google.common.logging.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaybackEventBuilder extends bl<PlaybackEvent, PlaybackEventBuilder> implements dh {
  PlaybackEventBuilder() {
    super(PlaybackEvent.DEFAULT_INSTANCE);
  }

}
