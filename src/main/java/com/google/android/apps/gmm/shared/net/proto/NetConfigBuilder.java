/*
 * Builder for NetConfig that starts from NetConfig.DEFAULT_INSTANCE and is created through
 * NetConfig.a(5, ...).
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NetConfigBuilder extends bl<NetConfig, NetConfigBuilder> implements dh {
   NetConfigBuilder() {
      super(NetConfig.DEFAULT_INSTANCE);
   }
}
