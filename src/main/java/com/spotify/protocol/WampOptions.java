package com.spotify.protocol;

/** The options of a WAMP call; the client sends none. */
public final class WampOptions {
  public static final WampOptions EMPTY = new WampOptions();

  private WampOptions() {}
}
