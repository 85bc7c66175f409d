package com.google.android.libraries.social.sendkit.config;

import com.google.common.a.ck;

/**
 * Builder for {@link ExtendedConfig}.
 */
public final class ExtendedConfigBuilder {
  /**
   * Extended count.
   */
  public int count;

  /**
   * Extended offset.
   */
  public int offset;

  /**
   * Extended limit.
   */
  public int limit;

  /**
   * Extended capacity.
   */
  public int capacity;

  /**
   * Timeout.
   */
  public int timeout;

  /**
   * Listener.
   */
  public ck listener;

  /**
   * Priority.
   */
  public int priority;

  /**
   * Enable.
   */
  public boolean enabled;

  /**
   * Enable logging.
   */
  public boolean logging;
}
