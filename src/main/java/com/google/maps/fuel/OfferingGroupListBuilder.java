/*
 * Builder for OfferingGroupList, passing OfferingGroupList.DEFAULT_INSTANCE to the superclass
 * constructor.
 */
package com.google.maps.fuel;

public final class OfferingGroupListBuilder extends com.google.ag.bl<OfferingGroupList, OfferingGroupListBuilder> implements com.google.ag.dh {
    OfferingGroupListBuilder() {
        super(OfferingGroupList.DEFAULT_INSTANCE);
    }
}
