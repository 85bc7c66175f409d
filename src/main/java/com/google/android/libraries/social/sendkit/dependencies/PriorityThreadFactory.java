/*
 * Every new thread runs through PriorityRunnable, so the priority is set before pool work starts.
 */
package com.google.android.libraries.social.sendkit.dependencies;

import java.util.concurrent.ThreadFactory;

final class PriorityThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(new PriorityRunnable(runnable));
  }

}
