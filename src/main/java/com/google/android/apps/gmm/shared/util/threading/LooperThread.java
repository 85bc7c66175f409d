/*
 * A HandlerThread that keeps its ThreadType, runs at that type's priority and passes uncaught
 * exceptions to a ThreadCrashHandler that wraps the previous handler. create starts the thread and
 * wraps its looper in a LooperHandler. Given a pool config, it also registers that handler under
 * the thread type and stores a quit hook, so quit removes the registration before the looper
 * stops.
 */
package com.google.android.apps.gmm.shared.util.threading;

import android.content.Context;
import android.os.HandlerThread;

public class LooperThread extends HandlerThread implements ConfigurableThread {
  private Runnable quitHook = null;
  private final ThreadType threadConfig;

  /**
   * Creates and starts a thread, and if a pool config is given, registers the thread's handler
   * with that config's registry.
   */
  public static LooperThread create(Context appContext, ThreadType config, String name,
      ExecutorProvider poolConfig) {
    final LooperThread thread = new LooperThread(appContext, config, name);
    // start must come before getLooper, which returns null for a thread that has not started.
    thread.start();
    LooperHandler handler = new LooperHandler(thread.getLooper());
    if (poolConfig != null) {
      ThreadRegistry registry = poolConfig.getRegistry();
      registry.register(config, handler);
      thread.quitHook = new RegistrationRemover(registry, config);
    }
    return thread;
  }

  @Override
  public final ThreadType getThreadConfig() {
    return threadConfig;
  }

  @Override
  public final boolean quit() {
    // quitHook is null for threads built with the constructor or by create without a pool config.
    if (quitHook != null) {
      quitHook.run();
    }
    return super.quit();
  }

  public LooperThread(Context appContext, ThreadType config, String name) {
    super(name, config.priority);
    threadConfig = config;
    setUncaughtExceptionHandler(new ThreadCrashHandler(
        appContext, getUncaughtExceptionHandler(), this));
  }
}
