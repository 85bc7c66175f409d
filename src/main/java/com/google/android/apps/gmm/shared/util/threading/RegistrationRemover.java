package com.google.android.apps.gmm.shared.util.threading;

/** Undoes a looper thread's registration when the thread quits. */
final class RegistrationRemover implements Runnable {
  private final ThreadRegistry registry;
  private final ThreadType type;

  RegistrationRemover(ThreadRegistry registry, ThreadType type) {
    this.registry = registry;
    this.type = type;
  }

  @Override
  public final void run() {
    registry.unregister(type);
  }
}
