package com.google.android.libraries.social.sendkit.config;

/**
 * Builder for {@link DefaultConfig}.
 */
public final class ConfigBuilder {
  /**
   * Count value.
   */
  public int count;

  /**
   * Limit value.
   */
  public int limit;

  /**
   * Capacity value.
   */
  public int capacity;

  /**
   * Extra value.
   */
  public int extra;

}
