/*
 * Builder type for SpeedMessage; its constructor passes SpeedMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SpeedMessageBuilder extends bl<SpeedMessage, SpeedMessageBuilder> implements dh {
    SpeedMessageBuilder() {
        super(SpeedMessage.DEFAULT_INSTANCE);
    }
}
