/*
 * Per-thread flag; on every thread its value starts as Boolean false until it is set.
 */
package com.google.android.apps.gmm.shared.events;

final class IsPostingThreadLocal extends ThreadLocal {
  @Override
  protected final Object initialValue() {
    return Boolean.valueOf(false);
  }
}
