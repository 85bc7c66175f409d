/*
 * Handlers come from AnnotatedHandlerFinder or from a map the caller gives, and are kept as
 * SubscriberBinding entries. Posting adds to the calling thread's queue, and drain checks every
 * binding for each queued event. deliver then runs a matching handler inline or hands it to the
 * ExecutorProvider. Each thread has its own queue and dispatch flag, so a post on one thread never
 * drains another thread's queue.
 */
package com.google.android.apps.gmm.shared.eventbus;

import com.google.android.apps.gmm.shared.events.AnnotatedHandlerFinder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.Subscriber;
import com.google.android.apps.gmm.shared.events.SubscriberBinding;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.replay.ReplayRecorder;
import com.google.common.c.ge;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus. A posted event goes to every handler whose event type it is an instance
 * of, each on its handler's thread; one posted while the thread is dispatching waits in that
 * thread's queue until the dispatch ends. A sticky event is also kept, and handed to the handlers
 * that register later for its type.
 */
public final class EventBusImpl implements EventBus {
  private final ExecutorProvider threads;
  private final AnnotatedHandlerFinder finder = new AnnotatedHandlerFinder();
  /**
   * Copy-on-write lets drain iterate while handlers register or unregister; each event takes a
   * fresh snapshot, so a binding added mid-dispatch first sees the next event.
   */
  private final List<SubscriberBinding> bindings = new CopyOnWriteArrayList<>();
  /**
   * Keyed by the event's exact class, so only the latest sticky event of each class is kept; an
   * instance of a subclass does not replace its superclass's entry.
   */
  private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();
  private final ThreadLocal<Queue<Object>> queue = new ThreadLocal<Queue<Object>>() {
    @Override
    protected Queue<Object> initialValue() {
      return new ArrayDeque<>();
    }
  };
  /**
   * A one-element array, so the flag is flipped in place rather than by setting the ThreadLocal
   * each time.
   */
  private final ThreadLocal<boolean[]> dispatching = new ThreadLocal<boolean[]>() {
    @Override
    protected boolean[] initialValue() {
      return new boolean[1];
    }
  };

  /** The replay recorder is handed in by the component; the bus records nothing for replay. */
  public EventBusImpl(ExecutorProvider threads, ReplayRecorder replayRecorder) {
    this.threads = threads;
  }

  @Override
  public void post(Object event) {
    postQuietly(event);
  }

  @Override
  public void postSticky(Object event) {
    // Stored before dispatch, so a handler that registers during this dispatch still receives it
    // at registration; a null event throws here.
    stickyEvents.put(event.getClass(), event);
    postQuietly(event);
  }

  @Override
  public void postQuietly(Object event) {
    queue.get().add(event);
    // While this thread is dispatching, the event only waits; the running drain loop picks it up
    // after the current event's handlers, which keeps order within a thread.
    if (!dispatching.get()[0]) {
      drain();
    }
  }

  /** Dispatches the events waiting in the calling thread's queue. */
  @Override
  public void drain() {
    boolean[] flag = dispatching.get();
    if (flag[0]) {
      return;
    }
    flag[0] = true;
    try {
      Queue<Object> pending = queue.get();
      for (Object event; (event = pending.poll()) != null; ) {
        for (SubscriberBinding binding : bindings) {
          // Matching uses isInstance, so a handler whose parameter is a supertype also receives
          // subtypes; one taking Object receives every event.
          if (binding.handler.getType().isInstance(event)) {
            deliver(binding.handler, event);
          }
        }
      }
    } finally {
      // Reset even when a handler throws; events still queued then wait for the next post or drain
      // on this thread.
      flag[0] = false;
    }
  }

  @Override
  public boolean isDispatching() {
    return dispatching.get()[0];
  }

  @Override
  public void register(Object obj) {
    registerHandlers(obj, finder.findHandlers(obj));
  }

  public void register(Object obj, ge<Class<?>, ? extends Subscriber> handlers) {
    addHandlers(obj, handlers);
  }

  public void registerLightweightSubscribers(Object obj,
      ge<Class<?>, ? extends Subscriber> handlers) {
    addHandlers(obj, handlers);
  }

  @Override
  public void registerHandlers(Object obj, ge<Class<?>, Subscriber> handlers) {
    addHandlers(obj, handlers);
  }

  private void addHandlers(Object obj, ge<Class<?>, ? extends Subscriber> handlers) {
    List<SubscriberBinding> added = new ArrayList<>();
    for (Collection<? extends Subscriber> forType : handlers.u().values()) {
      for (Subscriber handler : forType) {
        added.add(new SubscriberBinding(obj, handler));
      }
    }
    // Only the newly added bindings receive the stored sticky events, so earlier handlers are not
    // sent them again.
    bindings.addAll(added);
    for (Object sticky : stickyEvents.values()) {
      for (SubscriberBinding binding : added) {
        if (binding.handler.getType().isInstance(sticky)) {
          deliver(binding.handler, sticky);
        }
      }
    }
  }

  @Override
  public void unregister(Object obj) {
    // Identity keys match bindings by reference; if an object registers twice, one unregister
    // removes both sets.
    Map<SubscriberBinding, Boolean> removed = new IdentityHashMap<>();
    for (SubscriberBinding binding : bindings) {
      if (binding.target == obj) {
        removed.put(binding, Boolean.TRUE);
      }
    }
    bindings.removeAll(removed.keySet());
  }

  private void deliver(Subscriber handler, Object event) {
    ThreadType type = handler.threadType;
    // Runs inline for CURRENT, UNSPECIFIED, or a type whose isCurrentThread is true, so such a
    // handler finishes before post returns.
    if (type == ThreadType.CURRENT || type == ThreadType.UNSPECIFIED || type.isCurrentThread()) {
      handler.onEvent(event);
    } else {
      // Any other type runs later on that type's executor, possibly after post has returned.
      threads.execute(() -> handler.onEvent(event), type);
    }
  }
}
