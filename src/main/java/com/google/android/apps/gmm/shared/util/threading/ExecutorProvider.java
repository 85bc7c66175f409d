package com.google.android.apps.gmm.shared.util.threading;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Runs tasks on the thread or pool of a ThreadType, now or after a delay. Callers name the same
 * operations in several forms; each form below hands on to one of the four abstract methods.
 */
public interface ExecutorProvider {

  /** Runs the task on a thread of the given type. */
  void execute(Runnable task, ThreadType threadType);

  /** Runs the task on a thread of the given type once delayMillis have passed. */
  void executeDelayed(Runnable task, ThreadType threadType, long delayMillis);

  /** An executor that runs its tasks on a thread of the given type. */
  Executor getExecutor(ThreadType threadType);

  /** The registry of the looper threads that serve a type. */
  ThreadRegistry getRegistry();

  default void execute(Runnable task, ThreadType threadType, long delayMillis) {
    executeDelayed(task, threadType, delayMillis);
  }

  /** Runs the task; the tag only names it. */
  default void execute(Runnable task, ThreadType threadType, String tag) {
    execute(task, threadType);
  }

  default void executeOn(Runnable task, ThreadType threadType) {
    execute(task, threadType);
  }

  default void executeOnThread(Runnable task, ThreadType threadType) {
    execute(task, threadType);
  }

  default void schedule(Runnable task, ThreadType threadType, long delayMillis) {
    executeDelayed(task, threadType, delayMillis);
  }

  default void postDelayed(Runnable task, ThreadType threadType, long delayMillis) {
    executeDelayed(task, threadType, delayMillis);
  }

  default void runDelayed(Runnable task, ThreadType threadType, long delayMillis) {
    executeDelayed(task, threadType, delayMillis);
  }

  /**
   * Runs the task on a thread of the given type and waits for it to end; run at once when the
   * calling thread is of that type. A failure or an interruption is thrown as the cause of a
   * RuntimeException.
   */
  default void executeAndWait(Runnable task, ThreadType threadType) {
    if (threadType.isCurrentThread()) {
      task.run();
      return;
    }
    FutureTask<Void> future = new FutureTask<>(task, null);
    execute(future, threadType);
    try {
      future.get();
    } catch (ExecutionException e) {
      throw new RuntimeException(e.getCause());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RuntimeException(e);
    }
  }

  default Executor getExecutorFor(ThreadType threadType) {
    return getExecutor(threadType);
  }

  default Executor executorFor(ThreadType threadType) {
    return getExecutor(threadType);
  }

  /** The UI thread's executor, where callbacks run unless another thread is named. */
  default Executor getExecutor() {
    return getExecutor(ThreadType.UI_THREAD);
  }

  default Executor getUiThreadExecutor() {
    return getExecutor(ThreadType.UI_THREAD);
  }

  default Executor uiThreadExecutor() {
    return getExecutor(ThreadType.UI_THREAD);
  }

  default Executor defaultExecutor() {
    return getExecutor();
  }

  default Executor getDefaultExecutor() {
    return getExecutor();
  }

  default Executor executor() {
    return getExecutor();
  }
}
