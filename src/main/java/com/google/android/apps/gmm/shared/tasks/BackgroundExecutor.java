package com.google.android.apps.gmm.shared.tasks;

import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadRegistry;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runs tasks on the app's threads. A task tied to a {@link StartupEvent} is held until that event
 * has happened, then handed to its executor.
 */
public class BackgroundExecutor implements ExecutorProvider {
  /** The threads that the tasks run on. */
  public final ExecutorProvider threadPool;
  private final EnumSet<StartupEvent> happened = EnumSet.noneOf(StartupEvent.class);
  private final Map<StartupEvent, List<Runnable>> waiting = new EnumMap<>(StartupEvent.class);

  public BackgroundExecutor(ExecutorProvider executorProvider) {
    this.threadPool = executorProvider;
  }

  @Override
  public void execute(Runnable task, ThreadType threadType) {
    threadPool.execute(task, threadType);
  }

  @Override
  public void executeDelayed(Runnable task, ThreadType threadType, long delayMillis) {
    threadPool.executeDelayed(task, threadType, delayMillis);
  }

  @Override
  public Executor getExecutor(ThreadType threadType) {
    return threadPool.getExecutor(threadType);
  }

  @Override
  public ThreadRegistry getRegistry() {
    return threadPool.getRegistry();
  }

  /** Runs the task on the executor once the event has happened; at once if it already has. */
  public void execute(Runnable task, Executor executor, StartupEvent event) {
    synchronized (this) {
      if (!happened.contains(event)) {
        waiting.computeIfAbsent(event, e -> new ArrayList<>()).add(() -> executor.execute(task));
        return;
      }
    }
    executor.execute(task);
  }

  /** Runs the task on a thread of the given type once the event has happened. */
  public void execute(Runnable task, ThreadType threadType, StartupEvent event) {
    execute(task, runnable -> execute(runnable, threadType), event);
  }

  public void executeAfter(Runnable task, Executor executor, StartupEvent event) {
    execute(task, executor, event);
  }

  /** Marks the event as happened and releases the tasks that waited for it. */
  public void onStartupEvent(StartupEvent event) {
    List<Runnable> released;
    synchronized (this) {
      if (!happened.add(event)) {
        return;
      }
      released = waiting.remove(event);
    }
    if (released != null) {
      for (Runnable release : released) {
        release.run();
      }
    }
  }
}
