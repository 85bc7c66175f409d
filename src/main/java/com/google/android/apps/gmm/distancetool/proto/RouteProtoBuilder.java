/*
 * Builder for RouteProto, started from the shared default instance.
 */
package com.google.android.apps.gmm.distancetool.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteProtoBuilder
    extends bl<com.google.android.apps.gmm.distancetool.proto.RouteProto, RouteProtoBuilder>
    implements dh {

  /**
   * Package-private; the a() method of RouteProto creates it for case 4.
   */
  RouteProtoBuilder() {
    super(RouteProto.DEFAULT_INSTANCE);
  }
}
