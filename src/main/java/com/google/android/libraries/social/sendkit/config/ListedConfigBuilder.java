package com.google.android.libraries.social.sendkit.config;

import com.google.common.a.ck;

/**
 * Builder for {@link ListedConfig}.
 */
public final class ListedConfigBuilder {
  /**
   * Listed count.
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
   * Listener.
   */
  public ck listener;

}
