package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.NavigationStep;
import com.google.maps.fuel.TransitLeg;

/**
 * Updates the custom data of an entity list item: sends a NavigationStep and receives a TransitLeg.
 */
public interface UpdateEntityListItemCustomDataService extends RpcService<NavigationStep, TransitLeg> {
}
