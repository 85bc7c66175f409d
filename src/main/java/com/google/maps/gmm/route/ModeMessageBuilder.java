/*
 * Builder type for ModeMessage; its constructor passes ModeMessage.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.route;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ModeMessageBuilder extends bl<ModeMessage, ModeMessageBuilder> implements dh {
    ModeMessageBuilder() {
        super(ModeMessage.DEFAULT_INSTANCE);
    }
}
