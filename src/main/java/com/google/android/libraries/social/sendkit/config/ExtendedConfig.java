package com.google.android.libraries.social.sendkit.config;

import com.google.common.a.ck;

/**
 * Configuration built from an {@link ExtendedConfigBuilder}.
 */
public final class ExtendedConfig implements ConfigSource {
  /**
   * Extended count.
   */
  public final int count;

  /**
   * Extended offset.
   */
  private final int offset;

  /**
   * Extended limit.
   */
  private final int limit;

  /**
   * Extended capacity.
   */
  private final int capacity;

  /**
   * Configured delay, always 0.
   */
  public final long delay;

  /**
   * Configured timeout.
   */
  public final int timeout;

  /**
   * Configured listener.
   */
  public final ck listener;

  /**
   * Priority.
   */
  public final int priority;

  /**
   * Enabled.
   */
  public final boolean enabled;

  /**
   * Enable logging.
   */
  public final boolean logging;

  /**
   * Only limit and capacity are checked, and either being zero throws NullPointerException. Count,
   * offset, timeout and priority may be zero, and the listener may be null. The delay is always 0.
   */
  public ExtendedConfig(ExtendedConfigBuilder builder) {
    if (builder.limit == 0) {
      throw new NullPointerException();
    }
    this.limit = builder.limit;
    if (builder.capacity == 0) {
      throw new NullPointerException();
    }
    this.capacity = builder.capacity;
    this.offset = builder.offset;
    this.timeout = builder.timeout;
    this.listener = builder.listener;
    this.priority = builder.priority;
    this.enabled = builder.enabled;
    this.logging = builder.logging;
    this.delay = 0L;
    this.count = builder.count;
  }

  /**
   * Getter for offset.
   */
  @Override
  public int getOffset() {
    return offset;
  }

  /**
   * Getter for limit.
   */
  @Override
  public int getLimit() {
    return limit;
  }

  /**
   * Getter for capacity.
   */
  @Override
  public int getCapacity() {
    return capacity;
  }
}
