/*
 * Builder for ScaleInfo, created only inside this package from ScaleInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScaleInfoBuilder extends bl<ScaleInfo, ScaleInfoBuilder> implements dh {
    ScaleInfoBuilder() {
        super(ScaleInfo.DEFAULT_INSTANCE);
    }
}
