/*
 * Gives each thread its own ArrayDeque, created empty on that thread's first get.
 */
package com.google.android.apps.gmm.shared.events;

import java.util.ArrayDeque;

final class PendingEventsThreadLocal extends ThreadLocal {
  @Override
  protected final Object initialValue() {
    return new ArrayDeque();
  }
}
