/*
 * PlaceLabel returns this class for method 5; it passes PlaceLabel.defaultInstance to the bl
 * superclass.
 */
package com.google.maps.proto;

public final class PlaceLabelBuilder
        extends com.google.ag.bl<PlaceLabel, PlaceLabelBuilder>
        implements com.google.ag.dh {
    PlaceLabelBuilder() {
        super(PlaceLabel.defaultInstance);
    }
}
