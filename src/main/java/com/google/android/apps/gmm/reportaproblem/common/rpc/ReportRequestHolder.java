/*
 * Pairs a fixed RpcDispatcher with a nullable RpcCall field that starts null and can be
 * reassigned.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;

/**
 * Wraps an RPC dispatcher.
 */
public final class ReportRequestHolder {

  @f.a.a_2
  public RpcCall netRequest;

  public final RpcDispatcher dataHolder;

  @f.b.a_2
  public ReportRequestHolder(RpcDispatcher dataHolder) {
    this.dataHolder = dataHolder;
  }
}
