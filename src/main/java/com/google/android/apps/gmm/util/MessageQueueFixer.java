/*
 * Two-call contract: prepare reports readiness, and clearLeakedCallbacks then acts on the queue.
 */
package com.google.android.apps.gmm.util;

public interface MessageQueueFixer {

  boolean prepare();

  void clearLeakedCallbacks();
}
