package com.google.android.apps.gmm.offline.events.bus;

import com.google.common.c.ir;
import com.google.common.c.is;
import com.google.common.c.jh;
import com.google.common.util.a.ax;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * A local event bus.
 *
 * @param <MessageType> type of the message
 */
public final class MessageBus<MessageType> {

  public final Map<Subscriber<MessageType>, Object> subscribers;
  private final Executor executor;

  public MessageBus() {
    this(ax.INSTANCE);
  }

  public MessageBus(Executor executor) {
    // A map with weakly held subscriber keys and a concurrency level of 1.
    ir mapMaker = new ir().a(1).a(jh.WEAK);
    // Unset values (-1) fall back to an initial capacity of 16 and a concurrency level of 4 for
    // the plain map.
    this.subscribers = !mapMaker.e
        ? new ConcurrentHashMap<>(mapMaker.b == -1 ? 16 : mapMaker.b, 0.75F,
            mapMaker.a == -1 ? 4 : mapMaker.a)
        : is.a(mapMaker);
    this.executor = executor;
  }

  /** Dispatches a message to all subscribers */
  public final void post(MessageType message) {
    for (Subscriber<MessageType> subscriber : subscribers.keySet()) {
      // Each subscriber gets its own task, so delivery order and thread depend on the executor,
      // not on the posting thread.
      executor.execute(() -> subscriber.onEvent(message));
    }
  }
}
