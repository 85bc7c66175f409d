/*
 * Starts from LineLabel.DEFAULT_INSTANCE; LineLabel.a creates one for code 5.
 */
package com.google.maps.protos.directions;

public final class LineLabelBuilder extends com.google.ag.bl<LineLabel, LineLabelBuilder> implements com.google.ag.dh {
    LineLabelBuilder() {
        super(LineLabel.DEFAULT_INSTANCE);
    }
}
