/*
 * Builder for ExtendableRequest, extending bn to pair with the bo base of the message, and seeded
 * with its default instance.
 */
package com.google.clientconfig;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ExtendableRequestBuilder extends bn<ExtendableRequest, ExtendableRequestBuilder>  implements dh {
  ExtendableRequestBuilder() {
    super(ExtendableRequest.DEFAULT_INSTANCE);
  }
}
