/*
 * Describes a playback record with int kind_ and source_ and answers the coded requests of a(int,
 * Object). The three-entry object array it passes to du ends with ViewType's verifier.
 */
package com.google.common.logging.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaybackEvent extends bk<PlaybackEvent, PlaybackEventBuilder> implements dh {
  public static final PlaybackEvent DEFAULT_INSTANCE = new PlaybackEvent();
  private static volatile dp<PlaybackEvent> PARSER;
  public int kind_;
  public int source_;

  private PlaybackEvent() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    // a(6, obj) always returns the same DEFAULT_INSTANCE, while a(4, obj) returns a fresh instance
    // on every call.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ViewType.valueVerifier()});
      case 3:
        return new PlaybackEvent();
      case 4:
        return new PlaybackEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<PlaybackEvent> parser = PARSER;
        if (parser == null) {
          synchronized (PlaybackEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Placed after the DEFAULT_INSTANCE initializer, so bk.ag_2 receives the finished default.
    bk.ag_2.put(PlaybackEvent.class, DEFAULT_INSTANCE);
  }

}
