/*
 * Builder for ImpactRecord whose package-private constructor seeds it with ImpactRecord's default
 * instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class ImpactRecordBuilder extends com.google.ag.bl<ImpactRecord, ImpactRecordBuilder> implements dh {
    ImpactRecordBuilder() {
        super(ImpactRecord.defaultInstance);
    }
}
