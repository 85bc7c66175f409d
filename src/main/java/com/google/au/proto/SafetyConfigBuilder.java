/*
 * Builder for SafetyConfig, seeded with SafetyConfig.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SafetyConfigBuilder
 extends  bl<SafetyConfig, SafetyConfigBuilder> implements dh {

  SafetyConfigBuilder() {
    super(SafetyConfig.DEFAULT_INSTANCE);
  }
}
