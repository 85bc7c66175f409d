/*
 * Package-private constructor passes ConfigResponse.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConfigResponseBuilder extends bl<ConfigResponse, ConfigResponseBuilder> implements dh {
  ConfigResponseBuilder() {
    super(ConfigResponse.DEFAULT_INSTANCE);
  }
}
