/*
 * Builder seeded with Payload2.DEFAULT_INSTANCE and created through request 5 of Payload2.a.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PayloadBuilder extends bl<Payload2, PayloadBuilder>
  implements dh {
  PayloadBuilder() {
    super(Payload2.DEFAULT_INSTANCE);
  }
}
