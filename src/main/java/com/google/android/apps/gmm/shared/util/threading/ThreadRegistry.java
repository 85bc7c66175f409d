package com.google.android.apps.gmm.shared.util.threading;

import android.os.Handler;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

/** The handlers of the looper threads that serve a ThreadType, so tasks for it run there. */
public final class ThreadRegistry {
  private final Map<ThreadType, Handler> handlers = new EnumMap<>(ThreadType.class);

  public final synchronized void register(ThreadType type, Handler handler) {
    handlers.put(type, handler);
  }

  public final synchronized void unregister(ThreadType type) {
    handlers.remove(type);
  }

  /** The handler registered for the type, or null when none is. */
  @Nullable
  public final synchronized Handler get(ThreadType type) {
    return handlers.get(type);
  }
}
