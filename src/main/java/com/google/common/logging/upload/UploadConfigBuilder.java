/*
 * Builder type for UploadConfig, started from its default instance with the constructor's preset
 * values.
 */
package com.google.common.logging.upload;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UploadConfigBuilder extends bl<UploadConfig, UploadConfigBuilder> implements dh {
  UploadConfigBuilder() {
    super(UploadConfig.DEFAULT_INSTANCE);
  }
}
