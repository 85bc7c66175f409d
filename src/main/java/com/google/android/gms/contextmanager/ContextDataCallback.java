package com.google.android.gms.contextmanager;

/**
 * Callback for receiving asynchronous context data.
 */
public abstract class ContextDataCallback {
  /**
   * Passed to registerCallback and unregisterCallback, which both reject null.
   */
  public abstract void onContextData(ContextData data);
}
