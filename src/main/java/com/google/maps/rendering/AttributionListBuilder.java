/*
 * Package-private constructor seeds com.google.ag.bl with AttributionList.DEFAULT_INSTANCE, tying
 * this builder type to AttributionList.
 */
package com.google.maps.rendering;

public final class AttributionListBuilder extends com.google.ag.bl<AttributionList, AttributionListBuilder> implements com.google.ag.dh {
    AttributionListBuilder() {
        super(AttributionList.DEFAULT_INSTANCE);
    }
}
