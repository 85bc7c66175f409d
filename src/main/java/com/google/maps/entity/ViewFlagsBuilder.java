/*
 * Starts from ViewFlags.DEFAULT_INSTANCE via bl; ViewFlags's dispatch code 5 creates one.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewFlagsBuilder extends bl<ViewFlags, ViewFlagsBuilder> implements dh {

    ViewFlagsBuilder() {
        super(ViewFlags.DEFAULT_INSTANCE);
    }
}
