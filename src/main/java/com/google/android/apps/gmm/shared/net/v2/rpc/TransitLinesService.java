/*
 * Types the transit lines RPC: ActionList requests are answered by CategoricalListSection
 * responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.ActionList;
import com.google.maps.fuel.CategoricalListSection;

public interface TransitLinesService extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<ActionList, CategoricalListSection> {
}
