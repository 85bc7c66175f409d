package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.GmmRouteSteps;
import com.google.maps.fuel.GmmStepList;

/**
 * Entity list item delete call that sends GmmRouteSteps and receives a GmmStepList.
 */
public interface DeleteEntityListItemRpc extends RpcService<GmmRouteSteps, GmmStepList> {
}
