package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for ScopedClaims, handing ScopedClaims' default instance to its superclass constructor.
 */
public final class ScopedClaimsBuilder extends bl<ScopedClaims, ScopedClaimsBuilder> implements dh {
  ScopedClaimsBuilder() {
    super(ScopedClaims.defaultInstance);
  }
}
