/*
 * Mutable holder of the executor, clock, results factory and RPC service; every field is public
 * and stays null until a caller assigns it.
 */
package com.google.android.apps.gmm.droppedpin.impl;

import com.google.android.apps.gmm.droppedpin.results.DroppedPinResultsFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.android.apps.gmm.shared.time.Clock;

import java.util.concurrent.Executor;

public final class DroppedPinDependencies {

    public Executor executor;

    public Clock clock;

    public DroppedPinResultsFactory pinResultBuilder;

    public BixRpcService requestClient;

}
