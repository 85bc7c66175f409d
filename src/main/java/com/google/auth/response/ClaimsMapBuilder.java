package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for ClaimsMap, started from ClaimsMap's shared default instance through its superclass.
 */
public final class ClaimsMapBuilder extends bl<ClaimsMap, ClaimsMapBuilder> implements dh {
  ClaimsMapBuilder() {
    super(ClaimsMap.defaultInstance);
  }
}
