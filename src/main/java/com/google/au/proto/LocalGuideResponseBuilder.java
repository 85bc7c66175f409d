/*
 * Package-private constructor gives LocalGuideResponse.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocalGuideResponseBuilder extends bl<LocalGuideResponse, LocalGuideResponseBuilder> implements dh {
  LocalGuideResponseBuilder() {
    super(LocalGuideResponse.DEFAULT_INSTANCE);
  }
}
