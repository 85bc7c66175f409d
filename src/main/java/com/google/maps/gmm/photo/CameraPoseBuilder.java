package com.google.maps.gmm.photo;

/**
 * Passes CameraPose.DEFAULT_INSTANCE to bl's constructor; CameraPose.a creates one for request 5.
 */
public final class CameraPoseBuilder extends com.google.ag.bl<CameraPose, CameraPoseBuilder> implements com.google.ag.dh {
    CameraPoseBuilder() {
        super(CameraPose.DEFAULT_INSTANCE);
    }
}
