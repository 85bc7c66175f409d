/*
 * Builder created from Identity.DEFAULT_INSTANCE.
 */
package com.google.ac.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IdentityBuilder extends bl<Identity, IdentityBuilder> implements dh {
 IdentityBuilder() {
  super(Identity.DEFAULT_INSTANCE);
 }
}
