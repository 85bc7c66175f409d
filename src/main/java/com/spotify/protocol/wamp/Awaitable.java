package com.spotify.protocol.wamp;

import java.util.concurrent.TimeUnit;

/**
 * A result that can be waited for.
 */
public interface Awaitable<T> {

  /**
   * Waits up to the given time for the result.
   */
  Result<T> await(long timeout, TimeUnit unit);
}
