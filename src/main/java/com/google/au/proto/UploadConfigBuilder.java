/*
 * Builder for UploadConfig, seeded with UploadConfig.DEFAULT_INSTANCE and created by its dispatch
 * for request 5.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class UploadConfigBuilder extends bl<UploadConfig, UploadConfigBuilder>
    implements com.google.ag.dh {
  UploadConfigBuilder() {
    super(UploadConfig.DEFAULT_INSTANCE);
  }
}
