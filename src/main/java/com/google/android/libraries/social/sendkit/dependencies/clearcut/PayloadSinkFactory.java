package com.google.android.libraries.social.sendkit.dependencies.clearcut;

/**
 * ClearcutSinkFactory passes the name on as the logging account name.
 */
public interface PayloadSinkFactory {
  /**
   * Creates a payload sink for the given name.
   */
  PayloadSink createSink(String name);
}
