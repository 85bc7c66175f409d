/*
 * Marker state extra that carries a feature status and reports settled and matching states.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.maps.rendering.FeatureProto;

public interface RenderableStateInfo extends State {
    FeatureProto getStatus();

    boolean isSettled();

    boolean matches(RenderableStateInfo renderableStateInfo);
}
