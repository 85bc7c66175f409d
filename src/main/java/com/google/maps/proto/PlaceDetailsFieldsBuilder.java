/*
 * Starts PlaceDetailsFields builders from PlaceDetailsFields.DEFAULT_INSTANCE via the bl
 * superclass.
 */
package com.google.maps.proto;

public final class PlaceDetailsFieldsBuilder extends com.google.ag.bl<PlaceDetailsFields, PlaceDetailsFieldsBuilder> implements com.google.ag.dh {
    PlaceDetailsFieldsBuilder() {
        super(PlaceDetailsFields.DEFAULT_INSTANCE);
    }
}
