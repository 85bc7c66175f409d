/*
 * Lets any thread queue commands on a lock-free queue that the render thread drains with poll;
 * each add then runs the current wake callback, if one is set.
 */
package com.google.android.apps.gmm.renderer;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Commands from any thread for the render thread; adding one wakes the renderer. */
public final class CommandQueue {
  private final ConcurrentLinkedQueue<QueuedCommand> commands = new ConcurrentLinkedQueue<>();
  @f.a.a_2
  private volatile Runnable wakeCallback;

  public void add(QueuedCommand command) {
    commands.add(command);
    // Read once into a local, so a concurrent setWakeCallback(null) cannot clear it between the
    // null check and the run.
    Runnable callback = wakeCallback;
    if (callback != null) {
      callback.run();
    }
  }

  public void enqueue(QueuedCommand command) {
    add(command);
  }

  @f.a.a_2
  public QueuedCommand poll() {
    return commands.poll();
  }

  public void setWakeCallback(@f.a.a_2 Runnable callback) {
    wakeCallback = callback;
  }
}
