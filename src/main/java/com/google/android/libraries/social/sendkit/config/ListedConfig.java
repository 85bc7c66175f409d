package com.google.android.libraries.social.sendkit.config;

import com.google.common.a.ck;

/**
 * Configuration with a listener, built from a {@link ListedConfigBuilder}.
 */
public final class ListedConfig implements ConfigSource {
  /**
   * Listed count.
   */
  public final int count;

  /**
   * Listed limit.
   */
  private final int limit;

  /**
   * Listed offset, always 0.
   */
  private final int offset;

  /**
   * Listed capacity.
   */
  private final int capacity;

  /**
   * Listed listener.
   */
  public final ck listener;

  /**
   * A zero limit, capacity or count, or a null listener, throws NullPointerException. The checks
   * run in that order, so the first failing field decides. The offset is always 0.
   */
  public ListedConfig(ListedConfigBuilder builder) {
    if (builder.limit == 0) {
      throw new NullPointerException();
    }
    this.limit = builder.limit;
    if (builder.capacity == 0) {
      throw new NullPointerException();
    }
    this.capacity = builder.capacity;
    this.offset = 0;
    if (builder.count == 0) {
      throw new NullPointerException();
    }
    this.count = builder.count;
    if (builder.listener == null) {
      throw new NullPointerException();
    }
    this.listener = builder.listener;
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
