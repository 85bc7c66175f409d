package com.google.android.apps.gmm.shared.util.threading;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.clock.Clock;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's ExecutorProvider. UI_THREAD tasks go to the main looper, a type with a registered
 * looper thread goes to that thread, CURRENT runs on the caller, and every other type gets its
 * own pool of poolSize threads, made on first use. Delays are kept by the main looper, which
 * hands the task on when it is due.
 */
public final class ThreadPoolExecutorProvider implements ThreadPoolProvider {
  private final Application application;
  private final ThreadRegistry registry = new ThreadRegistry();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Map<ThreadType, Executor> pools = new EnumMap<>(ThreadType.class);

  /** The component hands in its clock too; no pool here reads the time. */
  public ThreadPoolExecutorProvider(Application application, Clock clock) {
    this.application = application;
    registry.register(ThreadType.UI_THREAD, mainHandler);
  }

  @Override
  public final ThreadRegistry getRegistry() {
    return registry;
  }

  @Override
  public final void execute(Runnable task, ThreadType threadType) {
    getExecutor(threadType).execute(task);
  }

  @Override
  public final void executeDelayed(Runnable task, ThreadType threadType, long delayMillis) {
    Handler handler = registry.get(threadType);
    if (handler != null) {
      handler.postDelayed(task, delayMillis);
    } else {
      Executor executor = getExecutor(threadType);
      mainHandler.postDelayed(() -> executor.execute(task), delayMillis);
    }
  }

  @Override
  public final Executor getExecutor(ThreadType threadType) {
    if (threadType == ThreadType.CURRENT) {
      return Runnable::run;
    }
    if (threadType == ThreadType.UNSPECIFIED) {
      threadType = ThreadType.BACKGROUND_THREADPOOL;
    }
    Handler handler = registry.get(threadType);
    if (handler != null) {
      return handler::post;
    }
    synchronized (pools) {
      Executor pool = pools.get(threadType);
      if (pool == null) {
        int size = Math.max(1, threadType.poolSize);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new GmmThreadFactory(application, threadType));
        executor.allowCoreThreadTimeOut(true);
        pool = executor;
        pools.put(threadType, pool);
      }
      return pool;
    }
  }
}
