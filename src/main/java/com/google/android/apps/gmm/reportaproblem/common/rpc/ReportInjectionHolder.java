/*
 * Groups an RpcDispatcher and a dagger.b_2 provider of MapController, both fixed at construction,
 * with a mutable RpcCall field that is null until assigned and may be set back to null.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

/**
 * Holds an RPC dispatcher together with a lazily provided map controller.
 */
public final class ReportInjectionHolder {

  @f.a.a_2
  public RpcCall netRequest;

  public final RpcDispatcher dataHolder;

  public final dagger.b_2<MapController> mapLocationProvider;

  public ReportInjectionHolder(RpcDispatcher dataHolder, dagger.b_2<MapController> mapLocationProvider) {
    this.dataHolder = dataHolder;
    this.mapLocationProvider = mapLocationProvider;
  }
}
