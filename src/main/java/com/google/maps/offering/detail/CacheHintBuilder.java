/*
 * Builder for CacheHint; its constructor seeds the bl superclass with CacheHint.defaultInstance.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CacheHintBuilder extends bl<CacheHint, CacheHintBuilder> implements dh {

  CacheHintBuilder() {
    super(CacheHint.defaultInstance);
  }

}
