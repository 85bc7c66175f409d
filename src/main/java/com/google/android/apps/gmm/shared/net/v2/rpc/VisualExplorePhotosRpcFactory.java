/*
 * Declares a RequestFactory for VisualExplorePhotosRequest and VisualExplorePhotosResponse. It
 * also offers a method that returns a VisualExplorePhotosCaller without going through the general
 * RpcService type.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.VisualExplorePhotosRequest;
import com.google.maps.fuel.VisualExplorePhotosResponse;

public interface VisualExplorePhotosRpcFactory
        extends RequestFactory<VisualExplorePhotosRequest, VisualExplorePhotosResponse> {
    /**
     * The shown implementation builds a new caller on each call.
     */
    VisualExplorePhotosCaller createVisualExplorePhotosCaller();
}
