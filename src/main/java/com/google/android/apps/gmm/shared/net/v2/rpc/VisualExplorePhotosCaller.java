/*
 * Declares an RpcService with VisualExplorePhotosRequest as its request type and
 * VisualExplorePhotosResponse as its response type, and adds no methods.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.VisualExplorePhotosRequest;
import com.google.maps.fuel.VisualExplorePhotosResponse;

public interface VisualExplorePhotosCaller
        extends RpcService<VisualExplorePhotosRequest, VisualExplorePhotosResponse> {}
