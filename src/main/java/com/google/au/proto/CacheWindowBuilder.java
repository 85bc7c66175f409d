/*
 * Builder for CacheWindow, created by CacheWindow's code 5 and started from
 * CacheWindow.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheWindowBuilder extends bl<CacheWindow, CacheWindowBuilder> implements dh {
  CacheWindowBuilder() {
    super(CacheWindow.DEFAULT_INSTANCE);
  }
}
