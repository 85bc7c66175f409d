/*
 * Builder for RuntimeInfo, started from RuntimeInfo.DEFAULT_INSTANCE through the superclass
 * constructor.
 */
package com.google.android.libraries.visualelement.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RuntimeInfoBuilder extends bl<RuntimeInfo,
    RuntimeInfoBuilder> implements
    dh {

  RuntimeInfoBuilder() {
    super(RuntimeInfo.DEFAULT_INSTANCE);
  }
}
