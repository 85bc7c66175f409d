/*
 * Declares a class whose constructor hands GmmStepList.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GmmStepListBuilder extends bl<GmmStepList, GmmStepListBuilder> implements dh {
    GmmStepListBuilder() {
        super(GmmStepList.DEFAULT_INSTANCE);
    }
}
