package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NavigationStep;
import com.google.maps.fuel.TransitLeg;

/**
 * An {@link RpcService} taking a {@link NavigationStep} and answering with a {@link TransitLeg}.
 */
public interface NavigationStepRpcService extends RpcService<NavigationStep, TransitLeg> {}
