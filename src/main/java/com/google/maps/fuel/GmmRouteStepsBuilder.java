/*
 * Declares a class whose constructor passes GmmRouteSteps.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmRouteStepsBuilder extends bl<GmmRouteSteps, GmmRouteStepsBuilder> implements dh {
    GmmRouteStepsBuilder() {
        super(GmmRouteSteps.DEFAULT_INSTANCE);
    }
}
