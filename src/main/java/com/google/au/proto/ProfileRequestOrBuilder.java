/*
 * Passes Request.DEFAULT_INSTANCE to the bl constructor, typed on Request; only code in this
 * package can create one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileRequestOrBuilder extends bl<Request, ProfileRequestOrBuilder>
    implements dh {
  ProfileRequestOrBuilder() {
    super(Request.DEFAULT_INSTANCE);
  }
}
