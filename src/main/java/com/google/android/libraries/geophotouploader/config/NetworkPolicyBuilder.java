/*
 * Builder for NetworkPolicy, seeded with its default instance and made by NetworkPolicy's a() case
 * 4.
 */
package com.google.android.libraries.geophotouploader.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NetworkPolicyBuilder extends bl<NetworkPolicy, NetworkPolicyBuilder> implements dh {
  NetworkPolicyBuilder() {
    super(NetworkPolicy.DEFAULT_INSTANCE);
  }
}
