/*
 * Subclass of bl for UpdateOptions that passes UpdateOptions.DEFAULT_INSTANCE to its parent and
 * has no methods.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UpdateOptionsBuilder extends bl<UpdateOptions, UpdateOptionsBuilder> implements dh {
    UpdateOptionsBuilder() {
        super(UpdateOptions.DEFAULT_INSTANCE);
    }
}
