/*
 * Binds the generic request factory to GeoRequest inputs and ItemCollection replies, adding no
 * members.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.render.config.GeoRequest;
import com.google.maps.render.config.ItemCollection;

public interface GeoRpc extends RequestFactory<GeoRequest, ItemCollection> {
}
