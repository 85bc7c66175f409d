/*
 * Fixes the RpcService types to PromotedPinAdsRequest in and PromotedPinAdsResponse out.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.PromotedPinAdsRequest;
import com.google.maps.fuel.PromotedPinAdsResponse;

public interface PromotedPinAdsRequestType extends RpcService<PromotedPinAdsRequest, PromotedPinAdsResponse> {
}
