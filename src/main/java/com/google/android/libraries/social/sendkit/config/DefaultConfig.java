package com.google.android.libraries.social.sendkit.config;

/**
 * Configuration built from a {@link ConfigBuilder}.
 */
public final class DefaultConfig implements ConfigSource {
  /**
   * Preset extra.
   */
  public final int extra;

  /**
   * Preset count.
   */
  public final int count;

  /**
   * Preset limit.
   */
  private final int limit;

  /**
   * Preset offset, always 0.
   */
  private final int offset;

  /**
   * Preset capacity.
   */
  private final int capacity;

  /**
   * A zero limit, capacity or count throws NullPointerException, checked in that order. Extra may
   * be zero. The offset is always 0, whatever the builder holds.
   */
  public DefaultConfig(ConfigBuilder builder) {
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
    this.extra = builder.extra;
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
