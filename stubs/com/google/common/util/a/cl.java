// Stand-in for the maker's utility library: a scheduling executor service wrapped so that its tasks give futures with listeners.
package com.google.common.util.a;

import java.util.concurrent.ScheduledExecutorService;

public final class cl extends ch.Scheduled {
  public cl(ScheduledExecutorService delegate) {
    super(delegate);
  }
}
