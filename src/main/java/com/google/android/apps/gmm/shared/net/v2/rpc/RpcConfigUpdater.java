/*
 * An event that copies the hosts list and the allowRetry flag from the NetParameters it receives
 * into the RpcConfig held as its payload.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.net.params.NetParameters;
import com.google.common.c.gb;
import com.google.maps.fuel.NetworkSettings;

/** Copies received network settings into an {@link RpcConfig}. */
public final class RpcConfigUpdater<T> extends TypedEvent<T> {

  private final int priority;

  public RpcConfigUpdater(Class<?> state, T payload) {
    super(state, payload);
    priority = 0;
  }

  @Override
  public final void handleEvent(Object configObject) {
    // Both casts throw ClassCastException if the payload is not an RpcConfig or the argument is
    // not NetParameters. In either case the config is left unchanged.
    RpcConfig config = (RpcConfig) payload;
    NetworkSettings settings = ((NetParameters) configObject).settings;
    config.classNames = gb.a(settings.hosts);
    config.enabled = settings.allowRetry;
  }
}
