/*
 * PlaceName returns this class for method 5; it passes PlaceName.defaultInstance to the bl
 * superclass.
 */
package com.google.maps.proto;

public final class PlaceNameBuilder
        extends com.google.ag.bl<PlaceName, PlaceNameBuilder>
        implements com.google.ag.dh {
    PlaceNameBuilder() {
        super(PlaceName.defaultInstance);
    }
}
