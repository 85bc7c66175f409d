/*
 * Builder for GpuConfig, seeded with GpuConfig's default instance; package-private, so made within
 * this package.
 */
package com.google.android.libraries.geophotouploader.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GpuConfigBuilder extends bl<GpuConfig, GpuConfigBuilder> implements dh {
  GpuConfigBuilder() {
    super(GpuConfig.DEFAULT_INSTANCE);
  }
}
