/*
 * ChartRenderer typed to itself and PathRequest, adding no members.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.PathRequest;

public interface LineLayer extends ChartRenderer<LineLayer, PathRequest> {
}
